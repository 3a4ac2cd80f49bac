/*
 * Connects an AdActivity to its inflated layout: the constructor looks up the pager and indicator
 * into the activity's fields and sends clicks on the close view to onViewClicked, and unbind
 * undoes both. The close view is kept in a field so unbind can detach its listener.
 */
package com.zalterix.fszl.module.ad;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

import me.relex.circleindicator.CircleIndicator;

public class AdActivity_ViewBinding<T extends AdActivity> implements Unbinder {
    protected T target;

    private View closeView;

    public AdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup throws, naming the field, when the id is missing from the layout or the view
        // has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ad_close, "method 'onViewClicked'");
        closeView = view;
        // The debouncing listener drops rapid repeat clicks before they reach the target.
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
        // A second unbind throws here, because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.indicator = null;

        closeView.setOnClickListener(null);
        closeView = null;

        this.target = null;
    }
}
