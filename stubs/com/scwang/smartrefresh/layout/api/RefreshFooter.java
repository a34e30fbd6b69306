// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: a footer view's type in footer callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
