/*
 * Shows the user's total deposit, one swipeable card per deposit level and the car models each
 * level covers, and lets the user pay for the shown level or ask for a refund. onAttach injects
 * the presenter, and onCreateView binds the views, sets up the pager and car list, and registers
 * with EventBus. Every onResume asks the presenter to reload, and the presenter answers through
 * showDeposit, which rebuilds the cards while keeping the earlier page when it still exists.
 * Paying sends the id of the level on the current page to the presenter. The activity closes on
 * success from the presenter or on a notice with code 1.
 */
package com.zalterix.fszl.module.deposit;

import anda.travel.utils.DensityUtils;
import anda.travel.utils.DividerDecoration;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.alipay.AliPayHelper;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.CarModelEntity;
import com.zalterix.fszl.data.entity.DepositBean;
import com.zalterix.fszl.data.entity.DepositInfoEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.message.NoticeMessage;
import com.zalterix.fszl.module.deposit.adapter.CarModelAdapter;
import com.zalterix.fszl.module.deposit.depositcard.DepositCardFragment;
import com.zalterix.fszl.module.deposit.detail.DepositDetailActivity;
import com.zalterix.fszl.module.deposit.refund.RefundActivity;
import com.zalterix.fszl.module.vo.DepositCardVO;
import com.zalterix.fszl.constant.PayMethod;
import com.zalterix.fszl.constant.WechatPayManager;
import com.zalterix.fszl.view.dialog.PayDialog;
import com.zalterix.fszl.widget.ClipViewPager;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositFragment extends BaseNetworkFragment implements DepositContract.View2 {


    @Inject
    DepositPresenter presenter;
    private Unbinder unbinder;
    private DepositPagerAdapter pagerAdapter;
    private CarModelAdapter carAdapter;
    /**
     * Levels from the last showDeposit, in pager order. It is null until the first load arrives.
     */
    private ArrayList<DepositInfoEntity> depositLevels;
    @BindView(R.id.head_view)
    HeadView headView;
    private PayDialog payDialog;
    private DepositBean deposit;
    /**
     * Index of the last page chosen. It is kept across reloads so that a refresh shows the same
     * level.
     */
    private int selectedIndex;


    public static DepositFragment newInstance() {
        Bundle args = new Bundle();
        DepositFragment fragment = new DepositFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rv_car)
    RecyclerView rvCar;
    @BindView(R.id.tv_apply_return)
    TextView tvApplyReturn;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.vp_deposit)
    ClipViewPager vpDeposit;

    /**
     * One card fragment per level, in the same order as depositLevels. The pager adapter reads
     * this list directly.
     */
    private List<DepositCardFragment> cardFragments = new ArrayList<>();

    ArrayList<DepositCardVO> cardVos = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deposit, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Registered once per view and unregistered in onDestroyView, so the two stay paired when
        // the view is recreated.
        EventBus.getDefault().register(this);
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from payment or refund shows fresh amounts.
        presenter.loadDeposit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs in onAttach, which comes before onCreateView and onResume use presenter.
        DaggerDepositComponent
                .builder()
                .setAppComponent(Application.getInstance())
                .setPresenterModule(new DepositModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                DepositDetailActivity.start(getContext());
            }
        });

        carAdapter = new CarModelAdapter(getContext());
        rvCar.addItemDecoration(new DividerDecoration(getContext(), 1));
        rvCar.setNestedScrollingEnabled(false);
        rvCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCar.setAdapter(carAdapter);
        // A negative 48dp page margin makes neighbouring cards overlap, so their edges show beside
        // the current card.
        vpDeposit.setPageMargin(DensityUtils.dpToPx(getContext(), -48.0F));
        pagerAdapter = new DepositPagerAdapter(getChildFragmentManager());
        vpDeposit.setAdapter(pagerAdapter);
        vpDeposit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Only the chosen card is marked selected, and only for that card are the pay
                // button and car list refreshed. selectedIndex is set inside the loop, so it keeps
                // its old value when there are no cards.
                for (int i = 0; i < cardFragments.size(); i++) {
                    selectedIndex = arg0;
                    cardFragments.get(i).setBgSelected(selectedIndex == i);
                    if (arg0 == i) {
                        updatePayButton(depositLevels.get(i));
                        List<CarModelEntity> brandModelList = depositLevels.get(i).getBrandModelList();
                        carAdapter.setAll(brandModelList);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    @Override
    public void showDeposit(DepositBean deposit) {
        // A null result leaves the screen unchanged.
        if (deposit != null) {
            this.deposit = deposit;
            SpanTextBuilder.from(MoneyFormatter.formatAmount(deposit.getUserMaxDeposit()))
                    .setTextSize(40, getContext())
                    .append(" 元")
                    .setTextSize(13, getContext())
                    .into(tvDeposit);


            // An empty list gives no cards, no pay-button update and an empty car list; a null
            // list is not handled and would throw here.
            depositLevels = deposit.getCashPledgeLevelList();
            cardFragments.clear();
            // The level the pager shows: the previously chosen one while it still exists, else 0.
            int shownIndex = depositLevels.size() > selectedIndex ? selectedIndex : 0;
            for (int i = 0; i < depositLevels.size(); i++) {
                DepositInfoEntity depositLevel = depositLevels.get(i);
                DepositCardVO cardVO = new DepositCardVO();
                cardVO.setUuid(depositLevel.getCashPledgeLevelId());
                cardVO.setLevel(depositLevel.getLevelName());
                // Amounts of 1 or more use formatAmount; anything below, including 0, uses
                // formatCents.
                if (depositLevel.getAmount() >= 1) {
                    cardVO.setMoney("押金" + MoneyFormatter.formatAmount(depositLevel.getAmount()) + "元");
                } else {
                    cardVO.setMoney("押金" + MoneyFormatter.formatCents(depositLevel.getAmount()) + "元");
                }
                cardVO.setSelected(i == shownIndex);
                // Backgrounds alternate by index: 0 and 2 get card_1, 1 and 3 get card_2. Only
                // the shown level's card starts selected.
                cardVO.setDrawable(i % 2 == 0 ? R.drawable.sel_deposit_card_1 : R.drawable.sel_deposit_card_2);
                cardFragments.add(DepositCardFragment.newInstance(cardVO));
            }
            // Example: with 3 levels and selectedIndex 2, the pager returns to page 2. If a reload
            // brings only 2 levels, the pager falls back to page 0 and the pay button follows
            // level 0, but selectedIndex itself is not reset. notifyDataSetChanged runs before
            // setCurrentItem so the pager already knows the new page count.
            if (depositLevels.size() > selectedIndex) {
                updatePayButton(depositLevels.get(selectedIndex));
                pagerAdapter.notifyDataSetChanged();
                vpDeposit.setCurrentItem(selectedIndex);
            } else {
                if (!depositLevels.isEmpty()) {
                    updatePayButton(depositLevels.get(0));
                }
                pagerAdapter.notifyDataSetChanged();
                vpDeposit.setCurrentItem(0);
            }
            // Uses shownIndex, the same rule as the pager, so the car list matches the card shown.
            List<CarModelEntity> brandModelList = depositLevels.isEmpty() ? new ArrayList<CarModelEntity>()
                    : depositLevels.get(shownIndex).getBrandModelList();
            carAdapter.setAll(brandModelList);

        }
    }

    private void updatePayButton(DepositInfoEntity depositLevel) {

        // Status 1 shows the full amount with the button disabled, and 2 enables paying the full
        // amount. Status 3 enables an upgrade payment of getStillAmount. Any other status leaves
        // the button's text and enabled state as the previous level set them.
        switch (depositLevel.getLevelUnlockStatus()) {
            case 1:
                tvConfirmPay.setEnabled(false);
                tvConfirmPay.setText(String.format("支付押金%s元", MoneyFormatter.formatPrice(depositLevel.getAmount())));
                break;
            case 2:
                tvConfirmPay.setEnabled(true);
                tvConfirmPay.setText(String.format("支付押金%s元", MoneyFormatter.formatPrice(depositLevel.getAmount())));
                break;
            case 3:
                tvConfirmPay.setEnabled(true);
                tvConfirmPay.setText(String.format("升级支付%s元", MoneyFormatter.formatPrice(depositLevel.getStillAmount())));
                break;
            default:
                break;
        }

    }

    @Override
    public void onPaySuccess(String msg) {
        showMessage(msg);
        if (payDialog != null) {
            payDialog.dismiss();
        }
        // After a successful payment the whole hosting activity closes, with the dialog dismissed
        // first.
        getActivity().finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(NoticeMessage message) {
        // Only code 1 closes the screen and other notices are ignored; the handler runs on the
        // main thread as declared.
        if (message.code == 1) {
            getActivity().finish();
        }
    }

    @Override
    public void showAlipay(String orderInfo) {
        AliPayHelper.getInstance().pay(getActivity(), orderInfo, 1);
    }

    @Override
    public void showWechatPay(WechatEntity Wechat) {
        WechatPayManager.getInstance(getContext()).pay(Wechat, 1);
    }


    @OnClick({R.id.tv_apply_return, R.id.tv_confirm_pay})
    public void onViewClicked(View view) {
        // Fast double click avoid.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_apply_return:
                // If the deposit has not loaded yet, or the total is zero, a message is shown
                // instead of opening the refund screen.
                if (deposit == null || deposit.getUserMaxDeposit() == 0) {
                    showMessage("无押金可退还");
                    return;
                }
                RefundActivity.start(getContext());
                break;
            case R.id.tv_confirm_pay:
                // Blocks paying before any load, or when the current page is past the level list.
                // The page is read again when a method is picked, not when the dialog opens.
                if (depositLevels != null && vpDeposit.getCurrentItem() < depositLevels.size()) {
                    payDialog = new PayDialog(getContext(), null, new PayDialog.OnPaySelectListener() {
                        @Override
                        public void onPayMethodSelected(PayMethod payMethod) {

                            switch (payMethod) {
                                case BALANCE_PAY: //余额支付

                                    presenter.payByBalance(depositLevels.get(vpDeposit.getCurrentItem()).getCashPledgeLevelId());
                                    break;
                                case ALI_PAY: //支付宝支付
                                    presenter.payByAlipay(depositLevels.get(vpDeposit.getCurrentItem()).getCashPledgeLevelId());
                                    break;
                                case WECHAT_PAY: //微信支付

                                    presenter.payByWechat(depositLevels.get(vpDeposit.getCurrentItem()).getCashPledgeLevelId());
                                    break;

                                default:
                                    break;
                            }
                        }
                    });
                    payDialog.build().show();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter and unbinds the views, after which the bound view fields are null.
        presenter.onStop();
        unbinder.unbind();
        // The dialog is dismissed here so it does not outlive the view.
        if (payDialog != null) {
            payDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves pages straight from cardFragments, so that list must be updated before
     * notifyDataSetChanged is called.
     */
    class DepositPagerAdapter extends FragmentStatePagerAdapter {

        DepositPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return cardFragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return cardFragments.get(arg0);
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged drop and re-add all
         * pages, so rebuilt card fragments replace the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }


}
