// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the refresh listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** A refresh has started. */
    void onRefresh(RefreshLayout refreshLayout);
}
