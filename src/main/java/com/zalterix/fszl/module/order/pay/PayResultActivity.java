/*
 * Shows the result screen after a payment. The amount passed to start is formatted into the
 * description line. A once-per-second RxJava timer counts down on the back-home label and then
 * opens MainActivity, and tapping that label opens MainActivity at once. The timer subscription is
 * kept in a field so onDestroy can release it.
 */
package com.zalterix.fszl.module.order.pay;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.RxSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.widget.HeadView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * 支付结果界面
 */
public class PayResultActivity extends SocialBaseActivity {
    @BindView(R.id.head_view) HeadView headView;
    @BindView(R.id.iv_result) ImageView ivResult;
    @BindView(R.id.tv_result) TextView tvResult;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_back_home) TextView tvBackHome;

    private Subscription subscription;

    /**
     * Callers pass the paid amount under the "params" extra, which onCreate reads back. If the
     * extra is missing, onCreate falls back to 0.
     */
    public static void start(Context context, double payMoney) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("params",payMoney);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        double payMoney = getIntent().getDoubleExtra("params",0);
        tvDescription.setText(String.format("实际支付金额%s元",MoneyFormatter.format(payMoney)));
        // interval emits 0, 1, 2, ... starting immediately and then once a second; each value goes
        // to updateCountdown, and errors are only printed.
        subscription =
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::updateCountdown, Throwable::printStackTrace);
    }

    /**
     * Worked example: tick 0 shows "3秒后自动回到首页", tick 1 shows 2, and tick 2 shows 1. Tick 3 gives 3
     * - 3 == 0 and starts MainActivity without updating the label.
     */
    private void updateCountdown(Long l) {
        if (3 - l == 0) {
            MainActivity.start(PayResultActivity.this);
        } else {
            tvBackHome.setText(String.format("%d秒后自动回到首页", 3 - l));
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the interval so it no longer calls updateCountdown on a destroyed
        // activity.
        subscription.unsubscribe();
    }

    @OnClick(R.id.tv_back_home) public void onViewClicked() {
        MainActivity.start(this);
    }
}
