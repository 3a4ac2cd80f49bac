/*
 * Shows an order's fare breakdown and lets the user pay what is left. The presenter is injected in
 * onAttach, loadCostDetail is requested on every resume, and showCostDetail renders the result
 * either as a settlement view with coupon and balance applied through updateFareDisplay (pay
 * status 300) or as a read-only flattened list. A coupon chosen on another screen comes back over
 * EventBus as a ResponseMessage and the amounts are recomputed. Tapping pay either settles at once
 * when nothing is left to pay, or opens a PayDialog whose choice starts a balance, Alipay or
 * WeChat payment through the presenter. Payment outcomes arrive as NoticeMessage events.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.anda.SweetAlert.SweetAlertDialog;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.CostDetailEntity;
import com.zalterix.fszl.data.entity.CostItemEntity;
import com.zalterix.fszl.data.entity.FareDiscountEntity;
import com.zalterix.fszl.data.entity.OrderCouponEntity;
import com.zalterix.fszl.data.entity_old.WechatEntity;
import com.zalterix.fszl.message.NoticeMessage;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.order.fare.adapter.CostAdapter;
import com.zalterix.fszl.module.order.fare.adapter.FareDiscountAdapter;
import com.zalterix.fszl.module.order.fare.expandable.CostExpandableAdapter;
import com.zalterix.fszl.module.order.orderinfo.OrderDetailActivity;
import com.zalterix.fszl.module.order.pay.PayResultActivity;
import com.zalterix.fszl.module.order.selectcoupon.SelectCouponActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.pay.AliPayHelper;
import com.zalterix.fszl.constant.OrderRules;
import com.zalterix.fszl.constant.PayMethod;
import com.zalterix.fszl.constant.WechatPayManager;
import com.zalterix.fszl.view.dialog.PayDialog;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostDetailFragment extends BaseNetworkFragment
    implements CostDetailContract.CostDetailView {
  /**
   * Key for the OrderVO, used both in the activity's launch intent and in the fragment arguments
   * that newInstance fills and onCreateView reads back.
   */
  static final String KEY_ORDER_VO = "KEY_ORDER_VO";

  //订单信息
  private OrderVO order;

  //费用列表
  private List<CostItemEntity> fareItems;
  @BindView(R.id.head_view) HeadView headView;
  @BindView(R.id.tv_need_pay_fare) TextView tvNeedPayFare; //应支付费用
  @BindView(R.id.rv_fare) RecyclerView rvFare; //费用明细
  @BindView(R.id.rv_discount) RecyclerView rvDiscount; //优惠列表
  @BindView(R.id.tv_price_rules) TextView tvPriceRules; //计价规则
  @BindView(R.id.tv_balance_tip) TextView tvBalanceTip; //使用余额
  @BindView(R.id.tv_pay) TextView tvPay; //还需支付
  @BindView(R.id.tv_actual_fare) TextView tvActualFare;
  @BindView(R.id.tv_payment) TextView tvPayment;
  @BindView(R.id.ll_actual_fare) LinearLayout llActualFare;
  /**
   * Injected in onAttach, which runs before onCreateView, so the view setup and onResume can
   * already call it.
   */
  @Inject FarePresenter presenter;
  /**
   * Expandable adapter set only in the pay status 300 branch; any other status puts a CostAdapter
   * on the same list instead.
   */
  private CostExpandableAdapter fareAdapter;
  private FareDiscountAdapter discountAdapter;
  /**
   * Created anew on each pay tap that still has an amount to pay; it is assigned before any
   * payWithAliPay or payWithWechat call made in this class.
   */
  private PayDialog payDialog;
  /**
   * Coupon picked on the coupon selection screen and delivered by the 4000 ResponseMessage; null
   * means no coupon, and coupon money then counts as 0.
   */
  private OrderCouponEntity selectedCoupon;
  /**
   * Latest result passed to showCostDetail; null until the first load, and while null the discount
   * click and the price rules link do nothing.
   */
  private CostDetailEntity costDetail;
  /**
   * 还需支付额度
   */
  private double payAmount;
  //余额抵扣金额
  private double balanceDeduction;
  //提示对话框
  private SweetAlertDialog queryDialog;
  /**
   * Main-thread handler for the delayed result query; onDestroy clears its queue so the posted
   * runnable cannot run after the fragment is destroyed.
   */
  private final Handler handler = new Handler();
  //优惠选择id
  private String selectedCouponUuid;
  //顶部间距view
  @BindView(R.id.v_top_space) View vTopSpace;
  /**
   * Fare after the coupon, floored at 0, as last written into tvNeedPayFare.
   */
  private double remainingFare;

  /**
   * Puts the order into the arguments so the fragment can be rebuilt with it; onCreateView reads
   * it back from there.
   */
  public static CostDetailFragment newInstance(OrderVO order) {
    Bundle args = new Bundle();
    CostDetailFragment fragment = new CostDetailFragment();
    args.putParcelable(KEY_ORDER_VO, order);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_cost_detail, container, false);
    ButterKnife.bind(this, rootView);
    // Sets up both lists and the discount click handler, so it must run after the ButterKnife bind
    // above has filled rvFare and rvDiscount.
    registerNetworkReceiver();
    order = getArguments().getParcelable(KEY_ORDER_VO);
    //注册事件总线
    EventBus.getDefault().register(this);
    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
    // Reloads the cost on every resume, so amounts refresh when coming back from coupon selection
    // or any other screen this fragment opened.
    if (null != order) {
      presenter.loadCostDetail(order.getUuid());
    }
    // A dialog still showing on return is taken out of its busy state so the user can choose a
    // payment option again.
    if (null != payDialog && payDialog.isShowing()) {
      payDialog.setPaying(false);
    }
  }

  private void registerNetworkReceiver() {
    // 取消使用自带动画
    RecyclerView.ItemAnimator itemAnimator = rvFare.getItemAnimator();
    // Change animations are switched off only when the default animator is installed; any other
    // animator is left as it is.
    if (itemAnimator instanceof DefaultItemAnimator) {
      ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }
    // Starts empty; each showCostDetail call replaces it with a fresh copy of the loaded fare
    // items.
    fareItems = new ArrayList<>();
    rvFare.setLayoutManager(new LinearLayoutManager(getContext()));
    rvFare.setNestedScrollingEnabled(false);

    //优惠列表
    discountAdapter = new FareDiscountAdapter(getContext());
    rvDiscount.setLayoutManager(new LinearLayoutManager(getContext()));
    rvDiscount.setAdapter(discountAdapter);
    rvDiscount.setNestedScrollingEnabled(false);

    //优惠列表点击事件
    discountAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onClick(int position, View view, Object data) {
        FareDiscountEntity discountEntity = (FareDiscountEntity) data;

        // No coupon choice is possible before the first load, or when OrderRules.isCancelFree is
        // true for the order status and pay status.
        if (null == costDetail || OrderRules.isCancelFree(costDetail.getOrderStatus(),
            costDetail.getPayStatus())) {
          return;
        }

        // Category "1" opens coupon selection with nothing preselected and category "2" passes the
        // coupon uuid chosen so far; either is ignored when its count is 0, and any other category
        // does nothing.
        if (TextUtils.equals("1", discountEntity.getCategory())) {
          if (discountEntity.getNum() == 0) {
            return;
          }
          SelectCouponActivity.start(getContext(), order.getUuid(), null);
        } else if (TextUtils.equals("2", discountEntity.getCategory())) {
          if (discountEntity.getNum() == 0) return;
          SelectCouponActivity.start(getContext(), order.getUuid(), selectedCouponUuid);
        }
      }
    });
  }

  /**
   * Builds the Dagger graph with a CostDetailModule wrapping this fragment as the view and injects
   * presenter, before any view exists.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    DaggerFareComponent.builder()
        .commonComponent(Application.getInstance())
        .module(new CostDetailModule(this))
        .build()
        .inject(this);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * 获取优惠券的uuid，优惠券为空时返回null
   */
  private String getCouponUuid(OrderCouponEntity coupon) {
    // Returns the coupon's uuid, or null when no coupon is chosen, which the presenter calls then
    // receive as couponUuid.
    String selectedCouponUuid = null;
    if (null == coupon) {
      selectedCouponUuid = null;
    } else {
      selectedCouponUuid = coupon.getUuid();
    }
    return selectedCouponUuid;
  }

  @OnClick({R.id.tv_price_rules, R.id.tv_pay}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_price_rules:
        if (null != costDetail) {
          H5Activity.startWithTitle(getContext(), "计价规则", costDetail.getPricingRule());
        }
        break;
      case R.id.tv_pay: //支付
        // With nothing left to pay the dialog is skipped and loadOrderDetail is called directly,
        // the same call the balance option makes; payAmount is also 0 until updateFareDisplay
        // first runs, so a tap before a settlement view has been shown takes this path too.
        if (payAmount == 0) {
          String selectedCouponUuid = getCouponUuid(selectedCoupon);
          presenter.loadOrderDetail(order.getUuid(), selectedCouponUuid);
          return;
        }
        payDialog = new PayDialog(getContext(), null, new PayDialog.PayTypeListener() {
          @Override public void onPayTypeSelected(PayMethod type) {
            // Repeated fast taps on a payment option are dropped.
            if (isFastClick()) {
              return;
            }
            // Every option sends the order uuid and the current coupon uuid; only the presenter
            // call differs.
            switch (type) {
              case BALANCE_PAY://余额支付
                String selectedCouponUuid = getCouponUuid(selectedCoupon);
                presenter.loadOrderDetail(order.getUuid(), selectedCouponUuid);
                break;
              case ALI_PAY: //支付宝支付
                selectedCouponUuid = getCouponUuid(selectedCoupon);
                presenter.payWithAliPay(order.getUuid(), selectedCouponUuid);
                break;
              case WECHAT_PAY: //微信支付
                selectedCouponUuid = getCouponUuid(selectedCoupon);
                presenter.payWithWechat(order.getUuid(), selectedCouponUuid);
                break;
              default:
                break;
            }
          }
        });
        /**
         * 当显示支付弹窗时先判断，如果支付弹窗已经显示则隐藏。
         */
        if (payDialog.isShowing()) {
          payDialog.dismiss();
        }
        payDialog.create().show();
        break;
      default:
        break;
    }
  }

  /**
   * 开始支付宝支付
   */
  @Override public void startAliPay(String payParam) {
    // Marks the dialog busy while the external payment runs; a NoticeMessage with code 2, or
    // onResume while the dialog is showing, clears it.
    payDialog.setPaying(true);
    AliPayHelper.getInstance().pay(getActivity(), payParam, 1);
  }

  /**
   * 开始微信支付
   */
  @Override public void startWechatPay(WechatEntity wechat) {
    payDialog.setPaying(true);
    WechatPayManager.getInstance(getContext()).pay(wechat, 1);
  }

  /**
   * 事件总线通讯
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onPayEvent(NoticeMessage event) {
    // Code 1 closes the pay dialog, shows a progress dialog, and 3000 ms later reloads the cost
    // detail and opens the pay result screen. Code 2 only clears the busy state.
    switch (event.code) {
      case 1:
        if (null != payDialog) {
          payDialog.setPaying(false);
          payDialog.close();
        }
        queryDialog = new SweetAlertDialog(getContext(), 5);
        queryDialog.getProgressHelper()
            .setBarColor(ContextCompat.getColor(getContext(), R.color.primary_color));
        // Not cancelable, so it stays on screen until the delayed runnable dismisses it.
        queryDialog.setCancelable(false);
        queryDialog.setTitleText("正在查询结果");
        queryDialog.show();

        // The result screen gets payAmount as it stands when the runnable runs; the reload
        // requested on the line before may change that value afterwards.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            if (null != queryDialog) {
              queryDialog.dismiss();
            }
            presenter.loadCostDetail(order.getUuid());
            //显示支付结果
            PayResultActivity.start(getContext(), payAmount);
          }
        }, 3000);
        break;
      case 2:
        if (null != payDialog) {
          payDialog.setPaying(false);
        }
        break;
      default:
        break;
    }
  }

  /**
   * 事件总线通讯
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onPayEvent(ResponseMessage event) {
    // Only code 4000 with a non-null payload is handled, and the payload is cast to
    // OrderCouponEntity.
    if (event.code == 4000) {
      if (null != event.data) {
        selectedCoupon = (OrderCouponEntity) event.data;
        selectedCouponUuid = selectedCoupon.getUuid();
        discountAdapter.setCoupon(selectedCoupon);
        discountAdapter.notifyDataSetChanged();
        // Amounts are recomputed only after a load and when the order's deduct cost is nonzero;
        // otherwise just the discount list shows the new coupon.
        if (null != costDetail && costDetail.getDeductCost() != 0) {
          //更新应付金额
          updateFareDisplay(costDetail.getTotalFare(), costDetail.getDeductCost(),
              selectedCoupon.getCouponMoney());
          //显示余额抵扣
          tvBalanceTip.setVisibility(View.VISIBLE);
          // Shows the balance deduction worked out by updateFareDisplay, formatted the same way.
          tvBalanceTip.setText(String.format("余额已抵扣%s元", MoneyFormatter.format(balanceDeduction)));
        }
      }
    }
  }

  /**
   * Splits what is owed after the coupon between balance and a new payment. Example: total 50 and
   * coupon 10 give 40; with balance 15 it shows 40, deducts 15 and leaves 25 to pay, while with
   * balance 60 the else branch deducts all 40 and clamps 40 - 60 = -20 to 0.
   */
  private void updateFareDisplay(double totalFare, double balanceCanUse, double couponMoney) {
    double remainingFare = totalFare - couponMoney;
    if (remainingFare >= balanceCanUse) {
      this.remainingFare = remainingFare < 0 ? 0 : remainingFare;
      SpanTextBuilder.create(MoneyFormatter.format(this.remainingFare))
          .size(40, getContext())
          .append(" 元")
          .size(13, getContext())
          .into(tvNeedPayFare);
      this.balanceDeduction = balanceCanUse;
      tvBalanceTip.setText(String.format("余额已抵扣%s元", MoneyFormatter.format(this.balanceDeduction)));
      // No clamp is needed here because this branch is only taken when remainingFare is at least
      // balanceCanUse.
      payAmount = remainingFare - balanceCanUse;
      tvPay.setText(String.format("还需支付%s元", MoneyFormatter.format(payAmount)));
    } else {
      // A negative remainder is shown and deducted as 0: total 5 with coupon 10 gives -5, and with
      // balance 0 the test -5 >= 0 fails, so payAmount -5 is clamped to 0 as well.
      this.remainingFare = remainingFare < 0 ? 0 : remainingFare;
      SpanTextBuilder.create(MoneyFormatter.format(this.remainingFare))
          .size(40, getContext())
          .append(" 元")
          .size(13, getContext())
          .into(tvNeedPayFare);
      // The deduction is capped at the floored fare, so the tip never shows more balance used than
      // was owed.
      this.balanceDeduction = this.remainingFare;
      tvBalanceTip.setText(String.format("余额已抵扣%s元", MoneyFormatter.format(this.balanceDeduction)));
      payAmount = remainingFare - balanceCanUse;
      payAmount = payAmount < 0 ? 0 : payAmount;
      tvPay.setText(String.format("还需支付%s元", MoneyFormatter.format(payAmount)));
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Drops the pending result query so it cannot reach the presenter or the context after
    // destruction.
    handler.removeCallbacksAndMessages(null);
    if (null != payDialog && payDialog.isShowing()) {
      payDialog.dismiss();
    }
    //反注册事件总线
    EventBus.getDefault().unregister(this);
  }

  /**
   * Difference floored at 0: 3 and 5 give 0, 5 and 3 give 2.
   */
  private double subtractNonNegative(double num1, double num2) {
    final double num = num1 - num2;
    return num <= 0 ? 0 : num;
  }

  /**
   * 显示订单费用
   *
   * @param data data
   */
  @Override public void showCostDetail(CostDetailEntity data) {
    // Kept for the coupon event, the price rules link and the discount click guard.
    costDetail = data;
    // This total is overwritten by updateFareDisplay in the 300 branch and hidden in the other
    // branch.
    SpanTextBuilder.create("共 ")
        .size(13, getContext())
        .append(String.valueOf(data.getTotalFare()))
        .size(40, getContext())
        .append(" 元")
        .size(13, getContext())
        .into(tvNeedPayFare);
    fareItems = copyFareItems(data.getFareInfo());
    discountAdapter.setAll(data.getActList());
    discountAdapter.setType(data.getPayStatus());
    // Pay status 300 gives the settlement layout with the pay button; any other value shows the
    // read-only breakdown with the actual fare.
    if (data.getPayStatus() == 300) {
      headView.setTitle("费用结算");
      vTopSpace.setVisibility(View.GONE);
      tvPay.setVisibility(View.VISIBLE);
      // Replaced right after by updateFareDisplay, which writes the amount with coupon and balance
      // applied.
      tvPay.setText(String.format("还需支付%s元", data.getActualFare()));
      tvBalanceTip.setVisibility((data.getDeductCost() != 0) ? View.VISIBLE : View.GONE);
      // Reapplies a coupon chosen earlier, so a reload on resume keeps it in the amounts.
      updateFareDisplay(costDetail.getTotalFare(), data.getDeductCost(),
          selectedCoupon == null ? 0 : selectedCoupon.getCouponMoney());
      // The expandable adapter gets both the copied items and the original fare info.
      fareAdapter = new CostExpandableAdapter(getContext(), fareItems, data.getFareInfo());
      rvFare.setAdapter(fareAdapter);
    } else {
      vTopSpace.setVisibility(View.VISIBLE);
      tvPay.setVisibility(View.GONE);
      headView.setTitle("费用明细");
      tvNeedPayFare.setVisibility(View.GONE);
      llActualFare.setVisibility(View.VISIBLE);

      SpanTextBuilder.create("共 ")
          .size(13, getContext())
          .append(MoneyFormatter.format(data.getActualFare()))
          .size(22, getContext())
          .append(" 元")
          .size(13, getContext())
          .into(tvActualFare);

      // The remark line is only made visible here when the remark is non-empty.
      if (!TextUtils.isEmpty(data.getRemark())) {
        tvPayment.setText(data.getRemark());
        tvPayment.setVisibility(View.VISIBLE);
      }

      CostAdapter costAdapter = new CostAdapter(getContext());
      rvFare.setAdapter(costAdapter);
      costAdapter.setAll(flattenCostDetails(data));
    }
  }

  /**
   * Turns parent items and their child lists into one list with each parent's children directly
   * after it, working on the list that getFareInfo returned and returning that same list.
   */
  private List<CostItemEntity> flattenCostDetails(CostDetailEntity data) {
    TreeMap<Integer, List<CostItemEntity>> costDetailMap = new TreeMap<>();
    List<CostItemEntity> fareInfo = data.getFareInfo();
    for (int i = 0; i < fareInfo.size(); i++) {
      CostItemEntity bean = fareInfo.get(i);
      List<CostItemEntity> costDetail = bean.getCostDetail();
      if (null != costDetail && !costDetail.isEmpty()) {
        for (int j = 0; j < costDetail.size(); j++) {
          final CostItemEntity costItemEntity = costDetail.get(j);
          // Each child row is flagged with 1 before being merged into the list.
          costItemEntity.setIsChildData(1);
        }
        // Keyed by parent index; parents with a null or empty child list get no entry.
        costDetailMap.put(i, costDetail);
      }
    }
    //从后往前插入子项，避免前面插入的子项使后面父项的下标偏移
    for (Map.Entry<Integer, List<CostItemEntity>> entry : costDetailMap.descendingMap().entrySet()) {
      // Inserting from the highest index down keeps earlier parents' indexes valid: with [A, B,
      // C], where A has a1, a2 and C has c1, c1 goes in at 3 first, then a1, a2 at 1, giving [A,
      // a1, a2, B, C, c1].
      fareInfo.addAll(entry.getKey() + 1, entry.getValue());
    }
    return fareInfo;
  }

  /**
   * Builds a new list of new items carrying only each item's title and cost detail, so later
   * inserts into the fare info list do not change the list handed to the expandable adapter.
   */
  public static List<CostItemEntity> copyFareItems(List<CostItemEntity> data) {
    List<CostItemEntity> fareItems = new ArrayList<>();
    for (CostItemEntity costItem : data) {
      fareItems.add(new CostItemEntity(costItem.getTitle(), costItem.getCostDetail()));
    }
    return fareItems;
  }

  /**
   * 支付成功
   */
  @Override public void onPaySuccess() {
    // Shows the message, opens the order detail and finishes the host activity, so pressing back
    // does not return to this cost screen.
    showMessage("支付成功");
    OrderDetailActivity.startWithUuid(getContext(), order.getUuid());
    getActivity().finish();
  }
}
