/*
 * Binds InactiveFragment's views with ButterKnife. The constructor looks up the required container
 * and five clickable views in source, and sends each one's clicks to onViewClicked. unbind undoes
 * this. Each lookup throws if the id is missing, and the quoted text names the field or method in
 * the error. DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so
 * a quick double tap does not start two shares.
 */
package com.zalterix.fszl.module.invite.inactive;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class InactiveFragment_ViewBinding<T extends InactiveFragment> implements Unbinder {

    protected T target;
    /**
     * These views are kept so that unbind can remove their listeners.
     */
    private View wechatView;
    private View circleView;
    private View qqView;
    private View spaceView;
    private View scanView;

    public InactiveFragment_ViewBinding(final T target, View source) {
        this.target = target;


        target.mLlInviteInactive = Utils.findRequiredViewAsType(source, R.id.ll_invite_inactive, "field 'mLlInviteInactive'", LinearLayout.class);

        wechatView = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        circleView = Utils.findRequiredView(source, R.id.ll_circle, "method 'onViewClicked'");
        circleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        qqView = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        spaceView = Utils.findRequiredView(source, R.id.ll_space, "method 'onViewClicked'");
        spaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        scanView = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mLlInviteInactive = null;

        wechatView.setOnClickListener(null);
        wechatView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        spaceView.setOnClickListener(null);
        spaceView = null;
        scanView.setOnClickListener(null);
        scanView = null;

        this.target = null;
    }
}
