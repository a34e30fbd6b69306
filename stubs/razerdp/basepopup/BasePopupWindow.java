// Replacement for BasePopup (razerdp.basepopup), not served here.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow that shows the subclass's view onCreateContentView() over a dimmed mask, centred
 * (showPopupWindow()) or below an anchor view (showPopupWindow(View)), with the subclass's show and
 * exit animations onCreateShowAnimation() and onCreateDismissAnimation().
 */
public abstract class BasePopupWindow {

    public interface OnDismissListener {
        void onDismiss();
    }

    private static final int MASK_COLOR = 0x80000000;

    private final Context context;
    private final PopupWindow window;
    private final FrameLayout mask;
    private final View popupView;
    private OnDismissListener onDismissListener;
    private boolean backPressEnable = true;
    private boolean dismissWhenTouchOutside = true;
    private boolean fadeEnable = true;
    private boolean alignBackground;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        mask = new FrameLayout(context);
        mask.setBackgroundColor(MASK_COLOR);
        mask.setOnClickListener(v -> {
            if (dismissWhenTouchOutside) {
                dismiss();
            }
        });
        popupView = onCreateContentView();
        popupView.setClickable(true);
        FrameLayout.LayoutParams lp = popupView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) popupView.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        mask.addView(popupView, lp);
        window = new PopupWindow(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setClippingEnabled(false);
        window.setOnDismissListener(() -> {
            dismissing = false;
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /** Makes the popup's view, usually createPopupById(layoutId). */
    public abstract View onCreateContentView();

    /** The animation of the view when the popup shows, or null. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The animation of the view before the popup closes, or null. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mask, false);
    }

    public View findViewById(int viewId) {
        return popupView.findViewById(viewId);
    }

    public Context getContext() {
        return context;
    }

    /** The height of the popup's view, measured if it has not been laid out yet. */
    public int getHeight() {
        if (popupView.getHeight() > 0) {
            return popupView.getHeight();
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        popupView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return popupView.getMeasuredHeight();
    }

    /** A vertical slide from fromY to toY, in pixels. */
    public Animation getTranslateVerticalAnimation(int fromY, int toY, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** Whether Back closes the popup. */
    public void setBackPressEnable(boolean enable) {
        backPressEnable = enable;
    }

    /** Whether a tap outside the popup's view closes the popup. */
    public void setAllowDismissWhenTouchOutside(boolean enable) {
        dismissWhenTouchOutside = enable;
    }

    /** Whether the popup fades in over the activity. */
    public void setPopupFadeEnable(boolean enable) {
        fadeEnable = enable;
    }

    /** Where the view sits in the popup, as a Gravity; below the anchor in showPopupWindow(View). */
    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) popupView.getLayoutParams()).gravity = gravity;
    }

    public void setWidth(int width) {
        popupView.getLayoutParams().width = width;
    }

    /** With true, a popup shown below an anchor dims only the part of the screen below it. */
    public void setAlignBackground(boolean enable) {
        alignBackground = enable;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    /** Shows the popup over the whole activity. */
    public void showPopupWindow() {
        mask.setPadding(0, 0, 0, 0);
        prepare();
        window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAtLocation(rootView(), Gravity.NO_GRAVITY, 0, 0);
        animateIn();
    }

    /** Shows the popup with its view just below anchor. */
    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorBottom = location[1] + anchor.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupView.getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        prepare();
        if (alignBackground) {
            mask.setPadding(0, 0, 0, 0);
            window.setHeight(Math.max(rootView().getHeight() - anchorBottom, 0));
            window.showAsDropDown(anchor, 0, 0);
        } else {
            mask.setPadding(0, anchorBottom, 0, 0);
            window.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            window.showAtLocation(rootView(), Gravity.NO_GRAVITY, 0, 0);
        }
        animateIn();
    }

    /** Closes the popup after the exit animation. */
    public void dismiss() {
        dismiss(true);
    }

    /** Closes the popup, after the exit animation when animate is true. */
    public void dismiss(boolean animate) {
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation exit = animate ? onCreateDismissAnimation() : null;
        if (exit == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popupView.post(window::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        popupView.startAnimation(exit);
    }

    private void prepare() {
        window.setFocusable(backPressEnable);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupView.requestLayout();
    }

    private void animateIn() {
        Animation show = onCreateShowAnimation();
        if (show != null) {
            popupView.startAnimation(show);
        }
        if (fadeEnable) {
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(200);
            mask.startAnimation(fade);
        }
    }

    private View rootView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return ((Activity) c).getWindow().getDecorView();
        }
        throw new IllegalStateException("BasePopupWindow needs an Activity context");
    }
}
