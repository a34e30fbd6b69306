// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the refresh layout that listeners receive (RefreshLayout).
package com.scwang.smartrefresh.layout.a;

public interface i {
}
