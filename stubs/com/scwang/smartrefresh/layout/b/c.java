// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the listener for every refresh event (OnMultiPurposeListener).
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface c extends b, d {
    /** The header moves: while dragged, or as it springs back; offset and heights in px. */
    void a(f header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void a(f header, int headerHeight, int maxDragHeight);

    void b(f header, int headerHeight, int maxDragHeight);

    /** The refresh has finished. */
    void a(f header, boolean success);

    /** The footer moves: while dragged, or as it springs back; offset and heights in px. */
    void a(e footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void a(e footer, int footerHeight, int maxDragHeight);

    void b(e footer, int footerHeight, int maxDragHeight);

    /** Loading more has finished. */
    void a(e footer, boolean success);

    void a(i refreshLayout, RefreshState oldState, RefreshState newState);
}
