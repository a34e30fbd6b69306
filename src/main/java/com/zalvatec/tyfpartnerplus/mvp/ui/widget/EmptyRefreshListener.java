/*
 * No-op implementation of the SmartRefreshLayout multi-purpose listener. It covers the header and
 * footer move, release, animation-start and finish callbacks, as well as refresh, load-more and
 * state changes.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 *  监听刷新
 */
public class EmptyRefreshListener implements OnMultiPurposeListener {
    /**
     * Every callback is empty. Subclass this and override only the callbacks you need instead of
     * implementing all of OnMultiPurposeListener.
     */
    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Called repeatedly while the footer moves; isDragging separates finger drags from animated
     * movement, so overrides should stay cheap.
     */
    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    /**
     * Load-more and refresh do nothing here, so a subclass that enables either action must
     * override the matching method to do any work.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

    }

    /**
     * Receives every state transition with both the old and the new state, so overriding only this
     * method is enough to track the layout's state.
     */
    @Override
    public void onStateChanged(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {


    }
}
