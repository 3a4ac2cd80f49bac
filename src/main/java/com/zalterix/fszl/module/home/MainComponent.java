/*
 * Dagger component joining HomeModule with AppComponent's exposed objects under ActivityScope;
 * inject fills a MainActivity's @Inject fields.
 */
package com.zalterix.fszl.module.home;

import anda.travel.di.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = HomeModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface MainComponent {

    void inject(MainActivity homeActivity);

}
