/*
 * Connects a VerifyInfoActivity to its layout. The constructor finds each bound view by id in
 * source, casts it to the field's type and attaches a click listener on the submit view that calls
 * onViewClicked. unbind reverses this by nulling every field, detaching that listener and dropping
 * the target. This object is the Unbinder the activity keeps and calls from onDestroy.
 */
package com.zalterix.fszl.module.verify.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class VerifyInfoActivity_ViewBinding<T extends VerifyInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind removes the listener from the same view it was attached to.
   */
  private View viewSubmit;

  public VerifyInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so a broken layout fails when the screen opens rather than later as a null field.
    target.tvVerifyState = Utils.findRequiredViewAsType(source, R.id.tv_verify_state, "field 'tvVerifyState'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_license_state, "field 'tvLicenseState'", TextView.class);
    target.tvLicenseType = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'tvLicenseType'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.llLicenseVerify = Utils.findRequiredViewAsType(source, R.id.ll_license_verify, "field 'llLicenseVerify'", LinearLayout.class);
    target.llUserVerify = Utils.findRequiredViewAsType(source, R.id.ll_user_verify, "field 'llUserVerify'", LinearLayout.class);
    // The submit view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'tvFileNumber'", TextView.class);
    target.llReSubmit = Utils.findRequiredViewAsType(source, R.id.ll_re_submit, "field 'llReSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVerifyState = null;
    target.tvRealName = null;
    target.tvIdCard = null;
    target.tvLicenseState = null;
    target.tvLicenseType = null;
    target.tvValidity = null;
    target.llLicenseVerify = null;
    target.llUserVerify = null;
    target.tvSubmit = null;
    target.tvFileNumber = null;
    target.llReSubmit = null;

    // Removing the listener drops the view's reference back to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
