package com.zalterix.fszl.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/*******************************************
 *由于 ViewPager 里的各项布局都有一点冲突，所以做了个能够根据坐标点击到 ViewPager 某项布局的效果
 *******************************************/
public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On finger up, the pager jumps to the page under the touch. The event still goes to super
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = findTouchedChild(ev);
            if (view != null) {
                // Pages lie left to right by adapter position, one page width plus the page margin
                // apart, and the current page is scrolled into view. The child index does not
                // follow the position.
                int position = getCurrentItem() + Math.round((view.getLeft() - getPaddingLeft() - getScrollX())
                        / (float) (view.getWidth() + getPageMargin()));
                if (getCurrentItem() != position) {
                    setCurrentItem(position);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View findTouchedChild(MotionEvent motionEvent) {
        int childCount = this.getChildCount();
        int [] location = new int[2];
        for (int i =0;i < childCount; i++) {
            View view = getChildAt(i);
            view.getLocationOnScreen(location);
            // Bounds come from the child's on-screen position and are compared with the
            // on-screen touch point.
            float left = location[0];
            float top = location[1];
            float right = location[0] + view.getWidth();
            float bottom = location[1] + view.getHeight();
            float x  = motionEvent.getRawX();
            float y = motionEvent.getRawY();
            // Comparisons are strict, so a touch exactly on an edge matches no child.
            if (x > left && x < right && (float)y > top && (float)y < bottom) {
                return view;
            }
        }
        return null;
    }
}
