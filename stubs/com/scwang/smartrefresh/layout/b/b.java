// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the load-more listener (OnLoadMoreListener).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.i;

public interface b {
    /** Loading more has started. */
    void a(i refreshLayout);
}
