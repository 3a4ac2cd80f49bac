/*
 * A ViewPager whose height follows the page marked as current. Callers register page views by
 * position with putPageView and select a page with setCurrentPosition. onMeasure measures the
 * selected page with unbounded height and forces the pager to exactly that height. Touch paging
 * can be switched off with setScrollble.
 */
package com.zalterix.fszl.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 *  wrap_content viewpager
 *  设置一个hasmap放置位置和高度所对应的view，
 */


public class AutoHeightViewPager extends ViewPager {

    /**
     * Insertion-ordered map from position to page view.
     */
    private HashMap<Integer, View> viewMap = new LinkedHashMap<Integer, View>();
    private int currentPosition;
    /**
     * Kept between measure passes; when no page matches the current position, the last height is
     * reused, starting at 0.
     */
    private int height = 0;
    private boolean scrollable = true;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 测量当前页的高度
        if (viewMap.size() > currentPosition) {

            View child = viewMap.get(currentPosition);

            // An unspecified height lets the page report its full content height.
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        // The pager is forced to the page height, whatever height its parent offered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 这句非常重要，这里提交了measure请求
    }


    /**
     * 设置当前页位置
     *
     * @param position
     */

    public void setCurrentPosition(int position) {
        this.currentPosition = position;

        // The size test treats positions 0 to size-1 as registered.
        if (viewMap.size() > position) {

            // Assumes the pager sits in a LinearLayout; other parameter types fail this cast.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                layoutParams.height = height;
            }
            // Setting the layout params requests a new layout, in which onMeasure measures the
            // newly selected page.
            setLayoutParams(layoutParams);

        }

    }

    public void putPageView(View view, int position) {
       viewMap.put(position, view);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        //判断是否可以滚动，不需要就返回true
        if(!scrollable) return true;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不可滚动时不拦截触摸事件
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollable () {
        return scrollable;
    }

    /**
     * When set to false, touches are consumed without paging and are not intercepted from the
     * children.
     */
    public void setScrollble (boolean scrollble ) {
        this.scrollable = scrollble;
    }
}
