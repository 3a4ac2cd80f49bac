/*
 * Wires the feedback list screen. A Builder collects a FeedbackListModule and an AppComponent, and
 * initialize chains providers so that injecting a FeedbackListFragment builds a
 * FeedbackListPresenter from the module's view and a service taken from the AppComponent, runs the
 * presenter members injector, and stores the presenter in the fragment. None of the providers
 * caches its result, so each inject call produces a new presenter.
 */
package com.zalterix.fszl.module.custom.feedbacklist;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFeedbackListComponent implements FeedbackListComponent {
  private Provider<SchedulerProvider> utilProvider;

  private MembersInjector<FeedbackListPresenter> presenterMembersInjector;

  private Provider<FeedbackListContract.View2> viewProvider;

  private Provider<FeedbackServiceImpl> dataManagerProvider;

  private Provider<FeedbackListPresenter> presenterProvider;

  private MembersInjector<FeedbackListFragment> fragmentMembersInjector;

  private DaggerFeedbackListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so the presenter
   * factory needs the scheduler, view and service providers first, and the fragment injector needs
   * the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.utilProvider =
        new Factory() {
          // The AppComponent is copied when this provider is created, so later changes to the
          // Builder do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Object get() {
            return this.provideUtil();
          }

          public SchedulerProvider provideUtil() {
            // A null from getUtils ends here in a NullPointerException with this message instead
            // of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector = FeedbackListPresenterMembersInjector.create(utilProvider);
    this.viewProvider = FeedbackListModuleProvideViewFactory.create(builder.feedbackListModule);
    this.dataManagerProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Object get() {
            return this.provideDataManager();
          }

          public FeedbackServiceImpl provideDataManager() {
            // The service is read from the AppComponent on every get and is null-checked the same
            // way as the scheduler provider.
            return Preconditions.checkNotNull(appComponent.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        FeedbackListPresenterFactory.create(presenterMembersInjector, viewProvider, dataManagerProvider);
    this.fragmentMembersInjector = FeedbackListFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FeedbackListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FeedbackListModule feedbackListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; build fails with an IllegalStateException naming the missing class
     * rather than returning a half-wired component.
     */
    public FeedbackListComponent build() {
      if (feedbackListModule == null) {
        throw new IllegalStateException(
            FeedbackListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackListComponent(this);
    }

    public Builder setFeedbackListModule(FeedbackListModule feedbackListModule) {
      // Passing null throws a NullPointerException at once, so build's check only catches a setter
      // that was never called.
      this.feedbackListModule = Preconditions.checkNotNull(feedbackListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
