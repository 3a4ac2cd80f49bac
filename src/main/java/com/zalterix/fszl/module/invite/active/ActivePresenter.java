/*
 * Presenter for the active invite page. It keeps the contract's Presenter side and a
 * DataRepository from its constructor, and receives a SchedulerProvider afterwards.
 */
package com.zalterix.fszl.module.invite.active;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Inject;

public class ActivePresenter extends BasePresenter implements ActiveContract.View2 {
  /**
   * Filled by field injection after the constructor, so it is null during construction.
   */
  @Inject SchedulerProvider utils;
  private ActiveContract.Presenter presenter;
  private final DataRepository repository;

  @Inject
  public ActivePresenter(ActiveContract.Presenter presenter, DataRepository repository) {
    this.presenter = presenter;
    this.repository = repository;
  }

  @Override
  public void onStart2() {}

  @Override
  public void onStop() {
    super.onStop();
  }


}
