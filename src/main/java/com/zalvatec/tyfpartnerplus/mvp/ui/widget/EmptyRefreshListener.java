package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.b.c;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 *  监听刷新
 */
public class EmptyRefreshListener implements c {
    /**
     * Every callback is empty. Subclass this and override only the callbacks you need instead of
     * implementing all of c.
     */
    @Override
    public void a(e header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void a(e header, boolean isDragging) {

    }

    @Override
    public void a(e header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void a(f footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void a(f footer, boolean isDragging) {

    }

    @Override
    public void a(f footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {

    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void b(e header, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void b(f footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {


    }
}
