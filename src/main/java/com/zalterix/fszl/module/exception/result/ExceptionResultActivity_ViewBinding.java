/*
 * Connects ExceptionResultActivity's view fields and click handler to its layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. The
 * two clickable views, tv_text_btn and tv_next, also get listeners that forward to
 * onViewClicked(). unbind() reverses this by nulling the fields and detaching the listeners, and
 * it may run only once.
 */
package com.zalterix.fszl.module.exception.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class ExceptionResultActivity_ViewBinding<T extends ExceptionResultActivity> implements Unbinder {
    protected T target;

    /**
     * These references are kept so unbind() can still detach the listeners after the target's
     * fields are cleared.
     */
    private View tvTextBtnView;
    private View tvNextView;

    public ExceptionResultActivity_ViewBinding(T target,
                                               View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'",
                ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'",
                TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description,
                "field 'tvDescription'", TextView.class);
        target.tvTextTip = Utils.findRequiredViewAsType(source, R.id.tv_text_tip, "field 'tvTextTip'",
                TextView.class);
        // If the id is missing from the layout, the lookup fails with an error built from this
        // description, which names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_text_btn, "field 'tvTextBtn' and method " +
                "'onViewClicked'");
        target.tvTextBtn = Utils.castView(view, R.id.tv_text_btn, "field 'tvTextBtn'",
                TextView.class);
        tvTextBtnView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
        // is handled, and onViewClicked() then applies its own isFastClick() guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCert = Utils.findRequiredViewAsType(source, R.id.ll_cert, "field 'llCert'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method " +
                "'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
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
        // A null target means unbind() has already run, so a second call throws instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.headView = null;
        target.ivResult = null;
        target.tvResult = null;
        target.tvDescription = null;
        target.tvTextTip = null;
        target.tvTextBtn = null;
        target.llCert = null;
        target.tvNext = null;

        // Detaching the listeners stops clicks from reaching an activity whose fields are already
        // cleared.
        tvTextBtnView.setOnClickListener(null);
        tvTextBtnView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        this.target = null;
    }
}
