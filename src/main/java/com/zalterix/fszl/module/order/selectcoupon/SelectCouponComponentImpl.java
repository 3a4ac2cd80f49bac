/*
 * Implements SelectCouponComponent as a chain of providers. Scheduler utilities and the data
 * repository come from AppComponent, and the view comes from SelectCouponModule. These feed
 * SelectCouponPresenter_Factory, and the fragment injector assigns its output. Instances are built
 * through the builder, with both module and appComponent set before build; initialize wires every
 * provider once, from the constructor. No provider here caches, so each inject call creates a new
 * presenter.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCouponComponentImpl implements SelectCouponComponent {
  private Provider<SchedulerProvider> getutilsProvider;

  private MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector;

  private Provider<SelectCouponContract.SelectCouponViewContract> provideViewProvider;

  private Provider<DataRepository> getRepositoryProvider;

  private Provider<SelectCouponPresenter> selectCouponPresenterProvider;

  private MembersInjector<SelectCouponFragment> selectCouponFragmentMembersInjector;

  private SelectCouponComponentImpl(SelectCouponComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SelectCouponComponentBuilder builder() {
    return new SelectCouponComponentBuilder();
  }

  private void initialize(final SelectCouponComponentBuilder builder) {

    // getUtils is called again on every get, and checkNotNull turns a null result into a
    // NullPointerException with the given message.
    this.getutilsProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNull(
            appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter's members injector needs the scheduler provider, so it is created before the
    // presenter factory that uses it.
    this.selectCouponPresenterMembersInjector = SelectCouponPresenter_MembersInjector.create(getutilsProvider);

    this.provideViewProvider = SelectCouponModule_ProvideViewFactory.create(builder.module);

    // The repository is fetched from AppComponent's getUserRepository on each get and must not be
    // null.
    this.getRepositoryProvider = new Factory<DataRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepository get() {
        return Preconditions.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This must come after the three providers it receives are assigned; otherwise the factory
    // would hold null references.
    this.selectCouponPresenterProvider =
        SelectCouponPresenter_Factory.create(
            selectCouponPresenterMembersInjector, provideViewProvider, getRepositoryProvider);

    this.selectCouponFragmentMembersInjector =
        SelectCouponFragment_MembersInjector.create(selectCouponPresenterProvider);
  }

  /**
   * Runs field injection on the fragment; a null fragment throws NullPointerException inside the
   * injector.
   */
  @Override
  public void inject(SelectCouponFragment fragment) {
    selectCouponFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class SelectCouponComponentBuilder {
    private SelectCouponModule module;

    private AppComponent appComponent;

    private SelectCouponComponentBuilder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming its type.
     */
    public SelectCouponComponent build() {
      if (module == null) {
        throw new IllegalStateException(SelectCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SelectCouponComponentImpl(this);
    }

    /**
     * A null argument is rejected here, at the setter, rather than later at build.
     */
    public SelectCouponComponentBuilder module(SelectCouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SelectCouponComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
