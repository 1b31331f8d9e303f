// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content view (the list) and adds pull-to-refresh and pull-up-to-load-more to it.
 * Pulling down while the content is at its top, past the header height, calls onRefresh; pulling
 * up while the content is at its end calls onLoadMore (only with a load-more listener and until
 * finishLoadMoreWithNoMoreData(); finishRefresh() clears that state again). autoRefresh() shows
 * the header and posts onRefresh to the main thread, so it also works before the first layout.
 * The finish calls end the matching state and are harmless when nothing is in progress.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTriggerHeight;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private int mDragMode = DRAG_NONE;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Added before the layout's own child, so the content is drawn over them.
        mHeaderView = createStateView(context);
        addView(mHeaderView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTriggerHeight, Gravity.TOP));
        mFooterView = createStateView(context);
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTriggerHeight, Gravity.BOTTOM));
        moveContent(0);
    }

    private static TextView createStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#666666"));
        return view;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Sets both listeners; this also enables load-more. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Shows the refreshing header and posts one onRefresh to the main thread. Returns false (and
     * does nothing) while a refresh or load-more is already in progress.
     */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        startRefresh(true);
        return true;
    }

    /** Ends the refresh and clears the no-more-data state of an earlier load-more. */
    public SmartRefreshLayout finishRefresh() {
        mNoMoreData = false;
        if (mRefreshing) {
            mRefreshing = false;
            if (!mLoading) {
                moveContent(0);
            }
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            if (!mRefreshing) {
                moveContent(0);
            }
        }
        return this;
    }

    /** Ends the load-more; pulling up calls onLoadMore no more until the next finishRefresh(). */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        mLoading = false;
        if (!mRefreshing) {
            moveContent(0);
        }
        return this;
    }

    private void startRefresh(boolean post) {
        mRefreshing = true;
        moveContent(mTriggerHeight);
        if (post) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyRefresh();
                }
            });
        } else {
            notifyRefresh();
        }
    }

    private void notifyRefresh() {
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        moveContent(-mTriggerHeight);
        // The listener may call finishLoadMoreWithNoMoreData() from inside this call.
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /** The layout's own child (the list), or null. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    /** Which drag a vertical move of dy (from the touch-down point) starts, if any. */
    private int checkDrag(float dy) {
        if (Math.abs(dy) <= mTouchSlop || mRefreshing || mLoading) {
            return DRAG_NONE;
        }
        View content = getContentView();
        if (dy > 0 && mRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return DRAG_REFRESH;
        }
        if (dy < 0 && mLoadMoreListener != null && (content == null || !content.canScrollVertically(1))) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    mDragMode = checkDrag(ev.getY() - mDownY);
                }
                return mDragMode != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. an empty area).
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDragMode == DRAG_NONE) {
                    mDragMode = checkDrag(dy);
                    if (mDragMode == DRAG_NONE) {
                        return true;
                    }
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                float limit = mTriggerHeight * 2.5f;
                if (mDragMode == DRAG_REFRESH) {
                    moveContent(Math.min(Math.max(dy, 0) * 0.5f, limit));
                } else {
                    moveContent(Math.max(Math.min(dy, 0) * 0.5f, -limit));
                }
                return true;
            case MotionEvent.ACTION_UP:
                int mode = mDragMode;
                float pulled = (ev.getY() - mDownY) * 0.5f;
                mDragMode = DRAG_NONE;
                if (mode == DRAG_REFRESH && pulled >= mTriggerHeight) {
                    startRefresh(false);
                } else if (mode == DRAG_LOAD_MORE && -pulled >= mTriggerHeight && !mNoMoreData) {
                    startLoadMore();
                } else {
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragMode = DRAG_NONE;
                moveContent(0);
                return true;
            default:
                return true;
        }
    }

    /**
     * Shifts the content by offset (down > 0 shows the header, up < 0 the footer) and updates the
     * header and footer texts.
     */
    private void moveContent(float offset) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        mHeaderView.setTranslationY(offset - mTriggerHeight);
        mHeaderView.setVisibility(offset > 0 ? View.VISIBLE : View.INVISIBLE);
        mFooterView.setTranslationY(mTriggerHeight + offset);
        mFooterView.setVisibility(offset < 0 ? View.VISIBLE : View.INVISIBLE);
        if (mRefreshing) {
            mHeaderView.setText("正在刷新...");
        } else {
            mHeaderView.setText(offset >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新");
        }
        if (mNoMoreData) {
            mFooterView.setText("没有更多数据了");
        } else if (mLoading) {
            mFooterView.setText("正在加载...");
        } else {
            mFooterView.setText(-offset >= mTriggerHeight ? "释放立即加载" : "上拉加载更多");
        }
    }
}
