/*
 * Screen that shows the user's identity and driving-licence verification results. onCreate binds
 * the views and injects a VerifyInfoPresenter built around this activity as its view. onResume
 * asks that presenter to load the data, and the presenter calls back showVerifyInfo, which keeps
 * the result and renders both statuses. The kept result then decides whether the submit button
 * opens LicenseActivity.
 */
package com.zalterix.fszl.module.verify.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import anda.travel.utils.TimeFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;
import com.zalterix.fszl.module.vo.VerifyVO;

import javax.inject.Inject;

public class VerifyInfoActivity extends SocialBaseActivity implements VerifyInfoContract.View2 {
    @BindView(R.id.tv_verify_state)
    TextView tvVerifyState;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_license_state)
    TextView tvLicenseState;
    @BindView(R.id.tv_license_type)
    TextView tvLicenseType;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.ll_license_verify)
    LinearLayout llLicenseVerify;
    @BindView(R.id.ll_user_verify)
    LinearLayout llUserVerify;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_file_number)
    TextView tvFileNumber;
    @BindView(R.id.ll_re_submit)
    LinearLayout llReSubmit;
    /**
     * Holds the bindings made in onCreate; onDestroy releases them, which nulls every bound view
     * field.
     */
    private Unbinder unbinder;

    @Inject
    VerifyInfoPresenter presenter;
    /**
     * Last result given to showVerifyInfo; while it is null, for example before the first load
     * returns, the submit button does nothing.
     */
    private VerifyVO verifyInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VerifyInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_info);
        unbinder = ButterKnife.bind(this);

        // 注入
        VerifyInfoComponentImpl.builder()
                .setAppComponent(Application.getInstance())
                .setModule(new VerifyInfoModule(this))
                .build()
                .inject(this);

        initSnackbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs on every resume, so coming back from LicenseActivity reloads and redraws
        // the statuses.
        presenter.loadVerifyInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind may run only once; a second call on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private void initSnackbar() {

    }

    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        // Identity status 0 blocks the licence flow. Licence status 0 or 2 opens LicenseActivity
        // with argument 1, while 1, 3 or any other value does nothing. For example, licence 4 is
        // shown as failed but cannot be resubmitted from here.
        if(verifyInfo==null)return;
        if(verifyInfo.getIdentityStatus()==0)return;
        if(verifyInfo.getDrivingLicenceStatus()==0
                ||verifyInfo.getDrivingLicenceStatus()==2){
            LicenseActivity.start(this,1);
        }
    }

    @Override
    public void showVerifyInfo(VerifyVO data) {
        this.verifyInfo=data;
        // A null result is still stored first, so it replaces the previous one and disables the
        // submit button.
        if(verifyInfo==null)return;

        // Identity status 1 shows passed, selects the row and hides the resubmit area. 0 shows not
        // verified and any other value shows failed; both of these disable the row and show the
        // resubmit area.
        if (1 == data.getIdentityStatus()) {
            tvVerifyState.setText("已通过");
            llUserVerify.setSelected(true);
            llReSubmit.setVisibility(View.GONE);
        } else {
            if (data.getIdentityStatus() == 0)
                tvVerifyState.setText("未认证");
            else
                tvVerifyState.setText("未通过");
            llUserVerify.setEnabled(false);
            llReSubmit.setVisibility(View.VISIBLE);
        }
        // This block runs after the identity block and writes the same llReSubmit, so its choice
        // wins. Identity 2 with licence 1 ends with the area hidden, while licence 0 or 3 leaves
        // it as the identity block set it.
        if (1 == data.getDrivingLicenceStatus()) {
            tvLicenseState.setText("已通过");
            llLicenseVerify.setSelected(true);
            llReSubmit.setVisibility(View.GONE);
        } else {
            if (data.getDrivingLicenceStatus() == 0)
                tvLicenseState.setText("未认证");
            else if (3 == data.getDrivingLicenceStatus()) {
                llLicenseVerify.setEnabled(false);
                tvLicenseState.setText("审核中");
            } else {
                tvLicenseState.setText("未通过");
                llLicenseVerify.setSelected(false);
                llReSubmit.setVisibility(View.VISIBLE);
            }
        }
        tvRealName.setText(String.valueOf(data.getRealName()));
        tvIdCard.setText(String.valueOf(data.getIdCardNumberStr()));
        tvFileNumber.setText(String.valueOf(data.getDrivingFileNoStr()));
        tvLicenseType.setText(String.valueOf(data.getDrivingType()));
        // An end time of 0 is skipped, so the validity text keeps its previous content; any other
        // value is formatted as year-month-day.
        if (data.getDrivingLicenceEndTime() != 0)
            tvValidity.setText(TimeFormatter.format(data.getDrivingLicenceEndTime(), "yyyy-MM-dd"));

    }
}
