/*
 * Declares the injector for HistoryInvoiceFragment in activity scope, built from
 * HistoryInvoiceModule and the app-wide AppComponent.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

/**
 * 模块
 */
@Component(
  modules = {HistoryInvoiceModule.class},
  dependencies = {AppComponent.class}
)
@ActivityScope
public interface HistoryInvoiceComponent {

  void inject(HistoryInvoiceFragment fragment);
}
