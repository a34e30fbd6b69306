/*
 * Scales view trees from a fixed design resolution to the actual screen. setDesignSize must run
 * first: it stores the screen size and the width, height and diagonal ratios in static fields, and
 * until then every adapt method returns without work. The entry points for activities, dialogs,
 * popups and plain views all reach adaptViewTree, which handles a view before its children and
 * rescales text size, layout size, padding and margins in place. Each pass multiplies the current
 * values, so adapting the same tree twice scales it twice.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ScreenAdapter {
    private static final boolean adaptEnabled = false;

    /**
     * Screen diagonal over design diagonal; text sizes are multiplied by it so fonts follow the
     * overall screen size rather than a single axis.
     */
    private static double diagonalScale;

    private static int screenWidth;
    private static int screenHeight;

    /**
     * Screen-to-design ratio per axis, read by scaleWidth and scaleHeight.
     */
    private static float widthScale;
    private static float heightScale;

    /**
     * 设置设计时期UI的屏幕分辨率。
     * 如果不调用此方法，所有方法将被忽略。
     *
     * @param minusStatusBar true 时屏幕高度扣除状态栏高度
     */
    public static void setDesignSize(Activity context, boolean minusStatusBar, int designWidth, int designHeight) {
        // Invalid input leaves the earlier values in place; rejecting design sizes below 1 keeps
        // the ratios finite.
        if (context == null || designWidth < 1 || designHeight < 1) {
            return;
        }

        DisplayMetrics metrics = ScreenUtils.getDisplayMetrics(context);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        if (minusStatusBar) {
            // Example: a 1080x1920 screen with a 60px status bar against a 540x960 design gives
            // widthScale 2.0 and heightScale 1860/960 = 1.9375.
            height -= ScreenUtils.getStatusBarHeight(context);
        }
        screenWidth = width;
        screenHeight = height;

        widthScale = screenWidth * 1f / designWidth;
        heightScale = screenHeight * 1f / designHeight;

        // With the numbers above the diagonals are about 2150.8 and 1101.5, so diagonalScale is
        // about 1.953, between the two axis ratios.
        double screenDiagonal = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        double designDiagonal = Math.sqrt(Math.pow(designWidth, 2) + Math.pow(designHeight, 2));
        diagonalScale = screenDiagonal / designDiagonal;
    }

    /**
     * 使用适配器 - 适配活动窗口。
     */
    public static void adaptActivity(Activity activity) {
        if (activity == null || screenWidth < 1 || screenHeight < 1) {
            return;
        }

        // The decor view is the window's root, so all of the window's content is scaled.
        View window = activity.getWindow().getDecorView();
        adaptView(window);
    }

    /**
     * 使用适配器 - 适配对话框。
     */
    public static void adaptDialog(Dialog dialog) {
        if (dialog == null || screenWidth < 1 || screenHeight < 1) {
            return;
        }

        View window = dialog.getWindow().getDecorView();
        adaptView(window);
    }

    /**
     * 使用适配器 - 适配弹出窗口。
     */
    public static void adaptPopupWindow(PopupWindow popup) {
        if (popup == null || screenWidth < 1 || screenHeight < 1) {
            return;
        }

        // Only the content view is scaled; the width and height set on the PopupWindow itself stay
        // as they are.
        View window = popup.getContentView();
        adaptView(window);
    }

    /**
     * 应用ScreenAdapter-适配器视图。
     */
    public static void adaptView(View view) {
        adaptView(view, false);
    }

    /**
     * 应用ScreenAdapter-适配器视图。
     */
    public static void adaptView(View view, boolean useWidth) {
        // No filter is passed, so every view in the tree is scaled.
        adaptViewTree(view, useWidth, null);
    }

    /**
     * 应用ScreenAdapter-适配器视图。
     *
     * @param filter 要应用调整大小规则的过滤规则，如果过滤规则，则应为 null 不接受视图也不接受其子项。
     */
    public static void adaptViewWithFilter(View view, ViewFilter filter) {
        adaptViewTree(view, false, filter);
    }

    /**
     * 应用 ScreenAdapter-适配器视图。
     *
     * @param filter 要应用调整大小规则的过滤规则，或 null 接受所有视图，如果过滤器不接受视图，则不接受其子项。
     * @param useW   true 比例大小图标/圆形图标 W/W, else W/H
     */
    public static void adaptViewTree(View view, boolean useW, ViewFilter filter) {
        if (view == null || screenWidth < 1 || screenHeight < 1) {
            return;
        }
        // Scales of exactly 1 mean screen and design match, so the tree is left untouched.
        if (widthScale == 1f && heightScale == 1f) {
            return;
        }
        if (filter != null && !filter.accept(view, view.getId())) {
            return;
        }

        // useW reaches only the minimum sizes; width and height use their own square test in
        // adaptLayoutSize.
        adaptTextSize(view);
        adaptLayoutSize(view, useW);
        adaptPadding(view);
        adaptMargins(view);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            adaptChildren(group, useW, filter);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static void adaptCornerRadius(View view, boolean useW) {
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            float radius = drawable.getCornerRadius();
            try {
                float[] radiusArray = drawable.getCornerRadii();
                for (int i = 0; i < radiusArray.length; i++) {
                    float r = radiusArray[i];
                    if (i % 2 == 0) { // even
                        radiusArray[i] = scaleWidth((int) r, useW);
                    } else { // odd
                        radiusArray[i] = scaleHeight((int) r, useW);
                    }
                }
                drawable.setCornerRadii(radiusArray);
            } catch (Exception e) {
            }
            // single corner or default radius
            drawable.setCornerRadius((scaleWidth((int) radius, useW) + scaleHeight((int) radius, useW)) / 2);
            view.setBackground(drawable);
        }
    }

    private static void adaptChildren(ViewGroup group, boolean useW, ViewFilter filter) {
        // Children are visited in index order, each with the same useW flag and filter; null slots
        // are skipped.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (child != null) {
                adaptViewTree(child, useW, filter);
            }
        }
    }

    public static void adaptMargins(View view) {
        // Horizontal margins use widthScale and vertical margins heightScale; views whose layout
        // params carry no margins are left alone, and the params object is changed in place.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParam = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParam == null) {
                return;
            }

            layoutParam.leftMargin = scaleWidth(layoutParam.leftMargin);
            layoutParam.topMargin = scaleHeight(layoutParam.topMargin);
            layoutParam.rightMargin = scaleWidth(layoutParam.rightMargin);
            layoutParam.bottomMargin = scaleHeight(layoutParam.bottomMargin);
        }
    }

    public static void adaptPadding(View view) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();

        // Example: a left padding of 10 with widthScale 1.5 becomes 15; padding of 0 or 1 passes
        // through scaleWidth unchanged.
        left = scaleWidth(left);
        top = scaleHeight(top);
        right = scaleWidth(right);
        bottom = scaleHeight(bottom);

        view.setPadding(left, top, right, bottom);
    }

    public static void adaptSize(View view) {
        adaptLayoutSize(view, false);
    }

    public static void adaptLayoutSize(View view, boolean useW) {
        ViewGroup.LayoutParams layoutParam = view.getLayoutParams();
        if (layoutParam == null) {
            return;
        }

        // Equal width and height mark the view as square, and both axes then use the smaller
        // scale, so 100x100 with scales 1.5 and 2.0 becomes 150x150; non-positive values such as
        // MATCH_PARENT and WRAP_CONTENT are skipped.
        boolean status = layoutParam.width == layoutParam.height;
        if (layoutParam.width > 0) {
            layoutParam.width = scaleWidth(layoutParam.width, status);
        }
        if (layoutParam.height > 0) {
            layoutParam.height = scaleHeight(layoutParam.height, status);
        }

        int minWidth = view.getMinimumWidth();
        int minHeight = view.getMinimumHeight();
        // Minimum sizes of 0 are skipped; the rest follow the caller's useW flag.
        if (minWidth != 0) {
            minWidth = scaleWidth(minWidth, useW);
            view.setMinimumWidth(minWidth);
        }
        if (minHeight != 0) {
            minHeight = scaleHeight(minHeight, useW);
            view.setMinimumHeight(minHeight);
        }
    }

    public static void adaptTextSize(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float textSize = textView.getTextSize();
            // getTextSize returns pixels, hence COMPLEX_UNIT_PX below; 28px text with
            // diagonalScale 1.953 becomes about 54.7px.
            textSize = (float) (diagonalScale * textSize);
            //针对一些文字不居中
            textView.setIncludeFontPadding(false);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public static int scaleWidth(final int width) {
        return scaleWidth(width, false);
    }

    public static int scaleWidth(final int width, boolean useW) {
        // Values below 2 pass through, which keeps 0, 1px lines and negative layout constants
        // intact.
        if (width < 2) {
            return width;
        }

        float scale = widthScale;
        // With useW the smaller of the two scales is chosen, and scaleHeight picks the same one,
        // so both axes match.
        if (useW && !(widthScale < heightScale)) {
            scale = heightScale;
        }
        // The cast truncates: 15 at scale 1.44 gives 21, not 22.
        return (int) (width * scale);
    }

    public static int scaleHeight(final int height) {
        return scaleHeight(height, false);
    }

    public static int scaleHeight(final int height, boolean useW) {
        if (height < 2) {
            return height;
        }

        float scale = heightScale;
        if (useW && widthScale < heightScale) {
            scale = widthScale;
        }
        return (int) (height * scale);
    }

    /**
     * 过滤器视图接受适配
     */
    public interface ViewFilter {
        /**
         * @param view 要检查的视图
         * @return true 为匹配的视图
         */
        boolean accept(View view, @IdRes int resId);
    }
}
