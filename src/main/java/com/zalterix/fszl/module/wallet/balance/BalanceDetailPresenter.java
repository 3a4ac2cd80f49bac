/*
 * Loads balance detail pages from DataRepository.getBalanceDetails and sends them to the view.
 * onStart2 and refresh both fetch page 1, replace the list and set page to 2; loadMore fetches the
 * current page, appends it and advances page. Each request is added to the inherited subscriptions
 * and runs through RxSchedulers.applySchedulers. Errors go to handleError with the network_error
 * string.
 */
package com.zalterix.fszl.module.wallet.balance;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity_old.BalanceDetailEntity;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.util.ArrayList;

public class BalanceDetailPresenter extends BasePresenter implements BalanceContract.Presenter {

  private final DataRepository repository;
  private BalanceContract.View view;
  // page requested by the next load
  private int page = 1;

  @javax.inject.Inject
  public BalanceDetailPresenter(BalanceContract.View view, DataRepository repository) {
    this.view = view;
    this.repository = repository;
  }

  @Override
  public void onStart2() {
    // doOnNext sets page before subscribe's showList runs, so page is already 2 when the view
    // renders the first rows.
    subscriptions.add(repository.getBalanceDetails(1)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::showLoading)
      .doAfterTerminate(this::hideLoading)
      .doOnNext(entities -> markPageLoaded())
      .subscribe(this::showList, this::showFirstPageError));
  }

  private void showLoading() {
    view.setLoadingVisible(false);
  }

  private void hideLoading(){
    view.onStart2();
  }

  private void markPageLoaded() {
    // After page 1 loads, the next loadMore asks for page 2.
    page = 2;
  }

  private void showList(ArrayList<BalanceDetailEntity> aEntities) {
    view.showList(aEntities);
  }


  private void showFirstPageError(Throwable throwable){
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void refresh() {
    // Restarts paging from page 1, so rows added by earlier loadMore calls are replaced through
    // showList rather than appended.
    subscriptions.add(repository.getBalanceDetails(1)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::showRefreshing)
        .doAfterTerminate(this::hideRefreshing)
        .doOnNext(entities -> markPageLoadedAfterRefresh())
        .subscribe(this::showRefreshedList, this::showRefreshError));
  }

  private void showRefreshing() {
    view.setLoadingVisible(false);
  }

  private void hideRefreshing(){
    view.onStart2();
  }

  private void markPageLoadedAfterRefresh() {
    page = 2;
  }

  private void showRefreshedList(ArrayList<BalanceDetailEntity> aEntities) {
    view.showList(aEntities);
  }

  private void showRefreshError(Throwable throwable){
    handleError(throwable, R.string.network_error, view);
  }

  @Override
  public void loadMore() {
    // Example: after the first load page is 2; a successful loadMore requests 2, then page becomes
    // 3. On failure doOnNext never runs and page stays put, so the next attempt asks for the same
    // page.
    subscriptions.add(repository.getBalanceDetails(page)
        .compose(RxSchedulers.applySchedulers())
        .doOnSubscribe(this::showLoadingMore)
        .doAfterTerminate(this::hideLoadingMore)
        .doOnNext(aEntities -> incrementPage())
        .subscribe(this::appendList, this::showLoadMoreError));
  }

  private void showLoadingMore() {
    view.setLoadingVisible(false);
  }

  private void hideLoadingMore(){
    view.onStart2();
  }

  private void incrementPage() {
    // This also runs for an empty page, which the view then marks as the end through appendList.
    page++;
  }

  private void appendList(ArrayList<BalanceDetailEntity> aEntities) {
    view.appendList(aEntities);
  }

  private void showLoadMoreError(Throwable throwable){
    handleError(throwable, R.string.network_error, view);
  }
}
