/*
 * Click callback carrying the clicked view and its item position.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.view.View;

/**
 * 描述: 带返回码的点击事件
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
