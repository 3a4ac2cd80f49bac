/*
 * Recharge screen: the user picks a preset amount from a three-column grid or types one, chooses a
 * payment method, and taps pay. The grid and the payment methods are filled locally in initViews,
 * and showRechargeEntities or showPayTypes may replace them later. selectedMoney holds the chosen
 * preset, and checkInput turns either the typed text or that preset into rechargeAmount, which the
 * presenter receives as a string. The presenter is injected in onAttach, before onCreateView
 * registers it on the EventBus. Its payment events come back through onRechargeSuccess,
 * onPayFailed and registerNetworkReceiver.
 */
package com.zalterix.fszl.module.wallet.recharge;

import anda.travel.adapter.OnItemClickListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.constant.PayMethod;
import com.zalterix.fszl.data.entity_old.PayTypeEntity;
import com.zalterix.fszl.data.entity_old.RechargeEntity;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.module.vo_old.BankCardVO;
import com.zalterix.fszl.module.wallet.recharge.adapter.PayTypeAdapter;
import com.zalterix.fszl.module.wallet.recharge.adapter.RechargeAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包充值
 */
public class RechargeFragment extends BaseNetworkFragment implements RechargeContract.RechargeView {
    @Inject
    RechargePresenterImpl presenter;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.payRecyclerView)
    RecyclerView payRecyclerView;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    Unbinder unbinder;

    /**
     * Display rows built from the payment types; the payment adapter's selected position indexes
     * into this list.
     */
    private List<PayItem> payItems = new ArrayList<>();

    /**
     * 选中的充值项的金额
     */
    private float selectedMoney = -1;

    /**
     * 选中的支付方式
     */
    private PayMethod selectedPayType;

    private String pendingOrderId;
    private String pendingOrderNo;
    private float rechargeAmount;   // 充值的金额
    private boolean hasCoupon;  // 是否有优惠券可用
    private BankCardVO coupon;  // 可用的优惠券

    private PayTypeAdapter payTypeAdapter;
    private RechargeAdapter rechargeAdapter;

    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recharge, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initViews();

        // Relies on onAttach having already injected the presenter.
        presenter.registerEventBus();

        return rootView;
    }


    private void initViews() {
        rechargeAdapter = new RechargeAdapter(getContext());
        // Three columns of preset amounts.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((position, view, rechargeEntity) -> selectRechargeItem(position, view, rechargeEntity));


        editMoney.clearFocus();

        // selectedMoney is not reset by typing; checkInput uses it only when the text is empty.
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入金额时，取消选中的充值项
                rechargeAdapter.setSelectedPosition(-1);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 首位为0时，只保留首位
                if (s.toString().length() == 2 && s.toString().startsWith("0")) {
                    // Example: typing 5 after 0 gives "05", which is set back to "0". setText runs
                    // this watcher again with one character, so it does not repeat.
                    editMoney.setText(s.subSequence(0, 1));
                    editMoney.setSelection(s.subSequence(0, 1).length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                s.toString().isEmpty();
            }
        });

        // Six local presets are shown at once, before any server list arrives;
        // showRechargeEntities replaces them only with a list of at least six items.
        ArrayList<RechargeEntity> list = new ArrayList<>();
        list.add(new RechargeEntity("", "100", 100, 0, 0, 0, 1));
        list.add(new RechargeEntity("", "300", 300, 0, 0, 0, 1));
        list.add(new RechargeEntity("", "500", 500, 0, 0, 0, 1));
        list.add(new RechargeEntity("", "800", 800, 0, 0, 0, 1));
        list.add(new RechargeEntity("", "1000", 1000, 0, 0, 0, 1));
        list.add(new RechargeEntity("", "2000", 2000, 0, 0, 0, 1));

        rechargeAdapter.setAll(list);

        RechargeEntity topItem = list.get(0);

        // Clearing the text fires the watcher, which deselects the grid, so the selection has to
        // be set after this call.
        presenter.clearAmountInput();
        rechargeAdapter.setSelectedPosition(0);
        // Example: the first preset makes selectedMoney 100.
        selectedMoney = topItem.getMoneyRchg();

        initPayTypes();
    }

    private void selectRechargeItem(int position, View v, RechargeEntity item) {
        // Same order as initViews: clear first, then select, or the watcher would undo the
        // selection.
        presenter.clearAmountInput();
        rechargeAdapter.setSelectedPosition(position);
        selectedMoney = item.getMoneyRchg();
    }

    /**
     * 显示充值的支付方式
     */

    List<PayTypeEntity> payTypeList = new ArrayList<>();

    private void initPayTypes() {
        // Starts from the default recharge payment types; showPayTypes can replace them later.
        payTypeList.addAll(PayTypeEntity.getReChargeDefaultList());
        buildPayItems(payTypeList);

        payTypeAdapter = new PayTypeAdapter(getContext(), payItems);
        if (payTypeList.size() > 0) {
            payTypeAdapter.setSelectedPosition(0);
        }
        payRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        payTypeAdapter = new PayTypeAdapter(getContext(), payItems);
        payRecyclerView.setAdapter(payTypeAdapter);
        // A tap records the method and moves the highlight. The pay button reads the adapter's
        // selected position, not selectedPayType.
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(int offsetPosition, View view, Object entity) {
                onPayTypeClick(offsetPosition, view, (PayItem) entity);
            }

            public void onPayTypeClick(int offsetPosition, View view, PayItem item) {
                selectedPayType = item.payType;
                payTypeAdapter.setSelectedPosition(offsetPosition);
                payTypeAdapter.refresh();
            }
        });
    }

    // ============================== 页面状态 ============================== //

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here so the presenter exists before onCreateView uses it; the module
        // passes this fragment in as the view.
        DaggerRechargeComponent.builder()
                .appComponent(Application.getInstance())
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the recharge list is requested again each time.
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
        // Unregistered before unbind clears the bound views, so no payment event reaches the
        // fragment after that.
        presenter.unregisterEventBus();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, not only after a successful recharge.
        EventBus.getDefault().post(new CodedPayload(101, null));
    }

    @Override
    public void registerNetworkReceiver() {
        // The presenter calls this for payment event code 3; it closes the hosting activity.
        getActivity().finish();
    }

    // ============================== 事件绑定 ============================== //

    @OnClick({R.id.tv_recharge_protocol, R.id.tv_btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_pay:
                // 支付
                if (!checkInput()) {
                    return;
                }

                // The highlighted row decides the method and overrides whatever a tap stored in
                // selectedPayType.
                PayItem payItem = payItems.get(payTypeAdapter.getSelectedPosition());
                if (payItem == null) {
                    return;
                }

                selectedPayType = payItem.payType;
                switch (selectedPayType) {
                    case WECHAT_PAY:
                        // rechargeAmount is a float, so the string sent looks like "300.0".
                        presenter.payWechat(rechargeAmount + "");
                        return;
                    case ALI_PAY:
                        presenter.payAlipay(rechargeAmount + "");
                        return;
                    // Balance pay lands here as well and only shows a prompt.
                    default:
                        showMessage("请选择支付方式");
                        return;
                }
            case R.id.tv_recharge_protocol:
                H5Activity.start(getContext(), HelpTopic.RECHARGER_PROTOCOL,
                        "http://" + getString(R.string.app_config_host) + "/html/pages/rechargeAgreement.html");
                return;
        }
    }

    private boolean checkInput() {
        String amount = editMoney.getText().toString();

        // Typed text takes priority over a preset. Examples: "0" is rejected as below 1, "6000" as
        // above 5000, and "200" sets rechargeAmount to 200. With empty text and the 300 preset
        // selected, it becomes 300.
        if (!amount.isEmpty()) {
            if (Integer.valueOf(amount) < 1) {
                showMessage("单笔最低充值1元");
                return false;
            }
            if (Integer.valueOf(amount) > 5000) {
                showMessage("单笔最高充值5000元");
                return false;
            }

            rechargeAmount = Integer.valueOf(amount);
        } else {
            // -1 means no preset has been chosen.
            if (selectedMoney != -1) {
                rechargeAmount = selectedMoney;
            } else {
                showMessage("请选择充值金额");
                return false;
            }
        }

        return true;
    }

    @Override
    public void showRechargeEntities(List<RechargeEntity> list) {
        // A null list, or one with fewer than six items, leaves the current presets in place.
        if (list == null || list.size() < 6) {
            return;
        }
        rechargeAdapter.setAll(list);

        RechargeEntity topItem = list.get(0);

        presenter.clearAmountInput();
        rechargeAdapter.setSelectedPosition(0);
        selectedMoney = topItem.getMoneyRchg();
    }

    @Override
    public void clearAmountInput() {
        // Also fires the text watcher, which clears the grid selection.
        editMoney.setText("");
    }

    @Override
    public void onRechargeSuccess() {
        showMessageRes(R.string.recharge_success);
        getActivity().finish();
    }

    @Override
    public void showCoupons(List<BankCardVO> coupons) {
        // Set to true even for an empty list; in that case coupon keeps any earlier value.
        hasCoupon = true;

        if (coupons != null && coupons.size() > 0) {
            coupon = coupons.get(0);
        }
    }

    @Override
    public void onCouponsError() {
        hasCoupon = false;
    }

    @Override
    public void showPayTypes(List<PayTypeEntity> payTypes) {
        if (payItems == null) {
            payItems = new ArrayList<>();
        }
        payItems.clear();
        if (payTypes == null) {
            return;
        }
        // Rebuilds the rows from scratch for a non-null list and hands them to the adapter.
        buildPayItems(payTypes);
        payTypeAdapter.setAll(payItems);
        payTypeAdapter.refresh();
    }

    private void buildPayItems(List<PayTypeEntity> payTypes) {
        // Matches each label by substring, checking the balance, WeChat and Alipay words in that
        // order. An empty label, or one that matches none, adds no row, so row positions can
        // differ from positions in payTypes.
        for (int i = 0; i < payTypes.size(); i++) {
            String payType = payTypes.get(i).getPayType();
            if (TextUtils.isEmpty(payType)) {
                continue;
            }

            if (payType.contains("余额")) {
                payItems.add(new PayItem(R.drawable.zhifu_icon_yuer, payType, PayMethod.BALANCE_PAY));
            } else if (payType.contains("微信")) {
                payItems.add(new PayItem(R.drawable.zhifu_icon_weixin, payType, PayMethod.WECHAT_PAY));
            } else if (payType.contains("支付宝")) {
                payItems.add(new PayItem(R.drawable.zhifu_icon_zhifubao, payType, PayMethod.ALI_PAY));
            }
        }
    }

    /**
     * The presenter sends payment event code 2 here; nothing is shown.
     */
    @Override
    public void onPayFailed() {

    }

    // ============================== 工具类 / 内部类 ============================== //

    public class PayItem {
        public int iconRes;
        public String label;
        public PayMethod payType;

        PayItem(int iconRes, String label, PayMethod payType) {
            this.iconRes = iconRes;
            this.label = label;
            this.payType = payType;
        }
    }
}
