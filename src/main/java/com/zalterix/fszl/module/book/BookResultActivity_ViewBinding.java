/*
 * Connects a BookResultActivity to its inflated layout. Four display views are looked up into
 * fields, and the two buttons are stored in fields and given click listeners that forward to
 * onViewClicked, which tells them apart by id. unbind clears every field and detaches both
 * listeners, and may run only once.
 */
package com.zalterix.fszl.module.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class BookResultActivity_ViewBinding<T extends BookResultActivity> implements Unbinder {
    protected T target;

    private View backHomeView;

    private View toNaviView;

    public BookResultActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        View view;
        // One lookup serves both the field and the listener, so the description names both uses in
        // the error for a missing id.
        view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it and otherwise
        // throws with the given description.
        target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
        // Kept here so unbind can remove this listener after the field on target is nulled.
        backHomeView = view;
        // Rapid repeated taps are dropped rather than each calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_navi, "field 'tvToNavi' and method 'onViewClicked'");
        target.tvToNavi = Utils.castView(view, R.id.tv_to_navi, "field 'tvToNavi'", TextView.class);
        toNaviView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: unbind nulls it at the end, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.headView = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvDescription = null;
        target.tvBackHome = null;
        target.tvToNavi = null;

        // Listeners are detached before the references are dropped, so the buttons stop calling
        // into the activity.
        backHomeView.setOnClickListener(null);
        backHomeView = null;
        toNaviView.setOnClickListener(null);
        toNaviView = null;

        this.target = null;
    }
}
