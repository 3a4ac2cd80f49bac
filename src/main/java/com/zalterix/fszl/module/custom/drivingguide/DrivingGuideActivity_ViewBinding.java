/*
 * Assigns DrivingGuideActivity's recyclerView field from the recycler_view view in the given
 * source view, and clears that field again on unbind.
 */
package com.zalterix.fszl.module.custom.drivingguide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class DrivingGuideActivity_ViewBinding<T extends DrivingGuideActivity> implements Unbinder {
    protected T target;

    public DrivingGuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        this.target = null;
    }
}
