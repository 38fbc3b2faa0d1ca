/*
 * Feeds a ViewPager with a small list of page views that repeat endlessly. getCount reports
 * Integer.MAX_VALUE and instantiateItem maps each pager position onto the list by remainder.
 * destroyItem does nothing, so the pager never removes a view. Instead, instantiateItem detaches
 * the view from any current parent before adding it to the container, and attaches a new click
 * listener built from the activity each time.
 */
package com.elletra.bookstore.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.elletra.bookstore.listener.BorrowBookFragmentViewPagerOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class BorrowBookFragmentViewPagerAdapter extends PagerAdapter {
    /**视图容器**/
    private List<View> imageList = new ArrayList<>();
    private FragmentActivity fragmentActivity;

    /**
     * 默认构造方法
     */
    public BorrowBookFragmentViewPagerAdapter() {

    }


    public BorrowBookFragmentViewPagerAdapter(FragmentActivity fragmentActivity, List<View> imageList) {
        this.fragmentActivity = fragmentActivity;
        this.imageList = imageList;
    }


    /**获取数据条数，返回最大值以实现循环滑动**/
    @Override
    public int getCount() {
        // Endless swiping comes from this huge count combined with the modulo in instantiateItem.
        // That modulo divides by the list size, so the list must not be empty.
        return Integer.MAX_VALUE;
    }

    /**判断数据对象和视图对象是否相同**/
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Matches by identity, which works because instantiateItem returns the page view itself as
        // the key object.
        return view == o;
    }

    /**获取Item的位置**/
    @Override
    public int getItemPosition(Object o) {
        return super.getItemPosition(o);
    }

    /**
     * 不释放视图，视图在instantiateItem中复用
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    /**创建Item视图**/
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        /**定位位置的数字**/
        int viewPosition=position%imageList.size();
        /**声明View对象**/
        View view=imageList.get(viewPosition);
        /**View的ViewParent为View所在的ViewGroup**/
        ViewParent viewParent=view.getParent();
        // With 3 views, positions 1 and 4 both map to index 1, so a view may still be attached
        // when asked for again. addView throws if a view already has a parent, so the view is
        // detached first.
        if(viewParent!=null) {
            ViewGroup parent = (ViewGroup)viewParent;
            parent.removeView(view);
        }
        //为ViewPager的Item设置相应的监听
        view.setOnClickListener(new BorrowBookFragmentViewPagerOnClickListener(fragmentActivity));
        /**容器添加视图*/
        container.addView(imageList.get(viewPosition));
        // Recomputes the same index, so the returned key is the very view just added.
        viewPosition=position%imageList.size();
        return imageList.get(viewPosition);
    }
}
