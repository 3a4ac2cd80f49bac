/*
 * Builds the settings dependency graph. The builder requires a SettingModule and an AppComponent,
 * and initialize then chains providers. The fragment injector pulls a presenter, a repository and
 * the SchedulerProvider, and the presenter receives the view from the module plus the same
 * repository and SchedulerProvider sources. Providers are created in dependency order because each
 * factory captures the providers it uses when it is constructed.
 */
package com.zalterix.fszl.module.setting;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SettingComponentImpl implements SettingComponent {
  private MembersInjector<SettingFragment> fragmentInjector;

  private Provider<SchedulerProvider> preferencesProvider;

  private MembersInjector<SettingPresenterImpl> presenterInjector;

  private Provider<SettingContract.SettingView> viewProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<SettingPresenterImpl> presenterProvider;

  private SettingComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get asks AppComponent again for its utils object and rejects a null result with a
    // NullPointerException.
    this.preferencesProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector =
        SettingPresenterImplMembersInjector.create(preferencesProvider);

    this.viewProvider = SettingModuleProvideViewFactory.create(builder.module);

    this.dataManagerProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter factory is unscoped, so every fragment injection builds a new
    // SettingPresenterImpl.
    this.presenterProvider =
        SettingPresenterImplFactory.create(presenterInjector, viewProvider, dataManagerProvider);

    this.fragmentInjector =
        SettingFragmentMembersInjector.create(presenterProvider, dataManagerProvider, preferencesProvider);
  }

  /**
   * Fills the fragment's presenter, dataManager and preferences fields from the providers set up
   * in initialize.
   */
  @Override
  public void inject(SettingFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /** A builder for SettingComponentImpl */
  public static final class Builder {
    private SettingModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing one fails here with an IllegalStateException naming the
     * absent type, before any provider is built.
     */
    public SettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }

    public Builder setModule(SettingModule module) {
      // Null is rejected when the value is set rather than later at build time.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
