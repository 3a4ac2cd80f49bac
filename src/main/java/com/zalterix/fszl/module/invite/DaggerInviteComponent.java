/*
 * Builds the object graph that injects an InviteActivity. The Builder collects the required
 * AppComponent. initialize wraps that component's getUtils call in a provider and gives the
 * provider to InviteActivityMembersInjector. inject then runs that injector on the activity. build
 * throws unless an AppComponent has been set.
 */
package com.zalterix.fszl.module.invite;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteComponent implements InviteComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<InviteActivity> activityMembersInjector;

  private DaggerInviteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // The AppComponent is copied when initialize runs, so later setAppComponent calls on the
          // same Builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // getUtils is called on every get and not cached; a null result throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                this.appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityMembersInjector = InviteActivityMembersInjector.create(utilsProvider);
  }

  @Override
  public void inject(InviteActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public InviteComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteComponent(this);
    }

    @Deprecated
    public Builder setInviteModule(InviteModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
