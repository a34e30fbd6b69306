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
public class c {

    private final Context context;
    private final PopupWindow popupWindow = new PopupWindow();
    private int layoutId;
    private View contentView;
    private boolean focusAndOutsideEnable;
    private boolean backgroundDimEnable;
    private float dimValue;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ColorDrawable dim;

    public c(Context context) {
        this.context = context;
    }

    /** The layout of the popup's content. */
    public c a(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** With true the popup takes focus, and a touch outside it or Back closes it. */
    public c c(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    /** With true the activity behind is dimmed while the popup shows. */
    public c d(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    /** How dark the dim is, 0 to 1. */
    public c a(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public c b(int width) {
        this.width = width;
        return this;
    }

    /** Inflates the content and sets up the window; call before j(id) and showing. */
    public c d() {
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
    public <T extends View> T j(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    /** Shows the popup in parent's window at the gravity, offset by x and y. */
    public void b(View parent, int gravity, int x, int y) {
        addDim();
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void j() {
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
