/*
 * Links the verify-step activity's fields to the views of its layout and sends debounced submit
 * taps to onViewClicked. The constructor fills seven view fields and keeps the submit view. unbind
 * clears them all and detaches the listener, and it can succeed only once.
 */
package com.zalterix.fszl.module.verify.step;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class VerifyStepActivity_ViewBinding<T extends VerifyStepActivity> implements Unbinder {
  protected T target;

  private View submitView;

  public VerifyStepActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message. A layout mismatch therefore fails at bind time rather than as a later
    // null.
    target.tvVerifyState = Utils.findRequiredViewAsType(source, R.id.tv_verify_state, "field 'tvVerifyState'", TextView.class);
    target.llUserVerify = Utils.findRequiredViewAsType(source, R.id.ll_user_verify, "field 'llUserVerify'", LinearLayout.class);
    target.tvLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_license_state, "field 'tvLicenseState'", TextView.class);
    target.llLicenseVerify = Utils.findRequiredViewAsType(source, R.id.ll_license_verify, "field 'llLicenseVerify'", LinearLayout.class);
    target.tvDepositState = Utils.findRequiredViewAsType(source, R.id.tv_deposit_state, "field 'tvDepositState'", TextView.class);
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    // The submit view backs both a field and the click method, so it is found once and cast
    // separately, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can remove the listener even though tvSubmit is cleared first.
    submitView = view;
    // Debounced so a quick double tap does not call onViewClicked twice, which could otherwise
    // request two tokens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVerifyState = null;
    target.llUserVerify = null;
    target.tvLicenseState = null;
    target.llLicenseVerify = null;
    target.tvDepositState = null;
    target.llDeposit = null;
    target.tvSubmit = null;

    // Detaching the listener drops its hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
