/*
 * Shows the current user's profile and drives identity verification. onCreate binds views, injects
 * the presenter and repository, initializes RPSDK and renders any UserEntity passed through
 * start(); onResume reloads through the presenter, which calls back into showUserInfo. Tapping the
 * cert row picks face verification, the licence step or the verify-info screen from the stored
 * entity. A passed face audit asks the presenter to refresh status, whose success reaches
 * initSnackbar to reload and open the result screen.
 */
package com.zalterix.fszl.module.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.userinfo.editinfo.PersonActivity;
import com.zalterix.fszl.module.verify.info.VerifyInfoActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;
import com.zalterix.fszl.module.verify.result.VerifyResultActivity;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;
import com.zalterix.fszl.widget.HeadView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity extends SocialBaseActivity implements UserInfoContract.View2 {

	@javax.inject.Inject
	UserInfoPresenter presenter;
	@javax.inject.Inject
	DataRepository dataManager;

	@BindView(R.id.head_view)
	HeadView headView;
	@BindView(R.id.img_avatar)
	CircleImageView imgAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.ll_phone)
	LinearLayout llPhone;
	@BindView(R.id.tv_cert)
	TextView tvCert;
	@BindView(R.id.ll_cert)
	LinearLayout llCert;
	@BindView(R.id.tv_driver_license)
	TextView tvDriverLicense;
	@BindView(R.id.ll_driver_license)
	LinearLayout llDriverLicense;

	private UserEntity userEntity;
	protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

	public static void start(Context context, UserEntity user) {
		Intent intent = new Intent(context, UserInfoActivity.class);
		// The key "params" must match the one onCreate reads back with getParcelableExtra.
		intent.putExtra("params", user);
		context.startActivity(intent);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		// Binding must come before the click listener and any showUserInfo call, because the view
		// fields are null until bound.
		ButterKnife.bind(this);
		// 点头像进入编辑资料（头像、昵称、性别）
		imgAvatar.setOnClickListener(v -> PersonActivity.start(this));

		// The module receives this activity as the View2, so the injected presenter calls back
		// into this same instance.
		DaggerUserInfoComponent.builder()
				.appComponent(getAppComponent())
				.module(new UserInfoModule(this))
				.build()
				.inject(this);

		Application.getInstance().inject(this);
		RPSDK.initialize(getApplicationContext());

		UserEntity user = getIntent().getParcelableExtra("params");
		// Without the extra the views stay blank until the onResume load answers, and userEntity
		// stays null, so a cert-row tap only starts a load.
		if (user != null) {
			showUserInfo(user);
		}
	}

	@Override protected void onResume() {
		super.onResume();

		// Runs on every resume, so coming back from the edit, licence or verification screens
		// refreshes the profile.
		presenter.loadUserInfo();
	}

	@Override protected void onDestroy() {
		super.onDestroy();

		subscriptions.unsubscribe();
	}

	/**
	 * The entity is kept for onViewClicked. Identity status other than 1 or an empty actual name gives 用户
	 * plus the last four digits of the mobile, so "13812345678" becomes "用户5678".
	 */
	@Override public void showUserInfo(UserEntity userEntity) {
		this.userEntity = userEntity;

		//头像
		Glide.with(this)
				.load(userEntity.getAvatar())
				.placeholder(R.drawable.im_default_avatar)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)})
				.into(imgAvatar);

		//姓名
		if (userEntity.getIdentityStatus() != 1 || TextUtils.isEmpty(userEntity.getActualName())) {
			// A mobile shorter than four characters falls to the nickname; if that is empty too,
			// tvName keeps whatever text it had.
			if (userEntity.getMobile() != null && userEntity.getMobile().length() >= 4) {
				tvName.setText(String.format("用户%s", userEntity.getMobile().substring(userEntity.getMobile().length() - 4)));
			} else if (!TextUtils.isEmpty(userEntity.getNickname())) {
				tvName.setText(userEntity.getNickname());
			}
		} else {
			// A verified user gets the actual name plus 先生 when sex is 1, otherwise 女士. Null sex
			// or 2 both give the 女士 suffix.
			tvName.setText(String.format("%s%s",
					userEntity.getActualName(),
					userEntity.getSex() != null && userEntity.getSex() == 1 ? "先生" : "女士"));
		}

		//性别
		if (userEntity.getSex() != null) {
			Drawable drawable;
			// Only 2 picks the female icon; any other non-null value, such as 0 or 1, shows the
			// male icon.
			if (userEntity.getSex() == 2) {
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_sex_female);
			} else {
				drawable = ContextCompat.getDrawable(this, R.drawable.ic_sex_male);
			}
			// setCompoundDrawables draws nothing without bounds, so the bounds come from the
			// drawable's minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			tvName.setCompoundDrawables(null, null, drawable, null);
		}

		//手机号
		tvPhone.setText(userEntity.getMobile());

		//认证状态
		if (userEntity.getIdentityStatus() != 1) {
			// Identity is checked before the licence, so an unverified identity reports
			// verify_state_no whatever the licence status is.
			tvCert.setText(R.string.verify_state_no);
		} else if (userEntity.getDrivingLicenceStatus() != 1) {
			tvCert.setText(R.string.verify_state_no_license);
		} else {
			tvCert.setText(R.string.verify_state_ok);
		}
	}

	@Override public void showScreenShot(String token) {
		//阿里人脸识别集成
		RPSDK.start(token, this, new RPSDK.RPCompletedListener() {
			@Override
			public void onAuditResult(RPSDK.AUDIT audit, String token, String msg) {
				// Only a pass refreshes anything. refreshVerifyState's success then calls
				// initSnackbar, which loads the user again and opens the result screen.
				if (audit == RPSDK.AUDIT.AUDIT_PASS) {
					showMessage("认证通过");

					presenter.refreshVerifyState();
					presenter.loadUserInfo();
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

	@Override public void initSnackbar() {
		//刷新用户信息
		presenter.loadUserInfo();
		//跳转到认证结果
		VerifyResultActivity.start(this);
	}

	@OnClick({R.id.ll_cert, R.id.ll_driver_license}) public void onViewClicked(View view) {
		switch (view.getId()) {
			//人脸+驾驶证认证
			case R.id.ll_cert:
				// With no entity yet, a tap only starts a load, and a later tap acts on the loaded
				// data.
				if (userEntity == null) {
					presenter.loadUserInfo();
				} else {
					// Same order as the cert label: identity first. Licence status exactly 0 opens
					// LicenseActivity with 1; any other value, such as 1 or 2, opens
					// VerifyInfoActivity.
					if (userEntity.getIdentityStatus() != 1) {
						presenter.startFaceVerify();
					} else if (userEntity.getDrivingLicenceStatus() == 0) {
						LicenseActivity.start(this, 1);
					} else {
						VerifyInfoActivity.start(this);
					}
				}
				break;
			case R.id.ll_driver_license:
				VerifyStepActivity.start(this);
				break;
		}
	}
}
