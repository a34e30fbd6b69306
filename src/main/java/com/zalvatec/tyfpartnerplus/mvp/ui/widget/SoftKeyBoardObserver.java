/*
 * Detects the soft keyboard by checking the activity window's visible height on every global
 * layout pass. The first pass only records the height. Later passes report a shrink of more than
 * 200 pixels as shown and a growth of more than 200 as hidden, pass on the difference and store
 * the new height. attach is the only way to set a listener.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 描述:  监听软键盘的弹出 与隐藏
 *
 */
public class SoftKeyBoardObserver {
    private View decorView;
    /**
     * Zero means no height has been recorded yet.
     */
    int lastHeight;
    private OnSoftKeyBoardChangeListener listener;

    /**
     * @param activity 某个Activity
     */
    public SoftKeyBoardObserver(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int h = rect.height();
                System.out.println("" + h);
                if (lastHeight == 0) {
                    lastHeight = h;
                    return;
                } else if (lastHeight == h) {
                    return;
                }

                // Example: a height of 1800 followed by 1100 reports shown with 700, and going
                // back to 1800 reports hidden with 700. Changes of 200 or less keep the old
                // baseline, so several small changes can together cross the threshold.
                if ((lastHeight - h) > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - h);
                    }
                    lastHeight = h;
                    return;
                } else if ((h - lastHeight) > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(h - lastHeight);
                    }
                    lastHeight = h;
                    return;
                }
            }
        });

    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }


    /**
     * The setter is private, so this is the only place a listener is attached; the observer itself
     * is not returned.
     */
    public static void attach(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardObserver(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘弹出回调
         *
         * @param keyboardHeight 键盘弹出高度
         */
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }


}
