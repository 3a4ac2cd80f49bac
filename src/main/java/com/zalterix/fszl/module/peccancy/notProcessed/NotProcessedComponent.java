/*
 * Declares the activity-scoped Dagger component that fills a NotProcessedFragment's injected
 * fields, using NotProcessedModule and the application-wide AppComponent.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

/**
 * <pre>
 *     desc   : 待处理违章记录注射器
 * </pre>
 */
@dagger.Component(modules = NotProcessedModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface NotProcessedComponent {

    void inject(NotProcessedFragment view);
}
