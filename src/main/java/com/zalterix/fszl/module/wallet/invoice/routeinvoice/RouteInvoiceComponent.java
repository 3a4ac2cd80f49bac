/*
 * Declares the activity-scoped injector for RouteInvoiceFragment, taking the view from FareModule
 * and the other dependencies from AppComponent.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FareModule.class)
public interface RouteInvoiceComponent {

    void inject(RouteInvoiceFragment fragment);

}
