/*
 * Dagger component in activity scope that combines CostDetailModule with AppComponent's bindings
 * to inject a CostDetailFragment's fields.
 */
package com.zalterix.fszl.module.order.fare;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

/**
 * <p>费用深度Component</p>
 */
@ActivityScope @Component(modules = CostDetailModule.class, dependencies = AppComponent.class)
public interface CostDetailComponent {

  void inject(CostDetailFragment fragment);

}
