/*
 * Declares the Dagger component that injects InviteRecordActivity, using RecordModule's bindings
 * plus those exported by AppComponent, within ActivityScope.
 */
package com.zalterix.fszl.module.invite.record;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

@dagger.Component(
        modules = RecordModule.class,
        dependencies = AppComponent.class
)
@ActivityScope
public interface RecordComponent {

    void inject(InviteRecordActivity baseActivity);


}
