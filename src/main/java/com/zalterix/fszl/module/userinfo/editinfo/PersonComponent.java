/*
 * Wires the profile-edit fragment to its presenter. The builder takes a PersonModule, which
 * supplies the view, and an AppComponent, which supplies the scheduler provider and the user
 * repository. initialize chains the providers: presenterProvider builds a PersonPresenter from the
 * view and repository and then injects its scheduler member, and fragmentMembersInjector sets that
 * presenter on the fragment. After build, inject is the only entry point.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonComponent implements PersonInjector {
  private MembersInjector<PersonFragment> fragmentMembersInjector;

  private Provider<PersonPresenter> presenterProvider;

  private Provider<PersonContract.View2> viewProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<PersonPresenter> presenterMembersInjector;

  private PersonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get reads the scheduler provider from the app component again; a null from it fails
    // with NullPointerException carrying the given message.
    this.utilsProvider = new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector =
        PersonPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = PersonModule_ProvideViewFactory.create(builder.personModule);
    this.repositoryProvider = new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The presenter is not cached, so each get, and therefore each inject, builds a new
    // PersonPresenter.
    this.presenterProvider =
        PersonPresenter_Factory.create(
            presenterMembersInjector, viewProvider, repositoryProvider);
    this.fragmentMembersInjector =
        PersonFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PersonFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PersonModule personModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PersonInjector build() {
      // Both parts are required. build checks the module first and fails with
      // IllegalStateException naming whichever part is unset.
      if (personModule == null) {
        throw new IllegalStateException(
            PersonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonComponent(this);
    }

    public Builder setPersonModule(PersonModule personModule) {
      // A null is rejected here, at the setter, rather than later at build.
      this.personModule = Preconditions.checkNotNull(personModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
