// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the refresh layout that listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
