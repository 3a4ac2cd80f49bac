/*
 * Assigns DepositCardFragment's three view fields from views found by id in the inflated layout,
 * and clears them again on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, naming the field in the message.
 */
package com.zalterix.fszl.module.deposit.depositcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class DepositCardFragment_ViewBinding<T extends DepositCardFragment> implements Unbinder {
  protected T target;

  public DepositCardFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDepositLevel = Utils.findRequiredViewAsType(source, R.id.tv_deposit_level, "field 'tvDepositLevel'", TextView.class);
    target.tvDepositMoney = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tvDepositMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBg = null;
    target.tvDepositLevel = null;
    target.tvDepositMoney = null;

    this.target = null;
  }
}
