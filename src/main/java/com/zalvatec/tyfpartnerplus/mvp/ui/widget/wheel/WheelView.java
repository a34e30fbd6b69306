/*
 * Draws a list of texts as a vertical wheel centred on currentItem and changes currentItem from
 * vertical drags, telling registered listeners through setCurrentItem. Row height is derived from
 * the text size, so measuring, drawing and drag steps all use the same height. Only the window of
 * rows around the current item is drawn, and positions past either end of the list stay blank.
 * There is no animation or fling: the index jumps by whole rows as the finger moves.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: the current item in the middle row, its neighbours above and below. Dragging
 * by one row height moves the current item by one.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * Null until setViewAdapter is called; a null adapter counts as zero items and draws nothing.
     */
    private ArrayWheelAdapter<?> viewAdapter;
    /**
     * Rows are drawn from offset -visibleItems/2 to +visibleItems/2, so 5 draws offsets -2 to 2.
     * An even count such as 4 still draws five rows, -2 to 2.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * lastY is the previous touch y. dragged is the distance moved since the last index step, and
     * stays under one row after each step.
     */
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * If the current index is past the new item count, it is pulled back to the last item, or to 0
     * when there are none, without telling listeners.
     */
    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (currentItem >= itemsCount()) {
            currentItem = Math.max(0, itemsCount() - 1);
        }
        invalidate();
    }

    /**
     * A new layout is requested because the measured height depends on this count.
     */
    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index (kept inside the items) and tells the listeners when it changed.
     */
    public void setCurrentItem(int index) {
        if (itemsCount() == 0) {
            return;
        }
        // For example, with 8 items, -3 becomes 0 and 12 becomes 7.
        index = Math.max(0, Math.min(index, itemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            invalidate();
            // Iterates over a copy, so a listener that adds another listener during the call does
            // not disturb the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private float rowHeight() {
        // For example, a 16 sp text size at scaled density 2 is 32 px, which gives rows of 70.4
        // px.
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is row height times rows, e.g. 70.4 × 5 = 352 px, which resolveSize
        // may reduce to the parent's limit.
        int height = resolveSize(Math.round(rowHeight() * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int offset = -visibleItems / 2; offset <= visibleItems / 2; offset++) {
            CharSequence text = viewAdapter == null ? null : viewAdapter.getItemText(currentItem + offset);
            if (text == null) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of descent plus ascent puts the text's vertical middle on the row
            // centre.
            float baseline = centerY + offset * row - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text.toString(), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Stops parents such as scroll containers from taking over the drag once it
                // starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero. For example, a 150 px drag with 70.4 px rows
                // gives 2 rows with 9.2 px kept for the next move, and a -150 px drag gives -2.
                int rows = (int) (dragged / rowHeight());
                if (rows != 0) {
                    dragged -= rows * rowHeight();
                    // Dragging down brings the earlier items into the middle.
                    setCurrentItem(currentItem - rows);
                }
                return true;
            // Up and cancel go to View's default handling; dragged is reset on the next down.
            default:
                return super.onTouchEvent(event);
        }
    }
}
