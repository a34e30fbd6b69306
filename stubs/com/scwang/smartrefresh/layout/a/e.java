// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: a footer view's type in footer callbacks (RefreshFooter).
package com.scwang.smartrefresh.layout.a;

public interface e {
}
