/*
 * Runs the three refund requests for the view: loading the status, submitting an application and
 * cancelling one. Each request is added to the shared subscriptions and switched onto schedulers
 * through RxSchedulers, and each emitted RefundEntity is shown before the subscriber runs. Submit
 * and cancel then show a message and call view.refresh, which loads again. All three send failures
 * to handleError with the network error string.
 */
package com.zalterix.fszl.module.deposit.refund;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.RefundEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Inject;

public class RefundPresenter extends BasePresenter implements RefundContract.Presenter {

  private final RefundContract.View2 view;
  private final DataRepository repository;

  @Inject
  public RefundPresenter(
      RefundContract.View2 view,
      DataRepository repository) {
    this.view = view;
    this.repository = repository;
  }

  @Override
  public void onStart2() {

  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void submitApply() {
    // Also used for resubmitting after a rejection; the returned state is shown, then reloaded
    // through refresh.
    subscriptions.add(repository.submitRefundApply()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::hideSubmitProgress)
        .doOnNext(view::showRefund)
        .subscribe(this::onSubmitSuccess, this::onSubmitError));
  }

  private void hideSubmitProgress() {
    view.setLoadingVisible(false);
  }

  private void onSubmitSuccess(RefundEntity refundEntity) {
    view.showMessage("申请已提交");
    view.refresh();
  }

  private void onSubmitError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void loadRefund() {
    // Runs on every resume and after each successful submit or cancel, through refresh.
    subscriptions.add(repository.getRefundInfo()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::hideLoadProgress)
        .doOnNext(view::showRefund)
        .subscribe(this::onRefundLoaded, this::onLoadError));
  }

  private void hideLoadProgress() {
    view.setLoadingVisible(false);
  }

  private void onRefundLoaded(RefundEntity refundEntity) {
    view.showRefund(refundEntity);
  }

  private void onLoadError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void cancelApply() {
    // Like submitApply, a success first shows the returned entity, then reloads.
    subscriptions.add(repository.cancelRefundApply()
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::hideCancelProgress)
        .doOnNext(view::showRefund)
        .subscribe(this::onCancelSuccess, this::onCancelError));
  }

  private void hideCancelProgress() {
    view.setLoadingVisible(false);
  }

  private void onCancelSuccess(RefundEntity refundEntity) {
    view.showMessage("取消申请成功");
    view.refresh();
  }

  private void onCancelError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }
}
