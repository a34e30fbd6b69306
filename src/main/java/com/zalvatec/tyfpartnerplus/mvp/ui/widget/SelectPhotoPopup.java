/*
 * Bottom sheet offering take-photo and pick-photo actions, whose clicks go to the caller's
 * listener, plus a cancel entry. The sheet closes on a tap on the outside view, on the cancel
 * text, or in the content area above the inner layout. fadeIn and fadeOut animate the alpha of the
 * caller's window between 0.4 and 1 over 300 ms. The popup never calls the fade methods itself, so
 * the caller pairs them with showing and dismissing.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvatec.tyfpartnerplus.R;

/**
 * 拍照窗口
 */

public class SelectPhotoPopup extends PopupWindow {

    private View contentView;
    private TextView takePhotoView;
    private TextView selectPhotoView;
    private View outsideView;
    /**
     * Host window whose alpha the fade methods change. windowParams is that window's attributes
     * object, reused for each animation frame.
     */
    private Window window;
    private WindowManager.LayoutParams windowParams;
    private TextView cancelView;

    public SelectPhotoPopup(Context context, View.OnClickListener onClickListener, Window win) {
        super(context);
        window = win;
        windowParams = window.getAttributes();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pop_select_photo_view, null);
        selectPhotoView = contentView.findViewById(R.id.select_photo_tv);
        takePhotoView = contentView.findViewById(R.id.take_photo_tv);
        // Both actions use the caller's listener, which must tell them apart by view id.
        takePhotoView.setOnClickListener(onClickListener);
        selectPhotoView.setOnClickListener(onClickListener);
        outsideView = contentView.findViewById(R.id.pic_out_view);
        cancelView = contentView.findViewById(R.id.pop_select_cancel_tv);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        outsideView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        this.setContentView(contentView);
        this.setAnimationStyle(R.style.pop_select_window_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的动画和背景
        this.setAnimationStyle(R.style.DialogFromBottomStyle);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.pic_bg_color));
        this.setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of the inner layout, in the content view's coordinates, marks where the
                // visible panel begins.
                int height = v.findViewById(R.id.pop_select_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a finger lifted above that line closes the sheet. With the panel top at
                    // 900 px, an ACTION_UP at y 400 dismisses and one at y 1000 does not.
                    if (y < height) dismiss();
                }
                // Returning true consumes every touch that reaches the content view's own
                // listener.
                return true;
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 窗口显示，窗口背景透明度渐变动画
     */
    public void fadeIn() {
        // Animates the host window alpha from 0.4 up to 1 over 300 ms. Each frame writes the value
        // back through setAttributes.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.4f, 1f);
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                windowParams.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(windowParams);

            }
        });

    }

    /**
     * 窗口消失，窗口背景透明度渐变动画
     */
    public void fadeOut() {
        // The reverse of fadeIn: alpha goes from 1 down to 0.4, leaving the host window at 0.4
        // when the animation ends.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0.4f);
        valueAnimator.setDuration(300);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                windowParams.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(windowParams);
            }
        });

    }

}
