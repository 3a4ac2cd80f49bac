/*
 * Connects LoginFragment's layout to its fields and handlers. The two input fields get text
 * watchers that call onEditTextChanged, and the verify button, login button, back icon and
 * agreement text route clicks to onClick. Each view and watcher is also kept here, because unbind
 * needs those same objects to detach them after the fragment's fields are nulled.
 */
package com.zalterix.fszl.module.login;

import anda.travel.utils.MyEditText;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  protected T target;

  private View viewVerifyBtn;

  /**
   * Kept so unbind can pass the very same watcher instance to removeTextChangedListener, since a
   * different instance would not be removed.
   */
  private TextWatcher phoneTextWatcher;

  private View viewPhone;

  private TextWatcher verifyTextWatcher;

  private View viewVerify;

  private View viewLoginBtn;

  private View viewTopLeft;

  private View viewAgreement;

  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_login_phone, "field 'mEtLoginPhone' and method 'onEditTextChanged'");
    target.mEtLoginPhone = Utils.castView(view, R.id.et_login_phone, "field 'mEtLoginPhone'", MyEditText.class);
    viewPhone = view;
    // Only onTextChanged does work, and it fires for every edit in the phone field, so the login
    // button state follows each keystroke; the view is cast to TextView because
    // addTextChangedListener is a TextView method.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_login_verify, "field 'mEtLoginVerify' and method 'onEditTextChanged'");
    target.mEtLoginVerify = Utils.castView(view, R.id.et_login_verify, "field 'mEtLoginVerify'", MyEditText.class);
    viewVerify = view;
    // Works the same as the phone watcher, so typing in either field rechecks both lengths.
    verifyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verifyTextWatcher);
    view = Utils.findRequiredView(source, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn' and method 'onClick'");
    target.mTxLoginVerifyBtn = Utils.castView(view, R.id.tx_login_verify_btn, "field 'mTxLoginVerifyBtn'", TextView.class);
    viewVerifyBtn = view;
    // All four clickable views share LoginFragment.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'mIvTopLeft' and method 'onClick'");
    target.mIvTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'mIvTopLeft'", ImageView.class);
    viewTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The agreement text has no field in the fragment, so only its click handler and view
    // reference are stored.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Fields are nulled first, then watchers and click listeners are removed through the stored
   * views; a second unbind throws IllegalStateException because target is cleared last.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginPhone = null;
    target.mEtLoginVerify = null;
    target.mTxLoginVerifyBtn = null;
    target.mBtnLogin = null;
    target.mIvTopLeft = null;

    ((TextView) viewPhone).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    viewPhone = null;
    ((TextView) viewVerify).removeTextChangedListener(verifyTextWatcher);
    verifyTextWatcher = null;
    viewVerify = null;
    viewVerifyBtn.setOnClickListener(null);
    viewVerifyBtn = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewTopLeft.setOnClickListener(null);
    viewTopLeft = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;

    this.target = null;
  }
}
