/*
 * Supplies the refund view given at construction, so the graph's presenter talks to that exact
 * fragment.
 */
package com.zalterix.fszl.module.deposit.refund;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundModule {

  private final RefundContract.View2 view;

  public RefundModule(RefundContract.View2 view) {
    this.view = view;
  }

  @Provides
  public RefundContract.View2 provideView() {
    return view;
  }

}
