// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Loading more has started. */
    void onLoadMore(RefreshLayout refreshLayout);
}
