// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: a layout holding its content, with pull-to-refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Implements no nested scrolling, unlike the library's layout, so a pull is seen only through
 * touch interception, and only once the scroll target cannot scroll further that way.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    /**
     * Auto load-more starts off here, while the library turns it on by default.
     */
    private boolean enableAutoLoadMore;
    private boolean loadMoreWhenContentNotFull;
    private RefreshState state = RefreshState.None;

    /** Children before the content are the header, those after it the footer. */
    private int contentIndex = -1;
    private View scrollTarget;
    private int spinner;
    private ValueAnimator reboundAnimator;
    private final int touchSlop;
    private final int defaultSpinnerHeight;
    private float downY;
    private boolean dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            autoLoadMoreIfAtEnd();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultSpinnerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    /** Turns loading more on or off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Turns pull-down refresh on or off. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Turns on loading more by itself once the content is scrolled to its end. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Lets loading more start by itself also while the content is shorter than the layout. */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    // ---- finishing ----

    /** Ends a running refresh. */
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            if (multiPurposeListener != null) {
                // Header and footer callbacks get null for the header or footer, where the library
                // passes its RefreshHeader or RefreshFooter.
                multiPurposeListener.onHeaderFinish(null, true);
            }
            animateSpinner(0);
        }
        return this;
    }

    /** Ends a running refresh after delayed milliseconds. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
        return this;
    }

    /** Ends a running load-more. */
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterFinish(null, true);
            }
            animateSpinner(0);
        }
        return this;
    }

    // ---- state ----

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore(boolean showFooter) {
        setState(RefreshState.Loading);
        if (showFooter) {
            animateSpinner(-footerHeight());
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    private void autoLoadMoreIfAtEnd() {
        View target = scrollTarget();
        if (!enableAutoLoadMore || !enableLoadMore || state != RefreshState.None || target == null) {
            return;
        }
        boolean atEnd = !target.canScrollVertically(1);
        boolean full = target.canScrollVertically(-1);
        if (atEnd && (full || loadMoreWhenContentNotFull)) {
            startLoadMore(false);
        }
    }

    // ---- spinner: how far the content is pulled, px; down is positive ----

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        scrollTo(0, -offset);
        if (multiPurposeListener == null) {
            return;
        }
        if (offset >= 0) {
            int height = headerHeight();
            // The library also calls onHeaderReleased, onHeaderStartAnimator and their footer
            // counterparts; this layout never calls them, only the moving, finish, state, refresh
            // and load-more callbacks.
            multiPurposeListener.onHeaderMoving(null, isDragging, offset / (float) height, offset,
                    height, (int) (height * MAX_DRAG_RATE));
        }
        if (offset <= 0) {
            int height = footerHeight();
            multiPurposeListener.onFooterMoving(null, isDragging, -offset / (float) height, -offset,
                    height, (int) (height * MAX_DRAG_RATE));
        }
    }

    private void animateSpinner(int to) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        reboundAnimator = ValueAnimator.ofInt(spinner, to);
        reboundAnimator.setDuration(250);
        reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
                if (animation.getAnimatedFraction() >= 1f && spinner == 0
                        && (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish
                        || state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad)) {
                    setState(RefreshState.None);
                }
            }
        });
        reboundAnimator.start();
    }

    private int headerHeight() {
        // Without a header child the pull shows an empty 60 dp gap above the content; the library
        // adds a default header view when none is set.
        return contentIndex > 0 ? Math.max(getChildAt(contentIndex - 1).getMeasuredHeight(), 1) : defaultSpinnerHeight;
    }

    private int footerHeight() {
        return contentIndex >= 0 && contentIndex < getChildCount() - 1
                ? Math.max(getChildAt(contentIndex + 1).getMeasuredHeight(), 1) : defaultSpinnerHeight;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = handleDrag(ev);
        return consumed || ev.getActionMasked() == MotionEvent.ACTION_DOWN && (enableRefresh || enableLoadMore);
    }

    /** Tracks a vertical drag; true once it pulls the header or footer. */
    private boolean handleDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && state == RefreshState.None && Math.abs(dy) > touchSlop) {
                    View target = scrollTarget();
                    boolean pullDown = dy > 0 && enableRefresh && (target == null || !target.canScrollVertically(-1));
                    boolean pullUp = dy < 0 && enableLoadMore && (target == null || !target.canScrollVertically(1));
                    dragging = pullDown || pullUp;
                    if (dragging) {
                        downY = ev.getY();
                        setState(pullDown ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
                    }
                }
                if (dragging) {
                    drag(ev.getY() - downY);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                release();
                return true;
            default:
                return dragging;
        }
    }

    private void drag(float dy) {
        if (state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) {
            int height = headerHeight();
            // The pull follows the finger linearly at half speed and stops hard at 2.5 header
            // heights; the library damps it so it slows as it nears that limit.
            int offset = (int) Math.min(Math.max(dy * DRAG_RATE, 0), height * MAX_DRAG_RATE);
            setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            moveSpinner(offset, true);
        } else {
            int height = footerHeight();
            int offset = (int) Math.min(Math.max(-dy * DRAG_RATE, 0), height * MAX_DRAG_RATE);
            setState(offset >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            moveSpinner(-offset, true);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore(true);
        } else {
            animateSpinner(0);
        }
    }

    /** The view whose scroll position decides whether a pull starts: the content or a scrolling view in it. */
    private View scrollTarget() {
        if (scrollTarget != null || contentIndex < 0) {
            return scrollTarget;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(contentIndex));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (isScrolling(view)) {
                scrollTarget = view;
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                    queue.add(((ViewGroup) view).getChildAt(index));
                }
            }
        }
        return getChildAt(contentIndex);
    }

    private static boolean isScrolling(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView;
    }

    // ---- layout ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        contentIndex = count == 0 ? -1 : count == 1 ? 0 : 1;
        for (int index = 0; index < count; index++) {
            if (isScrolling(getChildAt(index))) {
                contentIndex = index;
                break;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int innerWidth = Math.max(width - getPaddingLeft() - getPaddingRight(), 0);
        int innerHeight = Math.max(height - getPaddingTop() - getPaddingBottom(), 0);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childWidth = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            if (index == contentIndex) {
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            } else {
                LayoutParams params = child.getLayoutParams();
                int childHeight = params != null && params.height > 0
                        ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidth, childHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int above = top;
        for (int index = contentIndex - 1; index >= 0; index--) {
            View header = getChildAt(index);
            header.layout(left, above - header.getMeasuredHeight(), left + header.getMeasuredWidth(), above);
            above -= header.getMeasuredHeight();
        }
        if (contentIndex >= 0) {
            View content = getChildAt(contentIndex);
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int below = bottom;
        for (int index = contentIndex + 1; index < getChildCount(); index++) {
            View footer = getChildAt(index);
            footer.layout(left, below, left + footer.getMeasuredWidth(), below + footer.getMeasuredHeight());
            below += footer.getMeasuredHeight();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
