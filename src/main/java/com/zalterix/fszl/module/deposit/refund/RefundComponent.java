/*
 * Declares the fragment-scoped graph that needs RefundModule and AppComponent and injects only a
 * RefundFragment.
 */
package com.zalterix.fszl.module.deposit.refund;

import anda.travel.scope.FragmentScoped;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = RefundModule.class, dependencies = AppComponent.class)
public interface RefundComponent {

  void inject(RefundFragment fragment);

}
