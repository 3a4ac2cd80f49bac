/*
 * Shows the user's progress through three verification steps (identity, driving licence and
 * deposit) and a submit button that moves to the next open step. On each resume the presenter
 * reloads the user, and showUserInfo stores it and sets the step rows and button text from its
 * status codes. Tapping submit branches on the same stored user: it requests an identity token,
 * opens the licence screen, shows a wait message, opens the deposit screen or finishes. The token
 * comes back through showScreenShot, which runs the RPSDK flow and, on a pass, calls
 * checkLicenseAudit and reloads the user.
 */
package com.zalterix.fszl.module.verify.step;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.security.rp.RPSDK;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.module.deposit.DepositActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;

public class VerifyStepActivity extends SocialBaseActivity implements VerifyStepContract.View2 {

    @BindView(R.id.tv_verify_state)
    TextView tvVerifyState;
    @BindView(R.id.ll_user_verify)
    LinearLayout llUserVerify;
    @BindView(R.id.tv_license_state)
    TextView tvLicenseState;
    @BindView(R.id.ll_license_verify)
    LinearLayout llLicenseVerify;
    @BindView(R.id.tv_deposit_state)
    TextView tvDepositState;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the last user the presenter delivered; it is null until the first load answers, or
     * whenever a load answers with null.
     */
    private UserEntity userEntity;
    private Unbinder unbinder;

    @Inject
    VerifyStepPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, VerifyStepActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_step);
        // Views must be bound before resetSelection reads them, and the unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        // The activity passes itself to the module as the view, so the presenter built during
        // injection calls back into this activity.
        DaggerVerifyStepComponent.builder().setAppComponent(Application.getInstance())
                .setVerifyStepModule(new VerifyStepModule(this)).build().inject(this);
        resetSelection();
        //SDK初始化
        RPSDK.initialize(getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up status changes made on the licence or deposit screens
        // once the user returns here.
        presenter.loadUser();
    }

    private void resetSelection() {
        llUserVerify.setSelected(false);
        llLicenseVerify.setSelected(false);
        llDeposit.setSelected(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onStop();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // With no loaded user there is nothing to branch on, so the tap only starts another load.
        if (userEntity == null) {
            presenter.loadUser();
            return;
        }
        // Only identity status 0 starts the identity check here; any other value falls through to
        // the licence branches below.
        if (userEntity.getIdentityStatus() == 0) {
            //进行身份证认证
            presenter.requestAuthToken();
            return;
        }
        // Licence 0 or 2 opens the licence screen with 2, 3 only shows a wait message, and 1 moves
        // on to the deposit check. Any other value does nothing.
        if (userEntity.getDrivingLicenceStatus() == 0 || userEntity.getDrivingLicenceStatus() == 2) {
            //驾驶证认证
            LicenseActivity.start(this, 2);
        } else if (userEntity.getDrivingLicenceStatus() == 3) {
            //审核中
            showMessage("请等待驾驶证审核结果");
        } else if (userEntity.getDrivingLicenceStatus() == 1) {
            // Deposit status 1 ends the flow by closing the screen, and any other value opens the
            // deposit screen.
            if (userEntity.getCashPledgeStatus() == 1) {
                //认证完成
                finish();
            } else {
                //保证金
                DepositActivity.start(this);
            }
        }
    }

    @Override
    public void showUserInfo(UserEntity userEntity) {
        this.userEntity = userEntity;
        // The null is still stored, so the next tap reloads, while the views keep their previous
        // state.
        if (userEntity == null) {
            return;
        }
        // Rows are filled in order: licence and deposit are updated only once identity is 1, and
        // deposit only when licence is not 0, 2 or 3. Example: identity 1 with licence 3 marks the
        // first row done, shows 审核中 for the licence and shows 继续认证 on the button.
        if (userEntity.getIdentityStatus() != 1) {
            llUserVerify.setSelected(false);
            tvVerifyState.setVisibility(View.INVISIBLE);
            tvSubmit.setText("开始认证");
        } else {
            llUserVerify.setSelected(true);
            tvVerifyState.setVisibility(View.VISIBLE);
            tvVerifyState.setText("已完成");

            if (userEntity.getDrivingLicenceStatus() == 0) {
                llLicenseVerify.setSelected(false);
                tvLicenseState.setVisibility(View.INVISIBLE);
                tvSubmit.setText("继续认证");
            } else if (userEntity.getDrivingLicenceStatus() == 3) {
                tvLicenseState.setText("审核中");
                tvLicenseState.setVisibility(View.VISIBLE);
                tvSubmit.setText("继续认证");
            } else if (userEntity.getDrivingLicenceStatus() == 2) {
                tvLicenseState.setText("未通过");
                tvLicenseState.setVisibility(View.VISIBLE);
                tvSubmit.setText("继续认证");
            } else {
                llLicenseVerify.setSelected(true);
                tvLicenseState.setText("已认证");
                tvLicenseState.setVisibility(View.VISIBLE);

                if (userEntity.getCashPledgeStatus() == 1) {
                    llDeposit.setSelected(true);
                    tvDepositState.setText("已缴交");
                    tvDepositState.setVisibility(View.VISIBLE);
                    tvSubmit.setText("完成，去用车");
                } else {
                    tvDepositState.setText("未缴交");
                    tvDepositState.setVisibility(View.VISIBLE);
                    tvSubmit.setText("继续认证");
                }
            }
        }
    }

    @Override
    public void showScreenShot(String stoken) {
        // The token from requestAuthToken starts the RPSDK flow. The listener receives the audit
        // outcome and shows a message for each of the five handled cases.
        RPSDK.start(stoken, VerifyStepActivity.this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String code, String msg) {
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    showMessage("认证通过");
                    // Both calls start at once, and their answers may arrive in either order. A
                    // successful checkLicenseAudit opens the licence screen through initSnackbar,
                    // and loadUser refreshes the rows.
                    presenter.checkLicenseAudit();
                    presenter.loadUser();
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    showMessage("认证不通过");
                } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
                    showMessage("认证中，请稍后查看认证结果");
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    showMessage("未认证，用户取消");
                } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                    showMessage("系统异常");
                }
            }
        });
    }

    @Override
    public void initSnackbar() {
        LicenseActivity.start(this, 2);
    }
}
