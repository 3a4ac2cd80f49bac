/*
 * Wires FeedbackFragment's presenter. The Builder requires both a FeedbackModule and an
 * AppComponent. initialize then chains providers so that FeedbackPresenterFactory takes the view
 * from the module and the service and scheduler from AppComponent. The members injector that
 * inject uses sets the fragment's presenter from that factory.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private MembersInjector<FeedbackPresenter> feedbackPresenterMembersInjector;

  private Provider<FeedbackContract.FeedbackView> feedbackViewProvider;

  private Provider<FeedbackServiceImpl> feedbackServiceProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackFragment> membersInjector;

  private DaggerFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each get call asks AppComponent's getUtils on demand and rejects a null result by throwing.
    this.schedulerProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This injector fills the presenter's injected members from the scheduler provider after the
    // presenter is constructed.
    this.feedbackPresenterMembersInjector =
        FeedbackPresenterMembersInjector.create(schedulerProvider);

    this.feedbackViewProvider = FeedbackModuleProvideViewFactory.create(builder.feedbackModule);


    // The FeedbackServiceImpl comes from AppComponent's getLocationRepository, and a null result
    // is again rejected on every get.
    this.feedbackServiceProvider =
        new Factory<FeedbackServiceImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FeedbackServiceImpl get() {
            return Preconditions.checkNotNull(
                appComponent.getLocationRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This factory receives the three providers assigned above, so they must be created before
    // this line.
    this.feedbackPresenterProvider = FeedbackPresenterFactory.create(feedbackPresenterMembersInjector, feedbackViewProvider, feedbackServiceProvider);


    this.membersInjector = FeedbackFragmentMembersInjector.create(feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // build fails at once, naming the missing class, if either dependency was never set.
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected here, when it is set, rather than later at build.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
