// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the refresh listener (OnRefreshListener).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.i;

public interface d {
    /** A refresh has started. */
    void b(i refreshLayout);
}
