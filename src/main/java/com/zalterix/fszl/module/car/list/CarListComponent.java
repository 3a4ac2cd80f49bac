/*
 * Declares the Dagger component for the car list screen, built from CarListModule plus what the
 * AppComponent exposes, under ActivityScope; inject fills a CarListFragment's fields.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.scope.ActivityScope;
import com.zalterix.fszl.common.AppComponent;

@dagger.Component(modules = CarListModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface CarListComponent {
    /**
     * bind Fragment with Component
     *
     * @param fragment CarListFragment
     */
    void inject(CarListFragment fragment);
}
