/*
 * ButterKnife binding that finds recycler_view in the given root and stores it on the activity.
 * unbind clears the field and throws if it is called a second time.
 */
package com.zalterix.fszl.module.custom.protocol;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

/**
 * @desc:服务协议
 */

public class UserProtocolActivity_ViewBinding<T extends UserProtocolActivity> implements Unbinder {

    protected T target;

    public UserProtocolActivity_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or is not a RecyclerView, so the
        // layout must contain one.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;

        this.target = null;

    }

}
