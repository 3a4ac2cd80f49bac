/*
 * Binds InviteRecordActivity's five view fields by id. Each lookup throws if the view is missing
 * or has another type, and the message names the field. unbind sets them and the target to null,
 * and a second call throws IllegalStateException. No click listeners are set here, so there is
 * nothing else to clear.
 */
package com.zalterix.fszl.module.invite.record;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.AutoHeightViewPager;

public class InviteRecordActivity_ViewBinding<T extends InviteRecordActivity> implements Unbinder {


    protected T target;

    public InviteRecordActivity_ViewBinding(T target, View source) {
        this.target = target;


        target.mTvSuccessNum = Utils.findRequiredViewAsType(source, R.id.tv_success_num, "field 'mTvSuccessNum'", TextView.class);
        target.mTvInvitingNum = Utils.findRequiredViewAsType(source, R.id.tv_inviting_num, "field 'mTvInvitingNum'", TextView.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        target.mTlTypes = Utils.findRequiredViewAsType(source, R.id.tl_types, "field 'mTlTypes'", TabLayout.class);
        // The layout's view must be an AutoHeightViewPager, because the activity calls
        // setCurrentPosition on it.
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContent'", AutoHeightViewPager.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mTvSuccessNum = null;
        target.mTvInvitingNum = null;
        target.mTvDuration = null;
        target.mTlTypes = null;
        target.mVpContent = null;

        this.target = null;
    }
}
