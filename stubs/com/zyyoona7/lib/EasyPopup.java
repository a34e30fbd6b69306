// Replacement for EasyPopup (com.zyyoona7:easypopup), not served here.
package com.zyyoona7.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout, which can dim the activity behind it while it shows.
 */
public class EasyPopup {

    private final Context context;
    private final PopupWindow popupWindow = new PopupWindow();
    private int layoutId;
    private View contentView;
    private boolean focusAndOutsideEnable;
    private boolean backgroundDimEnable;
    private float dimValue;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ColorDrawable dim;

    public EasyPopup(Context context) {
        this.context = context;
    }

    /** The layout of the popup's content. */
    public EasyPopup setContentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** With true the popup takes focus, and a touch outside it or Back closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    /** With true the activity behind is dimmed while the popup shows. */
    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    /** How dark the dim is, 0 to 1. */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Inflates the content and sets up the window; call before getView(id) and showing. */
    public EasyPopup createPopup() {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this::removeDim);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    /** Shows the popup in parent's window at the gravity, offset by x and y. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void addDim() {
        if (!backgroundDimEnable || dim != null || !(context instanceof Activity)) {
            return;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        root.getOverlay().add(dim);
    }

    private void removeDim() {
        if (dim != null) {
            ((Activity) context).getWindow().getDecorView().getRootView().getOverlay().remove(dim);
            dim = null;
        }
    }
}
