// Replacement for BaseRecyclerViewAdapterHelper (com.github.CymChad), not served here: a list adapter with header, footer, empty and load-more rows.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** View types of the rows that are not data; the data rows' types are 0 and up (getDefItemViewType). */
    private static final int HEADER_ROW = -2;
    private static final int FOOTER_ROW = -3;
    private static final int EMPTY_ROW = -4;
    private static final int LOAD_MORE_ROW = -5;

    /** States of the load-more row: waiting to ask, asked, failed (tap to ask again), nothing more. */
    private static final int IDLE = 0;
    private static final int ASKED = 1;
    private static final int FAILED = 2;
    private static final int ENDED = 3;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout header;
    private LinearLayout footer;
    private FrameLayout emptyFrame;

    private OnItemClickListener itemClickListener;
    /** Read by BaseViewHolder, which wires the child views. */
    OnItemChildClickListener childClickListener;
    OnItemChildLongClickListener childLongClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private int loadMoreState = IDLE;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds item to the row that helper holds. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** The item at position among the data, or null outside it. */
    T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows data in place of the current list; the load-more row starts over. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loadMoreState = IDLE;
        notifyDataSetChanged();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        childLongClickListener = listener;
    }

    // ---- header, footer, empty view ----

    public int getHeaderLayoutCount() {
        return header == null || header.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return footer == null || footer.getChildCount() == 0 ? 0 : 1;
    }

    /** Whether the empty view stands alone in place of all rows. */
    private boolean showsEmpty() {
        return emptyFrame != null && emptyFrame.getChildCount() > 0 && mData.isEmpty();
    }

    private static LinearLayout container(LinearLayout layout, View child) {
        if (layout != null) {
            return layout;
        }
        layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Adds view below the header's views; the header row appears with its first view. */
    public void addHeaderView(View view) {
        header = container(header, view);
        detach(view);
        header.addView(view);
        if (header.getChildCount() == 1 && !showsEmpty()) {
            notifyItemInserted(0);
        }
    }

    /** Puts view first in the header, in place of the view there. */
    public void setHeaderView(View view) {
        if (getHeaderLayoutCount() == 0) {
            addHeaderView(view);
            return;
        }
        header.removeViewAt(0);
        detach(view);
        header.addView(view, 0);
    }

    public LinearLayout getHeaderLayout() {
        return header;
    }

    /** Adds view below the footer's views; the footer row appears with its first view. */
    public void addFooterView(View view) {
        footer = container(footer, view);
        detach(view);
        footer.addView(view);
        if (footer.getChildCount() == 1 && !showsEmpty()) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    /** Puts view first in the footer, in place of the view there. */
    public void setFooterView(View view) {
        if (getFooterLayoutCount() == 0) {
            addFooterView(view);
            return;
        }
        footer.removeViewAt(0);
        detach(view);
        footer.addView(view, 0);
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footer.removeAllViews();
        if (!showsEmpty()) {
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    public LinearLayout getFooterLayout() {
        return footer;
    }

    /** Shows view in place of the rows while the data is empty. */
    public void setEmptyView(View view) {
        boolean insert = false;
        if (emptyFrame == null) {
            emptyFrame = new FrameLayout(view.getContext());
            emptyFrame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            insert = true;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            emptyFrame.getLayoutParams().width = params.width;
            emptyFrame.getLayoutParams().height = params.height;
        }
        emptyFrame.removeAllViews();
        detach(view);
        emptyFrame.addView(view);
        if (insert && showsEmpty()) {
            notifyDataSetChanged();
        }
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    // ---- load more ----

    /** The load-more row shows below the data from now on; recyclerView is the list that shows this adapter. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreState = IDLE;
    }

    /** Whether the load-more row shows below the footer. */
    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    private int loadMoreRow() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    /** The page asked for has come; the row asks for the next one when it shows again. */
    public void loadMoreComplete() {
        showLoadMore(IDLE);
    }

    /** There is nothing more to load: the row says so. */
    public void loadMoreEnd() {
        showLoadMore(ENDED);
    }

    /** Loading failed: the row offers a retry on click. */
    public void loadMoreFail() {
        showLoadMore(FAILED);
    }

    private void showLoadMore(int state) {
        if (hasLoadMoreRow()) {
            loadMoreState = state;
            notifyItemChanged(loadMoreRow());
        }
    }

    /** Called as the load-more row is bound: asks the listener for the next page once, after the layout pass. */
    private void autoLoadMore(BaseViewHolder holder) {
        if (loadMoreState != IDLE) {
            return;
        }
        loadMoreState = ASKED;
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private void bindLoadMoreView(BaseViewHolder holder) {
        TextView text = (TextView) holder.itemView;
        switch (loadMoreState) {
            case FAILED:
                text.setText("加载失败，点击重试");
                break;
            case ENDED:
                text.setText("没有更多了");
                break;
            default:
                text.setText("加载中…");
                break;
        }
    }

    // ---- RecyclerView.Adapter ----

    public void bindToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return loadMoreRow() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_ROW;
        }
        int item = position - getHeaderLayoutCount();
        if (item < 0) {
            return HEADER_ROW;
        }
        if (item < mData.size()) {
            return getDefItemViewType(item);
        }
        return position < loadMoreRow() ? FOOTER_ROW : LOAD_MORE_ROW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case HEADER_ROW:
                return fixedHolder(header);
            case FOOTER_ROW:
                return fixedHolder(footer);
            case EMPTY_ROW:
                return fixedHolder(emptyFrame);
            case LOAD_MORE_ROW:
                return createLoadMoreHolder(parent);
            default:
                K holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                return holder;
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return wrap(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    private K fixedHolder(View view) {
        detach(view);
        K holder = wrap(view);
        holder.setIsRecyclable(false);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K wrap(View view) {
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setAdapter(this);
        return (K) holder;
    }

    private K createLoadMoreHolder(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreState == FAILED) {
                    loadMoreState = IDLE;
                    notifyItemChanged(loadMoreRow());
                }
            }
        });
        return wrap(text);
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_ROW:
            case FOOTER_ROW:
            case EMPTY_ROW:
                break;
            case LOAD_MORE_ROW:
                autoLoadMore(holder);
                bindLoadMoreView(holder);
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }
}
