/*
 * Dagger component over AppModule in singleton scope. Application.onCreate builds it once through
 * AppComponent2.builder() and keeps it in a static field. The inject methods fill the @Inject
 * fields of the object passed in, and the getters hand out bindings. Each @Singleton binding lives
 * as long as this component instance.
 */
package com.zalterix.fszl.common;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.data.connectivity.ConnectivityMonitor;
import com.zalterix.fszl.data.feedback.FeedbackServiceImpl;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.book.BookResultActivity;
import com.zalterix.fszl.module.exception.result.ExceptionResultActivity;
import com.zalterix.fszl.module.guide.GuideActivity;
import com.zalterix.fszl.module.launch.LaunchActivity;
import com.zalterix.fszl.service.socket.SocketService;
import com.zalterix.fszl.util.config.AppConfigManager;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class})
@Singleton
public interface AppComponent {

    // Application.onCreate calls this right after building the component, which fills its util
    // field.
    void inject(Application application);

    void inject(SysConfigManager configManager);

    void inject(AppConfigManager appManager);

    void inject(SocialBaseActivity socialBaseActivity);

    void inject(LaunchActivity launchActivity);

    void inject(GuideActivity guideActivity);

    void inject(BookResultActivity bookResultActivity);

    void inject(ExceptionResultActivity exceptionResultActivity);

    void inject(SocketService socketService);

    // The getter names do not match their return types. Dagger resolves each getter by its return
    // type alone, so getDeviceRepository returns the LocationProvider binding and
    // getOrderRepository returns the DataRepositoryImpl binding.
    LocationProvider getDeviceRepository();

    ConnectivityMonitor getCacheRepository();

    UserLocationParams getUserLocationParams();

    DataRepositoryImpl getOrderRepository();

    DataRepository getUserRepository();

    FeedbackServiceImpl getLocationRepository();

    OrderServiceImpl getTripRepository();

    SchedulerProvider getUtils();

}
