/*
 * List view with a hidden "refreshing" header row and a hidden "loading" footer row. A downward
 * drag released while the list is at the top shows the header and calls onReFlash. An idle scroll
 * that stops with the last row in view shows the footer and calls onLoad. Each flag blocks its
 * callback from firing again until the owner calls reFlashComplete or loadComplete, which hide the
 * row and clear the flag; loading also waits while a refresh is running. The listener must be set
 * with setInterFace before any such gesture, because both paths call it directly.
 */
package com.elletra.bookstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的ListView
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * 加载与刷新的回调接口
     */
    public interface ILoadListener {
        void onLoad();

        void onReFlash();
    }

    /**下拉多少像素算作刷新**/
    private static final int PULL_DISTANCE = 100;

    private ILoadListener iLoadListener;
    /**头部"正在刷新"提示**/
    private TextView headerTip;
    /**底部"正在加载"提示**/
    private TextView footerTip;
    private boolean isLoading;
    private boolean isReFlashing;
    /**
     * Y of the last ACTION_DOWN; the release is measured against it.
     */
    private float downY;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerTip = createTip(context, "正在刷新…");
        footerTip = createTip(context, "正在加载…");
        // Each tip is added through its wrapper, reached as its parent; isSelectable false keeps
        // the header and footer rows from being clicked or selected.
        addHeaderView((View) headerTip.getParent(), null, false);
        addFooterView((View) footerTip.getParent(), null, false);
        setOnScrollListener(this);
    }

    /**
     * 提示文字包在一个布局里，隐藏时不占行高
     */
    private TextView createTip(Context context, String text) {
        TextView tip = new TextView(context);
        tip.setText(text);
        tip.setGravity(Gravity.CENTER);
        tip.setPadding(0, 20, 0, 20);
        tip.setVisibility(GONE);
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.addView(tip, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the tip is returned, and callers reach the wrapper through getParent(), which is
        // the LinearLayout it was just added to.
        return tip;
    }

    public void setInterFace(ILoadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    /**
     * 列表在顶部时向下拉，显示头部并刷新
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Only the net distance from the down point at release counts: with PULL_DISTANCE
                // 100, a drag from y=10 to y=200 (190 px) refreshes and one to y=100 (90 px) does
                // not. Position 0 is the header row, so the first check passes while the header is
                // at least partly on screen.
                if (!isReFlashing && getFirstVisiblePosition() == 0 && ev.getY() - downY > PULL_DISTANCE) {
                    isReFlashing = true;
                    headerTip.setVisibility(VISIBLE);
                    iLoadListener.onReFlash();
                }
                break;
            default:
                break;
        }
        // The event is always passed on, so the list keeps scrolling normally during the pull.
        return super.onTouchEvent(ev);
    }

    /**
     * 滑动停在最后一行时，显示底部并加载，加载完成前不再重复；正在下拉刷新时不加载
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount() includes the header and footer rows, so the last position is the footer and
        // the check passes once the footer is at least partly on screen.
        if (scrollState == SCROLL_STATE_IDLE && !isLoading && !isReFlashing && getLastVisiblePosition() == getCount() - 1) {
            isLoading = true;
            footerTip.setVisibility(VISIBLE);
            iLoadListener.onLoad();
        }
    }

    /**
     * Left empty; only the scroll state change is used.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Until the owner calls this, isLoading stays true and no further load starts.
     */
    public void loadComplete() {
        isLoading = false;
        footerTip.setVisibility(GONE);
    }

    /**
     * Until the owner calls this, isReFlashing stays true, which blocks both a new refresh and any
     * load.
     */
    public void reFlashComplete() {
        isReFlashing = false;
        headerTip.setVisibility(GONE);
    }
}
