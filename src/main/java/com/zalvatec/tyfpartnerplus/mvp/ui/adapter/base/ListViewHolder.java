/*
 * Caches the child views of one inflated ListView row. obtain either inflates the layout and tags
 * the root with a new holder, or returns the holder already tagged on a recycled row. findView
 * looks each id up once and keeps it in a SparseArray. The set methods use findView and return the
 * holder so calls can be chained.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ListViewHolder {

    public final View rootView;
    private final SparseArray<View> views;
    /**
     * Set only when the holder is created; reuse through obtain does not change it.
     */
    private int position;

    private ListViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        views = new SparseArray<View>();
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // obtain reads this tag back later, so the root's tag must stay this holder.
        rootView.setTag(this);
    }

    public static ListViewHolder obtain(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ListViewHolder(context, parent, layoutId, position);
        } else {
            // Assumes convertView was created here; any other view fails the cast.
            return (ListViewHolder) convertView.getTag();
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 通过控件的Id获取对于的控件，如果没有则加入views
     *
     * @param viewId
     * @return
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, so it is searched again on the next call.
        if (view == null) {
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: the caller's target type must match the real view, or a
        // ClassCastException appears where the result is assigned.
        return (T) view;
    }

    public ListViewHolder setText2(int viewId, String value) {
        TextView textView = findView(viewId);
        textView.setText(value);
        return this;
    }

    public ListViewHolder setImageResource2(int viewId, int imageId) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(imageId);
        return this;
    }

    public ListViewHolder setImageBitmap2(int viewId, Bitmap bm) {
        ImageView imageView = findView(viewId);
        imageView.setImageBitmap(bm);
        return this;
    }
}
