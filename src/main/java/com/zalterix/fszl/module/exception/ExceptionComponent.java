/*
 * Dagger component in activity scope that combines ExceptionModule with AppComponent's exported
 * objects to inject ExceptionFragment.
 */
package com.zalterix.fszl.module.exception;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {ExceptionModule.class}, dependencies = {AppComponent.class})
public interface ExceptionComponent {
    /**
     * 注入Fragment
     */
    void inject(ExceptionFragment fragment);
}
