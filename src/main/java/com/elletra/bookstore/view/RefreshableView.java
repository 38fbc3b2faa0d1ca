/*
 * Vertical layout that puts a hidden "refreshing" header above its children and listens to touches
 * on a child ListView. A drag of about 60 dp down while the list sits at the top shows the header
 * and runs the listener's onRefresh on a new thread. The refreshing flag blocks any further start
 * until finishRefreshing posts work to the UI thread that hides the header and clears the flag.
 * setOnRefreshListener has to be called after the children are inflated, because it looks for the
 * ListView among them.
 */
package com.elletra.bookstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新控件：包住一个ListView，列表在顶部时下拉会显示头部并回调onRefresh
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    public interface PullToRefreshListener {
        void onRefresh();
    }

    private TextView header;
    private ListView listView;
    private PullToRefreshListener listener;
    private float downY;
    private boolean refreshing = false;
    // 下拉超过这个距离（px）才刷新
    private int pullDistance;

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 60 dp to pixels, e.g. 180 px at density 3.0; the header padding is a quarter of
        // that, 45 px top and bottom.
        pullDistance = (int) (60 * getResources().getDisplayMetrics().density);
        // 头部，刷新时才显示
        header = new TextView(context);
        header.setText("正在刷新…");
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, pullDistance / 4, 0, pullDistance / 4);
        header.setVisibility(View.GONE);
        // Added in the constructor, before any inflated children, so the header is child 0 and
        // sits above the list.
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * If several ListView children exist, each one gets this touch listener, but listView keeps
     * the last one found, and isAtTop checks only that one.
     */
    public void setOnRefreshListener(PullToRefreshListener listener, int id) {
        this.listener = listener;
        // 找到包住的ListView，监听它的触摸
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
                listView.setOnTouchListener(this);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Checked on every move as well as on release, so the refresh starts as soon as
                // the finger passes the distance; the flag stops later moves of the same drag from
                // starting it again.
                if (!refreshing && event.getY() - downY > pullDistance && isAtTop()) {
                    startRefreshing();
                }
                break;
            default:
                break;
        }
        // 不消费事件，列表照常滚动
        return false;
    }

    // 第一项可见且顶部没有被卷上去
    private boolean isAtTop() {
        // A first row scrolled partly up has a negative top and so does not count as the top; a
        // list with no child views counts as at the top.
        if (listView.getFirstVisiblePosition() != 0)
            return false;
        View first = listView.getChildAt(0);
        return first == null || first.getTop() >= 0;
    }

    private void startRefreshing() {
        refreshing = true;
        header.setVisibility(View.VISIBLE);
        // onRefresh不在UI线程里执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Until something calls finishRefreshing, refreshing stays true and no later pull
                // starts another refresh.
                listener.onRefresh();
            }
        }).start();
    }

    /**
     * 刷新结束，可以在任何线程调用，头部在UI线程里隐藏
     */
    public void finishRefreshing() {
        // Both changes run in the posted runnable, so the flag is cleared on the UI thread, where
        // onTouch reads it.
        post(new Runnable() {
            @Override
            public void run() {
                header.setVisibility(View.GONE);
                refreshing = false;
            }
        });
    }
}
