/*
 * Declares that TakePhotoActivity is injected from TakePhotoModule plus AppComponent, within the
 * activity scope.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = TakePhotoModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface TakePhotoComponent {
    void inject(TakePhotoActivity takePhotoActivity);
}
