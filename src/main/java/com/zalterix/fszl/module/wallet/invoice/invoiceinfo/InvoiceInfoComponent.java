/*
 * Declares the injector for InvoiceInfoFragment in activity scope, built from InvoiceInfoModule
 * plus whatever AppComponent exposes.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = InvoiceInfoModule.class,
      dependencies = AppComponent.class)
@ActivityScope
public interface InvoiceInfoComponent {

    void inject(InvoiceInfoFragment fragment);
}
