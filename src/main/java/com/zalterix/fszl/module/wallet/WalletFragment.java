/*
 * Shows the wallet screen and acts as the view for WalletPresenterImpl. onAttach builds a
 * component with this fragment as the view and injects the presenter. onCreateView binds the
 * layout and sets up the header. Each onResume asks the presenter to load user and wallet data,
 * which comes back through showUserInfo and showWalletInfo. onPause stops the presenter, and taps
 * on the tiles open the coupon, deposit, invoice or recharge screens.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.SpanTextBuilder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.entity.WalletEntity;
import com.zalterix.fszl.module.deposit.DepositActivity;
import com.zalterix.fszl.module.wallet.balance.BalanceDetailActivity;
import com.zalterix.fszl.module.wallet.coupon.effective.CouponActivity;
import com.zalterix.fszl.module.wallet.invoice.routeinvoice.RouteInvoiceActivity;
import com.zalterix.fszl.module.wallet.recharge.RechargeActivity;
import com.zalterix.fszl.widget.HeadView;

import javax.inject.Inject;

/**
 * Description:钱包
 */
public class WalletFragment extends BaseNetworkFragment implements WalletContract.WalletView {

    /**
     * 总余额
     */
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * 明细
     */
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    /**
     * 优惠券数量
     */
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    /**
     * 充值
     */
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    /**
     * 充值视图
     */
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    /**
     * 发票
     */
    @BindView(R.id.ll_invoice)
    View llInvoice;
    /**
     * 保证金状态
     */
    @BindView(R.id.tv_deposit_state)
    TextView tvDepositState;
    /**
     * 保证金视图
     */
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;
    /**
     * 优惠券
     */
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    /**
     * 保险
     */
    @BindView(R.id.ll_insurance)
    TextView llInsurance;
    /**
     * 充值金额
     */
    @BindView(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    /**
     * 赠送金额
     */
    @BindView(R.id.tv_gift_amount)
    TextView tvGiftAmount;
    /**
     * 头部视图
     */
    @BindView(R.id.head_view)
    HeadView headView;

    /**
     * Presenter
     */
    @Inject
    WalletPresenterImpl presenter;
    /**
     * Filled by the injector from the AppComponent's getUtils, alongside presenter.
     */
    @Inject
    SchedulerProvider preferences;

    /**
     * Only creates a WalletFragment with an empty Bundle as its arguments and returns it.
     */
    public static WalletFragment registerNetworkReceiver() {
        Bundle bundle = new Bundle();
        WalletFragment walletFragment = new WalletFragment();
        walletFragment.setArguments(bundle);
        return walletFragment;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // Binding must come first: headView and the other fields are null until ButterKnife.bind
        // returns, and the header setup below reads headView.
        unbinder = ButterKnife.bind(this, view);

        unregisterNetworkReceiver();

        return view;
    }

    /**
     * 设置头部明细入口
     */
    private void unregisterNetworkReceiver() {
        // Runs from onCreateView after binding. The right-hand text uses the balance detail title,
        // and tapping it opens BalanceDetailActivity.
        headView.setRightTxtVisibility(true);
        headView.setRightTxt(R.string.balance_detail_title);
        headView.setOnRightClickListener(() -> {
            openBalanceDetail();
        });
    }

    /**
     * 明细
     */
    private void openBalanceDetail() {
        BalanceDetailActivity.start(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onResume, so presenter is set by the time
        // onResume calls it; a new component is built on every attach.
        DaggerWalletComponent.builder()
                .appComponent(Application.getInstance())
                .setModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user and wallet data each time the fragment resumes, not only on first display.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so no view may be touched once the view is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * Expects a non-null user. The total line adds balance and gift balance before formatting, so
     * 30 and 5 give MoneyFormatter's text for 35, followed by "元" at text size 13; the next two
     * lines show each part alone. Only a cash pledge status of 1 shows the paid text; any other
     * value shows the unpaid one.
     */
    @Override
    public void showUserInfo(UserEntity userInfo) {
        //账户余额
        SpanTextBuilder.create(MoneyFormatter.format(userInfo.getBalance() + userInfo.getGiftBalance()))
                .append("元").textSize(13, getContext()).into(tvBalance);
        //充值余额
        SpanTextBuilder.create(MoneyFormatter.format(userInfo.getBalance()))
                .append("元").textSize(13, getContext()).into(tvRechargeMoney);
        //赠送金额
        SpanTextBuilder.create(MoneyFormatter.format(userInfo.getGiftBalance()))
                .append("元").textSize(13, getContext()).into(tvGiftAmount);

        //是否已缴交保证金
        if (userInfo.getCashPledgeStatus() == 1) {
            tvDepositState.setText("已缴交");
        } else {
            tvDepositState.setText("未缴交");
        }
    }

    @Override
    public void showWalletInfo(WalletEntity wallet) {
        // A null wallet leaves the coupon count and recharge label as they were.
        if (wallet == null) {
            return;
        }
        // The count is formatted with %d, so 3 shows "3张".
        tvCouponCount.setText(String.format("%d张", wallet.getCouponNumber()));
        // An empty or null activity name keeps the layout's own recharge label; otherwise the name
        // goes inside the parentheses.
        if (!TextUtils.isEmpty(wallet.getActivityName())) {
            tvRecharge.setText(String.format("充值（%s）", wallet.getActivityName()));
        }
    }

    @OnClick({R.id.tv_recharge, R.id.ll_deposit, R.id.ll_coupon, R.id.ll_invoice, R.id.ll_insurance})
    public void onViewClicked(View view) {
        // The view binding forwards clicks from all five listed views here, and each case starts
        // its screen with this fragment's context.
        switch (view.getId()) {
            case R.id.ll_coupon:
                //优惠券
                CouponActivity.start(getContext());
                break;
            case R.id.ll_deposit:
                //保障金
                DepositActivity.start(getContext());
                break;
            case R.id.ll_invoice:
                //路由发票
                RouteInvoiceActivity.start(getContext());
                break;
            case R.id.tv_recharge:
                //充值
                RechargeActivity.start(getContext());
                break;
        }
    }
}
