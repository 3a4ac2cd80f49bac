/*
 * Wires the app's object graph from one AppModule. Builder checks that a module was supplied, the
 * private constructor runs initialize, and initialize builds every Provider and MembersInjector in
 * dependency order. That order starts from the Context and the SchedulerProvider held in appInfo,
 * which many later factories take. The getters then hand out instances through those providers,
 * and each inject overload fills the fields of an activity, service or helper through its matching
 * MembersInjector. Providers wrapped in DoubleCheck keep one instance for the life of this
 * component, so every caller of those getters shares it.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import android.content.Context;

import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.constant.SysConfigManagerInjector;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.location.LocationProviderFactory;
import com.zalterix.fszl.data.location.LocationProviderMembersInjector;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.data.params.UserLocationParams_Factory;
import com.zalterix.fszl.data.repository.DataRepositoryFactory;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.data.source.DataRepository;
import com.zalterix.fszl.data.source.RepositoryFactory;
import com.zalterix.fszl.data.source.local.UserLocalDataSource;
import com.zalterix.fszl.data.source.local.UserLocalDataSourceFactory;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSource;
import com.zalterix.fszl.data.source.remote.UserRemoteDataSourceFactory;
import com.zalterix.fszl.data.connectivity.ConnectivityMonitor;
import com.zalterix.fszl.data.connectivity.ConnectivityMonitorFactory;
import com.zalterix.fszl.data.feedback.FeedbackServiceFactory;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;
import com.zalterix.fszl.data.order.OrderServiceFactory;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.book.BookResultActivity;
import com.zalterix.fszl.module.book.BookResultActivity_MembersInjector;
import com.zalterix.fszl.module.exception.result.ExceptionResultActivity;
import com.zalterix.fszl.module.exception.result.ExceptionResultActivityMembersInjector;
import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.guide.GuideActivity_MembersInjector;
import com.zalterix.fszl.module.launch.LaunchActivity;
import com.zalterix.fszl.module.launch.LaunchActivityMembersInjector;
import com.zalterix.fszl.network.AccountApi;
import com.zalterix.fszl.network.CommonApi;
import com.zalterix.fszl.network.OrderApi;
import com.zalterix.fszl.service.socket.SocketService;
import com.zalterix.fszl.service.socket.SocketServiceMembersInjector;
import com.zalterix.fszl.util.config.AppConfigManager;
import com.zalterix.fszl.util.config.AppConfigManagerInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 应用组件
 */
public final class AppComponent2 implements AppComponent {

    /**
     * This field, repoFacade and dataSourceC are the only providers not wrapped in DoubleCheck, so
     * this component itself does not cache their instances and each get() goes straight to the
     * factory.
     */
    private Provider<UserLocalDataSource> appDataSource;
    private Provider<CommonApi> networkRepo;
    private Provider<AccountApi> prefsRepo;
    private Provider<UserRemoteDataSource> repoFacade;
    private Provider<DataRepository> dataRepo;

    /**
     * Passed to LocationProviderFactory together with context, not exposed through an inject
     * overload.
     */
    private MembersInjector<LocationProvider> dbDao;
    private Provider<LocationProvider> dbRepo;

    private Provider<DataRepositoryImpl> orderRepo;

    /**
     * The shared SchedulerProvider; it is built only from context and is then handed to many of
     * the factories and injectors below.
     */
    private Provider<SchedulerProvider> appInfo;

    private Provider<OrderApi> socketParams;

    private Provider<OrderServiceImpl> dataSourceD;

    private Provider<FeedbackServiceImpl> dataSourceE;

    private Provider<ConnectivityMonitor> dataSourceC;

    private Provider<Context> context;

    private Provider<UserLocationParams> userLocationParams;

    private MembersInjector<AppConfigManager> registerHelper;

    private MembersInjector<SysConfigManager> injectLaunch;

    private MembersInjector<LaunchActivity> launchInjector;

    private MembersInjector<GuideActivity> guideInjector;

    private MembersInjector<Application> applicationInjector;

    private MembersInjector<SocketService> socketInjector;

    private MembersInjector<SocialBaseActivity> listenerInjector;

    private MembersInjector<BookResultActivity> bookInjector;

    private MembersInjector<ExceptionResultActivity> exceptionInjector;

