/*
 * Base for popups whose subclasses supply a layout id and wire their views in initViews. The
 * constructor calls initViews after inflating the layout and before installing it as content, so
 * fields a subclass assigns in its own constructor are not yet set when initViews runs. The popup
 * spans the screen width, wraps its content height, takes focus and uses the shared animation
 * style. Showing it can dim the host window to half alpha, and the dismiss listener restores full
 * alpha; both steps require the context to be an Activity.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.zalvatec.tyfpartnerplus.R;

public abstract class BasePopup extends PopupWindow {
    private View contentView;
    /**
     * Static, so a change applies to every popup constructed afterwards; the constructor reads it
     * once.
     */
    public static int animationStyle = R.style.AnimBottom;
    /**
     * Defaults to true; when set, showAtOffset switches dimBackground on before showing.
     */
    private boolean autoDim = true;
    public Context context;
    private int[] offsets;
    /**
     * Read by both show methods and by the dismiss listener; showAtGravity dims only if this was
     * already set.
     */
    private boolean dimBackground; //背景变暗标致

    public void setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    public boolean getDimBackground() {
        return dimBackground;
    }

    public BasePopup(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout root's own layout params are dropped; contentView
        // must exist before initViews because findView reads it.
        contentView = inflater.inflate(getLayoutId(), null);
        initViews();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(animationStyle);
        ColorDrawable bgDrawable = new ColorDrawable(0x33000000);
        setBackgroundDrawable(bgDrawable);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    // Undoes the 0.5 alpha applied when showing, but only if dimming was on.
                    setWindowAlpha(1.0f);
                }
            }
        });
    }

    public void setAutoDim(boolean autoDim) {
        this.autoDim = autoDim;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * Casts the context to Activity, so any other context throws ClassCastException; 0.5 dims the
     * whole window behind the popup and 1.0 restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Returns null only while contentView is unset; T is inferred at the call site, so a
     * mismatched target type fails there with ClassCastException.
     */
    public <T extends View> T findView(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    public void showAtOffset(View parent, int xoff, int yoff) {
        // Once autoDim has turned dimBackground on, it stays on for later shows as well.
        if (autoDim) {
            dimBackground = true;
        }
        if (dimBackground) {
            setWindowAlpha(0.5f);
        }
        int[] location = calculatePosition(parent, contentView);
        int x = location[0] + xoff;
        int y = location[1] + yoff;
        // START|TOP gravity makes x and y absolute from the screen's top-left, so the offsets
        // shift the computed position directly.
        showAtLocation(parent, Gravity.START | Gravity.TOP, x, y);
    }

    public void showAtGravity(View parent, int gravity) {
        if (dimBackground) {
            setWindowAlpha(0.5f);
        }
        showAtLocation(parent, gravity, 0, 0);
    }

    /**
     * Right-aligns the content to the screen edge and puts it below the anchor if it fits,
     * otherwise above. Example: screen height 1920 and anchor top 1500 with height 100 leave 320
     * below; content 400 tall gives y = 1500 - 400 = 1100, while content 300 tall gives y = 1600.
     * measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size.
     */
    private static int[] calculatePosition(View anchor, View contentview) {
        int position[] = new int[2];
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorHeight = anchor.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        contentview.measure(0, 0);
        int heightContent = contentview.getMeasuredHeight();
        int weightContent = contentview.getMeasuredWidth();
        // 计算在底部还是顶部
        int heightDiff = screenHeight - location[1] - anchorHeight;
        boolean onBottom = heightDiff < heightContent;
        if (onBottom) {
            position[0] = screenWidth - weightContent;
            position[1] = location[1] - heightContent;
        } else {
            position[0] = screenWidth - weightContent;
            position[1] = location[1] + anchorHeight;
        }
        return position;
    }
}
