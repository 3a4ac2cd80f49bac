/*
 * Builds the object graph for one VerifyInfoActivity. The Builder collects a VerifyInfoModule and
 * an AppComponent, and initialize chains providers so that the activity injector asks the
 * presenter factory. The factory in turn pulls the view from the module and the repository and
 * scheduler utilities from AppComponent. No provider here caches its result, so each get creates
 * or fetches anew.
 */
package com.zalterix.fszl.module.verify.info;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyInfoComponentImpl implements VerifyInfoComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<VerifyInfoPresenter> presenterInjector;

  private Provider<VerifyInfoContract.View2> viewProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<VerifyInfoPresenter> presenterProvider;

  private MembersInjector<VerifyInfoActivity> activityInjector;

  private VerifyInfoComponentImpl(Builder builder) {

    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones assigned above it. Moving a line ahead of its inputs would
   * pass a null field into the create calls.
   */
  private void initialize(final Builder builder) {

    // Reads getUtils on every get and throws NullPointerException if AppComponent returns null.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = VerifyInfoPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider =
        VerifyInfoModule_ProvideViewFactory.create(builder.module);

    // Same pattern for the repository, which is taken from getUserRepository.
    this.repositoryProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory receives presenterInjector so that the scheduler utilities are
    // injected after the constructor runs.
    this.presenterProvider =
        VerifyInfoPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);

    // The same utilsProvider feeds both the presenter's and the activity's inherited-member
    // injection.
    this.activityInjector = VerifyInfoActivityMembersInjector.create(utilsProvider, presenterProvider);
  }

  @Override
  public void inject(VerifyInfoActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called before build. A missing one throws IllegalStateException naming
     * its type, and a null argument is already rejected by the setter.
     */
    public VerifyInfoComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            VerifyInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VerifyInfoComponentImpl(this);
    }

    public Builder setModule(VerifyInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
