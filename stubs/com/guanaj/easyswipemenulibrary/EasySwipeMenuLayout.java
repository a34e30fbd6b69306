// Replacement for EasySwipeMenuLayout (com.guanaj:easyswipemenulibrary), not served here.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a content view (first child), a right menu (second child) and optionally a left menu
 * (third child); swiping the content sideways reveals a menu, which snaps open past half its
 * width.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = true;
    private float downX;
    private float downY;
    private float lastX;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library reads XML attributes of its own here, such as the content and menu view ids
        // and the swipe flags; this stub only passes attrs on to ViewGroup, so those attributes
        // have no effect.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether a swipe to the left may reveal the right menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        scrollTo(clamp(getScrollX()), 0);
    }

    /** Whether a swipe to the right may reveal the left menu. */
    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        scrollTo(clamp(getScrollX()), 0);
    }

    private View menu(int index) {
        return getChildCount() > index ? getChildAt(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        View right = menu(1);
        if (right != null) {
            right.layout(width, 0, width + right.getMeasuredWidth(), height);
        }
        View left = menu(2);
        if (left != null) {
            left.layout(-left.getMeasuredWidth(), 0, 0, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(snap(getScrollX()), 0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int menuWidth(int index) {
        View menu = menu(index);
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    private int clamp(int scrollX) {
        int max = canLeftSwipe ? menuWidth(1) : 0;
        int min = canRightSwipe ? -menuWidth(2) : 0;
        return Math.max(min, Math.min(max, scrollX));
    }

    private int snap(int scrollX) {
        if (scrollX > 0 && scrollX > menuWidth(1) / 2) {
            return clamp(menuWidth(1));
        }
        if (scrollX < 0 && -scrollX > menuWidth(2) / 2) {
            return clamp(-menuWidth(2));
        }
        return 0;
    }
}
