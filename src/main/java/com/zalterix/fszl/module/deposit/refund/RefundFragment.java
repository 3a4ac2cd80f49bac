/*
 * Shows the deposit refund state and lets the user submit, cancel or resubmit an application.
 * onAttach builds the refund component, which injects a presenter that holds this fragment as its
 * view. onResume asks the presenter to load, the presenter calls showRefund, which stores the
 * entity and sets the visible rows, and the commit button picks its action from that stored
 * status. After a submit or cancel the presenter calls refresh, which loads again.
 */
package com.zalterix.fszl.module.deposit.refund;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.RefundEntity;
import com.zalterix.fszl.view.dialog.ConfirmDialog;

import javax.inject.Inject;

public class RefundFragment extends BaseNetworkFragment implements RefundContract.View2 {

  /**
   * Returns a new fragment with an empty argument bundle; the activity calls it only when no
   * fragment is attached yet.
   */
  public static RefundFragment registerNetworkReceiver() {
    Bundle args = new Bundle();
    RefundFragment fragment = new RefundFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Set in onAttach, so it is ready by onCreateView and onResume.
   */
  @Inject
  RefundPresenter presenter;

  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_refund_way)
  TextView tvRefundWay;
  @BindView(R.id.tv_payment_way)
  TextView tvPaymentWay;
  @BindView(R.id.fl_payment_type)
  FrameLayout flPaymentType;
  @BindView(R.id.tv_payment_account)
  TextView tvPaymentAccount;
  @BindView(R.id.fl_payment_account)
  FrameLayout flPaymentAccount;
  @BindView(R.id.tv_apply_time)
  TextView tvApplyTime;
  @BindView(R.id.tv_apply_status)
  TextView tvApplyStatus;
  @BindView(R.id.tv_refuse_reason)
  TextView tvRefuseReason;
  @BindView(R.id.fl_refuse_reason)
  FrameLayout flRefuseReason;
  @BindView(R.id.tv_refund_tips)
  TextView tvRefundTips;
  @BindView(R.id.ll_tips)
  LinearLayout llTips;
  @BindView(R.id.tv_hand_refund_tip)
  TextView tvHandRefundTip;
  @BindView(R.id.tv_hand_refund_type)
  TextView tvHandRefundType;
  @BindView(R.id.fl_hand_refund_type)
  FrameLayout flHandRefundType;
  @BindView(R.id.et_account)
  EditText etAccount;
  @BindView(R.id.ll_hand_refund)
  LinearLayout llHandRefund;
  @BindView(R.id.tv_commit)
  TextView tvCommit;
  @BindView(R.id.fl_apply_time)
  FrameLayout flApplyTime;
  @BindView(R.id.fl_apply_status)
  FrameLayout flApplyStatus;

  private Unbinder unbinder;
  /**
   * Last status shown; it stays null until the first load delivers a non-null entity, and commit
   * clicks are ignored until then.
   */
  private RefundEntity refundEntity;

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_refund, container, false);
    // Binding has to come before the tvCommit call below, which would otherwise hit a null field.
    unbinder = ButterKnife.bind(this, rootView);
    unregisterNetworkReceiver();

    tvCommit.setEnabled(true);
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, not only the first, so the status is fetched again whenever the
    // screen comes back.
    presenter.loadRefund();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The module receives this fragment as the view, which is what the presenter later calls back
    // into.
    DaggerRefundComponent.builder()
        .setAppComponent(Application.getInstance())
        .setRefundModule(new RefundModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // presenter.onStop runs while the bound views still exist; unbind then nulls every bound
    // field.
    presenter.onStop();
    unbinder.unbind();
  }

  @OnClick({R.id.fl_hand_refund_type, R.id.tv_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.fl_hand_refund_type:
        break;
      case R.id.tv_commit:
        if (refundEntity == null) {
          return;
        }
        // The action follows the last loaded status: 0 confirms a new application, 1 confirms
        // cancelling the pending one, 2 resubmits at once without a dialog, and any other value
        // does nothing.
        switch (refundEntity.getRefundStatus()) {
          case 0:
            new ConfirmDialog(
                getContext(), null, "是否申请押金退款？", "取消", "确定")
                .setCancelListener(BaseDialog::close)
                .setConfirmListener(
                    new BaseDialog.OnClickListener() {
                      @Override
                      public void onClick(BaseDialog dialog) {
                        dialog.close();
                        presenter.submitApply();
                      }
                    })
                .show();
            break;
          case 1:
            new ConfirmDialog(
                getContext(), null, "是否取消押金退款申请？", "取消", "确定")
                .setCancelListener(BaseDialog::close)
                .setConfirmListener(
                    new BaseDialog.OnClickListener() {
                      @Override
                      public void onClick(BaseDialog dialog) {
                        dialog.close();
                        presenter.cancelApply();
                      }
                    })
                .show();
            break;
          case 2:
            presenter.submitApply();
            break;
        }
        break;
    }
  }

  @Override
  public void showRefund(RefundEntity refundEntity) {
    // A null result leaves both the stored entity and the screen unchanged.
    if (refundEntity == null) {
      return;
    }
    this.refundEntity = refundEntity;
    // 押金
    tvMoney.setText(MoneyFormatter.format(refundEntity.getMoney()));
    // 退还方式
    tvRefundWay.setText("原路退还");

    // Each status shows its own rows; a status outside 0 to 2 updates only the money and refund
    // way set above.
    switch (refundEntity.getRefundStatus()) {
      case 0:
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("提交申请");

        tvRefundTips.setText(String.valueOf(refundEntity.getReason()));
        llTips.setVisibility(View.VISIBLE);
        flApplyTime.setVisibility(View.GONE);
        flApplyStatus.setVisibility(View.GONE);
        break;

      case 1:
        // Pending review hides the tips and any earlier refusal reason, and shows the application
        // time with the "审核中" status.
        llTips.setVisibility(View.GONE);
        flRefuseReason.setVisibility(View.GONE);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("取消申请");

        flApplyTime.setVisibility(View.VISIBLE);
        tvApplyTime.setText(TimeFormatter.formatTime(refundEntity.getTime(), "yyyy-MM-dd HH:mm:ss"));
        flApplyStatus.setVisibility(View.VISIBLE);
        tvApplyStatus.setText("审核中");
        break;
      // Rejected: the application time, the "未通过" status and the fail reason are shown, and commit
      // offers to apply again.
      case 2:
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setText("重新申请");

        flApplyTime.setVisibility(View.VISIBLE);
        tvApplyTime.setText(TimeFormatter.formatTime(refundEntity.getTime(), "yyyy-MM-dd HH:mm:ss"));
        flApplyStatus.setVisibility(View.VISIBLE);
        tvApplyStatus.setText("未通过");
        flRefuseReason.setVisibility(View.VISIBLE);
        tvRefuseReason.setText(refundEntity.getFailReason());

        break;
    }
  }

  @Override
  public void refresh() {
    // Called by the presenter after a submit or cancel succeeds, so the new status is loaded.
    presenter.loadRefund();
  }

  private void unregisterNetworkReceiver() {}

}
