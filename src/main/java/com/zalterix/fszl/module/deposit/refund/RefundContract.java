/*
 * Pairs the refund view, which renders a RefundEntity and can ask for a reload, with the presenter
 * that loads, submits or cancels a refund application.
 */
package com.zalterix.fszl.module.deposit.refund;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.RefundEntity;

public interface RefundContract {

  interface View2 extends LoadingView<Presenter> {

    void showRefund(RefundEntity refundEntity);

    void refresh();
  }

  interface Presenter extends Lifecycle {

    void submitApply();

    void loadRefund();

    void cancelApply();

  }
}
