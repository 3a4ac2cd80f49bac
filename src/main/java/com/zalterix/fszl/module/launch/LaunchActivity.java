/*
 * Runs the splash screen: once checkPermissions runs its callback, a one-second timer leads to
 * loadAd, which opens the guide page on a first launch or asks adDataSource for a home ad. A
 * loaded ad shows in ivAd with a countdown that ends in MainActivity, while a null ad or any error
 * goes straight to MainActivity. Every timer and request subscription sits in one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.zalterix.fszl.module.launch;

import anda.travel.utils.RxSchedulers;
import anda.travel.utils.SchedulerProvider;
import anda.travel.view.dialog.BaseDialog;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class LaunchActivity extends SocialBaseActivity {
    /**
     * 存储第一次启动App的key值
     */
    public static final String FIRST_OPEN_APP = "LaunchActivity#FIRST_OPEN_APP";

    @Inject
    SchedulerProvider helper;
    @Inject
    LocationProvider dataSource;

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    @Inject
    DataRepositoryImpl adDataSource;

    /**
     * 启动页广告图片的实体类
     */
    private ADEntity adEntity;

    /**
     * Unsubscribed in onDestroy, so a pending timer or ad request cannot call back into a finished
     * screen.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Binding and injection run before checkPermissions because startDelay and the calls after it
     * read ivAd, tvJump, helper and adDataSource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        Application.getInstance().inject(this);


        checkPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, this::startDelay,R.string.base_permission_needed);

    }
    @Override
    public boolean isLoginRequired() {
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Both the tick and an error lead to loadAd, so a timer failure only logs its stack trace and
     * the launch still goes on.
     */
    private void startDelay() {
        subscriptions.add(Observable
                .timer(1000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDelayElapsed, this::onDelayError));
    }

    private void onDelayElapsed(Long tick) {
       loadAd();
    }

    private void onDelayError(Throwable e) {
        loadAd();
        e.printStackTrace();
    }
    /**
     * On a first launch the guide opens, this screen finishes and no ad is requested; otherwise
     * the ad result goes to showAd and a failure goes to onAdRequestFailed.
     */
    private void loadAd() {
        // 第一次启动App先进入引导页，引导页结束后存下标记
        if (helper.getBoolean(FIRST_OPEN_APP, true)) {
            GuideActivity.start(this);
            finish();
            return;
        }
        subscriptions.add(adDataSource
                .getHomeAd()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showAd, this::onAdRequestFailed));
    }

    /**
     * The entity is stored so onViewClicked can read its href and title later; a null entity skips
     * the ad and opens MainActivity.
     */
    private void showAd(ADEntity adEntity) {
        this.adEntity = adEntity;
        if (this.adEntity != null) {
            Glide.with(this)
                    .load(adEntity.getImgUrl()).into(ivAd);
            startCountdown();
        } else {
            MainActivity.start(this);
            finish();
        }
    }

    private void onAdRequestFailed(Throwable e) {
        MainActivity.start(this);
        finish();
    }

    /**
     * Ticks 0, 1, 2 and 3 arrive one second apart, the first after one second, and take(4) ends
     * the stream after tick 3.
     */
    private void startCountdown() {
        subscriptions.add(Observable
                .interval(1L, TimeUnit.SECONDS)
                .take(4)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::updateCountdown, this::onCountdownError));
    }

    /**
     * Shows 3 - tick: tick 0 shows 3, then 2 and 1, and tick 3 shows 0 and opens MainActivity
     * about four seconds after the ad appears.
     */
    private void updateCountdown(Long tick) {
        tvJump.setText("跳过 " + (3 - tick));
        tvJump.setVisibility(View.VISIBLE);
        if (3 - tick == 0) {
            MainActivity.start(this);
            finish();
        }
    }

    private void onCountdownError(Throwable e) {
        MainActivity.start(this);
        finish();
        e.printStackTrace();
    }

    /**
     * Dismissing the error dialog in any way finishes this activity, so the launch stops here.
     */
    @Override
    protected void onPermissionDenied(String[] permissions) {
        super.onPermissionDenied(permissions);
        BaseDialog dialog = new BaseDialog(this, BaseDialog.Type.ERROR_TYPE);
        dialog.setContentText("获取权限失败，退出应用？")
                .setConfirmText("确定");
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }

    /**
     * Tapping the ad only acts when an ad is loaded with a non-empty href: MainActivity starts
     * first and the H5 page opens on top, both without animation, then this screen finishes so
     * going back from the page lands on MainActivity.
     */
    @OnClick({R.id.iv_ad, R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                if (adEntity != null) {
                    if (!TextUtils.isEmpty(adEntity.getHref())) {
                        MainActivity.start(this);
                        overridePendingTransition(0,0);
                        H5Activity.startWithTitle(this, adEntity.getTitle(), adEntity.getHref());
                        overridePendingTransition(0,0);
                        finish();
                    }
                }
                break;
            case R.id.tv_jump:
                MainActivity.start(this);
                finish();
                break;
        }
    }
}