    /**
     * Reached only through Builder.build, which has already rejected a missing appModule, so
     * initialize can read builder.appModule directly.
     */
    private AppComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Usage is setAppModule then build; build throws if the module was never set.
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: each factory receives a provider field's current value, so a provider
        // must be assigned before any line that passes it on, otherwise null would be handed over;
        // context comes first because appInfo is built from it.
        this.context = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        this.appInfo = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(builder.appModule, context));
        this.appDataSource = UserLocalDataSourceFactory.create(appInfo);
        this.networkRepo = DoubleCheck.provider(AppModule_ProvideUserApiFactory.create(builder.appModule, appInfo));
        this.prefsRepo = DoubleCheck.provider(AppModule_ProvideTripApiFactory.create(builder.appModule, appInfo));
        this.userLocationParams = DoubleCheck.provider(UserLocationParams_Factory.create(appInfo));
        // Needs networkRepo, prefsRepo and userLocationParams, which is why those three are
        // assigned above.
        this.repoFacade =
                UserRemoteDataSourceFactory.create(networkRepo, prefsRepo, userLocationParams);
        // Joins the local and remote sources; DoubleCheck makes this one shared instance, both
        // returned by getUserRepository and given to SocketService.
        this.dataRepo = DoubleCheck.provider(RepositoryFactory.create(appDataSource, repoFacade, appInfo));
        this.dbDao = LocationProviderMembersInjector.create(appInfo);
        this.dbRepo = DoubleCheck.provider(LocationProviderFactory.create(dbDao, context));
        // Built from the CommonApi provider and dbRepo, so dbRepo must exist first; LaunchActivity
        // and BookResultActivity receive this same cached instance.
        this.orderRepo = DoubleCheck.provider(DataRepositoryFactory.createRepository(networkRepo, dbRepo));
        this.socketParams = DoubleCheck.provider(AppModule_ProvideOrderApiFactory.create(builder.appModule, appInfo));
        // Uses socketParams from the line above; this cached object is what getTripRepository
        // returns and ExceptionResultActivity receives.
        this.dataSourceD = DoubleCheck.provider(OrderServiceFactory.create(socketParams, userLocationParams, appInfo));
        this.dataSourceE =
                DoubleCheck.provider(FeedbackServiceFactory.create(networkRepo));
        // No DoubleCheck here, so repeated getCacheRepository calls are not guaranteed to share
        // one monitor.
        this.dataSourceC =
                ConnectivityMonitorFactory.create(context);
        // Injectors are created once here and reused by every later inject call; each takes only
        // the providers its target type needs.
        this.registerHelper = AppConfigManagerInjector.create(appInfo);
        this.injectLaunch = SysConfigManagerInjector.create(appInfo);
        this.launchInjector = LaunchActivityMembersInjector.create(appInfo, dbRepo, orderRepo);
        this.guideInjector = GuideActivity_MembersInjector.create(appInfo);
        this.applicationInjector = Application_MembersInjector.create(appInfo);
        this.socketInjector = SocketServiceMembersInjector.create(dataRepo, appInfo);
        this.listenerInjector = AppMembersInjector.create(appInfo);
        this.bookInjector = BookResultActivity_MembersInjector.create(appInfo, orderRepo);
        this.exceptionInjector = ExceptionResultActivityMembersInjector.create(appInfo, dataSourceD);
    }

    @Override
    public DataRepository getUserRepository() {
        return dataRepo.get();
    }

    @Override
    public DataRepositoryImpl getOrderRepository() {
        return orderRepo.get();
    }

    @Override
    public OrderServiceImpl getTripRepository() {
        // Returns the OrderServiceImpl held in dataSourceD, the same cached object
        // ExceptionResultActivity is given.
        return dataSourceD.get();
    }

    @Override
    public LocationProvider getDeviceRepository() {
        return dbRepo.get();
    }

    @Override
    public FeedbackServiceImpl getLocationRepository() {
        // Returns the FeedbackServiceImpl from dataSourceE, whose only input is the CommonApi
        // provider.
        return dataSourceE.get();
    }

    @Override
    public ConnectivityMonitor getCacheRepository() {
        return dataSourceC.get();
    }

    @Override
    public SchedulerProvider getUtils() {
        // The same SchedulerProvider instance the factories and injectors above were built with,
        // since appInfo is DoubleCheck-wrapped.
        return appInfo.get();
    }

    @Override
    public UserLocationParams getUserLocationParams() {
        return userLocationParams.get();
    }

    /**
     * Java picks the overload by the argument's declared type, so a subclass passed through a
     * parent-typed reference only gets the fields that parent type's injector knows about.
     */
    @Override
    public void inject(AppConfigManager helper) {
        registerHelper.injectMembers(helper);
    }

    @Override
    public void inject(SysConfigManager helper) {
        injectLaunch.injectMembers(helper);
    }

    @Override
    public void inject(LaunchActivity activity) {
        // Fills appInfo, dbRepo and orderRepo; the two repositories are the shared cached
        // instances.
        launchInjector.injectMembers(activity);
    }

    @Override
    public void inject(GuideActivity activity) {
        guideInjector.injectMembers(activity);
    }

    @Override
    public void inject(Application application) {
        applicationInjector.injectMembers(application);
    }

    @Override
    public void inject(SocketService service) {
        // The service gets the same dataRepo object that getUserRepository returns.
        socketInjector.injectMembers(service);
    }

    @Override
    public void inject(SocialBaseActivity activity) {
        listenerInjector.injectMembers(activity);
    }

    @Override
    public void inject(BookResultActivity activity) {
        bookInjector.injectMembers(activity);
    }

    @Override
    public void inject(ExceptionResultActivity activity) {
        exceptionInjector.injectMembers(activity);
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Stays null until setAppModule is called, which build checks.
         */
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                // A missing module is reported here at build time instead of surfacing later
                // inside a factory.
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2(this);
        }

        public Builder setAppModule(AppModule module) {
            // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
            // module is refused immediately; returns this for chaining.
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
