/*
 * Wraps an array and returns the String.valueOf text of the item at an index. Outside the range it
 * returns null so WheelView skips that row, and a null array counts as empty.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget.wheel.adapter;

import android.content.Context;

/**
 * The items of a wheel, shown by their toString().
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public CharSequence getItemText(int index) {
        return index >= 0 && index < getItemsCount() ? String.valueOf(items[index]) : null;
    }
}
