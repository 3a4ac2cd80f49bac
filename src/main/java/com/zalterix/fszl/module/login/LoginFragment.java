/*
 * Shows the phone login form and forwards its actions to the injected LoginPresenter, which calls
 * back through the LoginView methods here. onAttach builds the component and injects the presenter
 * before onCreateView calls onStart2, and onDestroy calls onStop. The login button stays disabled
 * until the phone field holds 11 characters and the code field holds 4, and it is rechecked on
 * every text change in either field.
 */
package com.zalterix.fszl.module.login;

import anda.travel.utils.MyEditText;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.jpush.PushRegistrar;
import com.zalterix.fszl.util.PhoneUtils;
import com.zalterix.fszl.util.StatusBarUtils;
import com.zalterix.fszl.view.dialog.ConfirmDialog;

import javax.inject.Inject;

/**
 * 登录界面
 */
public class LoginFragment extends BaseNetworkFragment implements LoginContract.LoginView {

    @BindView(R.id.et_login_phone)
    MyEditText mEtLoginPhone;
    @BindView(R.id.et_login_verify)
    MyEditText mEtLoginVerify;
    @BindView(R.id.tx_login_verify_btn)
    TextView mTxLoginVerifyBtn;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;

    @BindView(R.id.iv_top_left)
    ImageView mIvTopLeft;

    @Inject
    LoginPresenter presenter;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, rootView);
        StatusBarUtils.fitStatusBar(mIvTopLeft);
        // Runs once at creation so the button starts disabled while both fields are empty; later
        // changes go through onEditTextChanged.
        updateLoginButton();
        presenter.onStart2();

        return rootView;
    }

    /**
     * Injection happens here rather than in onCreateView because presenter must be set before
     * onCreateView calls onStart2, and LoginModule receives this fragment as the view.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LoginComponentImpl.builder()
                .appComponent(Application.getInstance())
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onStop();
    }

    /**
     * Zero or below restores the resend text and re-enables the button; any positive value, say
     * 60, is formatted into R.string.second and keeps the button disabled so no new code can be
     * requested mid-countdown.
     */
    @Override
    public void showCountdown(int second) {
        if (second <= 0) {
            mTxLoginVerifyBtn.setText(R.string.re_send);
            mTxLoginVerifyBtn.setEnabled(true);
        } else {
            mTxLoginVerifyBtn.setText(getString(R.string.second, second));
            mTxLoginVerifyBtn.setEnabled(false);
        }
    }

    /**
     * The cancel button closes the dialog and then dials the contact phone from resources; the
     * confirm button only closes it.
     */
    @Override
    public void showForbidden(String tip) {
        new ConfirmDialog(getContext(), getString(R.string.forbid_accout), tip)
                .setCancelText(getString(R.string.contract_custom))
                .setCancelClickListener(dialog -> callContactUs(dialog))
                .setConfirmText(getString(R.string.continue_know))
                .setConfirmClickListener(BaseDialog::dismissDialog)
                .show();
    }

    private void callContactUs(BaseDialog dialog) {
        dialog.dismissDialog();
        PhoneUtils.call(getContext(), getString(R.string.app_config_contact_us_phone));
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void setPushAlias(String userId) {
        PushRegistrar.register(getContext(), userId);
    }

    @OnClick({R.id.btn_login, R.id.iv_top_left,R.id.tvAgreement, R.id.tx_login_verify_btn})
    public void onClick(View view) {
        // isFastClick drops rapid repeat taps before any request is sent, and field text goes to
        // the presenter as typed, without trimming.
        if (isFastClick())
            return;

        switch (view.getId()) {
            case R.id.tx_login_verify_btn:
                presenter.requestVerifyCode(mEtLoginPhone.getText().toString());
                break;
            case R.id.btn_login:
                presenter.login(mEtLoginPhone.getText().toString(), mEtLoginVerify.getText().toString());
                break;
            case R.id.iv_top_left:
                finishActivity();
                break;
            case R.id.tvAgreement:
                H5Activity.start(getContext(), HelpTopic.USER_AGREEMENT,"http://"+getString(R.string.app_config_host)+"/html/pages/protocol.html");
                break;
        }
    }

    @OnTextChanged({R.id.et_login_phone, R.id.et_login_verify})
    public void onEditTextChanged(CharSequence s) {
        updateLoginButton();
    }

    private void updateLoginButton() {
        mBtnLogin.setEnabled(isInputValid());
    }

    /**
     * Both length checks must pass: a 10-character phone or a 3-character code keeps the button
     * off whatever the characters are, since only lengths are checked.
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(mEtLoginPhone.getText().toString())
                && !TextUtils.isEmpty(mEtLoginVerify.getText().toString())
                && mEtLoginPhone.getText().toString().length() == 11
                && mEtLoginVerify.getText().toString().length() == 4;
    }

}
