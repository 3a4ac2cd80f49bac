/*
 * Presenter for the invite screen. It holds the contract's Presenter side and a DataRepository
 * from its constructor, and a SchedulerProvider that is set afterwards.
 */
package com.zalterix.fszl.module.invite;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Inject;

public class InvitePresenter extends BasePresenter implements InviteContract.View2 {
  /**
   * Set by field injection after the constructor returns, so it is still null inside the
   * constructor.
   */
  @Inject SchedulerProvider utils;
  private InviteContract.Presenter presenter;
  private final DataRepository repository;

  @Inject
  public InvitePresenter(InviteContract.Presenter presenter, DataRepository repository) {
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
