/*
 * Generic base for ListView adapters that keeps the item list, row count and layout id. getView
 * obtains a ListViewHolder for the row, then hands it with the item and position to the subclass's
 * convert. setItems swaps the list and redraws.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 基类adapter
 *
 * @param <T>
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
	
	private List<T> items;
	/**
	 * May be null, in which case getView falls back to the parent's context for inflation.
	 */
	private Context context;
	private int layoutId;
	private View headerView;
	private int fixedCount;
	
	public BaseListAdapter(Context context, List<T> items, int layoutId) {
		super();
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}

	/**
	 * Sets no layout id, so layoutId stays 0 with this constructor.
	 */
	public BaseListAdapter(List<T> items, View headerView) {
		super();
		this.items = items;
		this.headerView = headerView;
	}

	/**
	 * fixedCount 不为 0 时，条目数固定为 fixedCount
	 */
	public BaseListAdapter(List<T> items, int layoutId, int fixedCount) {
		super();
		this.items = items;
		this.layoutId = layoutId;
		this.fixedCount = fixedCount;
	}

	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	
	public List<T> getItems(){
		return this.items;
	};

	/**
	 * With fixedCount 0 the count follows the list (0 for null). Otherwise it is fixedCount
	 * regardless of list size, and getView will ask getItem for every index below it, so the list
	 * needs at least that many items.
	 */
	@Override
	public int getCount() {
		if(fixedCount == 0){
			return items == null ? 0 : items.size();
		}else{
			return fixedCount;
		}
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the holder tagged on convertView when one is passed; otherwise it inflates
		// layoutId.
		ListViewHolder holder = ListViewHolder.obtain(context != null ? context : parent.getContext(), convertView, parent, layoutId, position);
		convert(holder, getItem(position), position);
		return holder.rootView;
	}
	
	public List<T> getItemList(){
		return items;
	}
	
	protected abstract void convert(ListViewHolder holder, T item, int position);


}
