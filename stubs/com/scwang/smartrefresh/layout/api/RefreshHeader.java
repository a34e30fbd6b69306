// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: a header view's type in header callbacks.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
