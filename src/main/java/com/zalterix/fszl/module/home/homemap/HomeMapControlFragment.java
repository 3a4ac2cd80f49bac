/*
 * Hosts the home map screen: a child MapFragment, a car list for the selected network, a top
 * banner for an ad or a verification tip, and buttons for locating and for the nearest car.
 * onAttach builds the component and injects presenter and utils, so both are set before
 * onCreateView uses them. onCreateView binds the views, hooks the map's select listener, starts
 * the presenter and registers for EventBus, and onDestroyView unregisters. Results come back
 * through the View2 methods, and main-thread CommandMessage and ActionMessage events switch the
 * banner and forward zoom changes to the presenter.
 */
package com.zalterix.fszl.module.home.homemap;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.message.CommandMessage;
import com.zalterix.fszl.module.ad.AdActivity;
import com.zalterix.fszl.module.car.list.CarListFragment;
import com.zalterix.fszl.module.home.map.MapFragment;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;
import com.zalterix.fszl.module.vo.NetworkVO;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class HomeMapControlFragment extends BaseNetworkFragment
        implements HomeMapContract.View2, MapFragment.NetworkSelectListener {

    //地图
    private MapFragment mapFragment;
    //车辆列表
    private CarListFragment carListFragment;

    //当前选中网点
    private NetworkVO network;
    //最近用车网点
    private NetworkVO nearestNetwork;

    /**
     * Set only by setCity; while it is null, onResume asks for a fresh location instead of zoom
     * markers.
     */
    private CityEntity city;

    /**
     * Last ad passed to showAd, possibly null; a banner click opens its href only while adShown is
     * true.
     */
    private ADEntity adEntity;

    //开屏广播已显示
    private boolean adShown;

    @BindView(R.id.ll_home_top)
    LinearLayout llHomeTop;
    @BindView(R.id.tv_home_top_tip)
    TextView tvHomeTopTip;
    @BindView(R.id.tv_home_top_action)
    TextView tvHomeTopAction;
    @BindView(R.id.iv_home_locate)
    ImageView ivHomeLocate;
    @BindView(R.id.iv_use_car)
    ImageView ivUseCar;

    @Inject
    HomeMapPresenter presenter;
    @Inject
    SchedulerProvider utils;

    public HomeMapControlFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments returns a Bundle rather than null.
     */
    public static HomeMapControlFragment newInstance() {
        Bundle args = new Bundle();
        HomeMapControlFragment fragment = new HomeMapControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_controls, container, false);
        ButterKnife.bind(this, view);

        // The map must be found before setupMap and onResume use it; the layout has to hold a
        // MapFragment with id mapFragment, otherwise mapFragment is null and later calls on it
        // throw.
        mapFragment = (MapFragment) getChildFragmentManager()
            .findFragmentById(R.id.mapFragment);

        setupMap();

        // onStart2 posts its ActionMessage before this fragment registers, so this fragment's own
        // handlers do not receive that post.
        presenter.onStart2();
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * On the first resume, with no city yet, locate moves the map and loads networks; later
     * resumes refresh markers for the current city and zoom, which the presenter skips when
     * neither the city nor the level changed.
     */
    @Override public void onResume() {
        super.onResume();
        if (city == null) {
            presenter.locate();
        } else {
            presenter.onZoomChanged(city.getCode(), mapFragment.getZoomLevel());
        }
    }

    private void setupMap() {
        mapFragment.setSelectListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so presenter and utils exist when the
        // view is built; each attach creates a new component and therefore a new presenter.
        DaggerHomeMapComponent.builder()
            .appComponent(Application.getInstance())
            .homeMapModule(new HomeMapModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_home_locate, R.id.iv_use_car, R.id.ll_home_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_locate:
                //切换定位
                EventBus.getDefault().post(new ActionMessage(100));
                break;
            case R.id.iv_use_car:
                presenter.loadNearestNetwork();
                break;
            case R.id.ll_home_top:
                //广告链接或实名认证
                if (adShown) {
                    if (adEntity == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(adEntity.getHref())) {
                        return;
                    }
                    H5Activity.startWithTitle(getContext(), adEntity.getTitle(),
                        adEntity.getHref());
                    return;
                }
                String token = RetrofitRequestTool.getToken(utils);
                if (TextUtils.isEmpty(token)) {
                    VerifyStepActivity.start(getContext());
                    return;
                }

                VerifyStepActivity.start(getContext());

                break;
            case R.id.tv_network_distance:
                //跳转到网点详情
                NetworkDetailActivity.startWithNetwork(getContext(), network, false);
                break;
        }
    }

    /**
     * Exposes the map's screenshot Observable; mapFragment is set in onCreateView, so this must be
     * called after the view is created.
     */
    public Observable<String> getCenterObservable() {
        return mapFragment.screenshotObservable();
    }

    /**
     * Stores the city for onResume and requests its networks; city must not be null because
     * getCode is called on it.
     */
    public void setCity(CityEntity city) {
        this.city = city;
        presenter.loadNetworks(city.getCode());
    }

    @Override
    public void showNearestNetwork(NetworkVO network) {
        this.nearestNetwork = network;
    }

    @Override
    public void showAd(ADEntity ad) {
        adEntity = ad;
        if (ad == null) {
            return;
        }
        //广告文案
        llHomeTop.setVisibility(View.VISIBLE);
        tvHomeTopTip.setText(ad.getContent());
    }

    @Override
    public void showAdList(ArrayList<ADEntity> list) {
        // A null or empty list opens nothing; otherwise the whole list is handed to AdActivity.
        if (list == null || list.size() <= 0) {
            return;
        }
        AdActivity.start(getActivity(), list);
    }

    @Override
    public void showZoomMarker(ZoomMarkerBean bean) {
        mapFragment.showZoomMarker(bean);

    }

    @Override
    public void onNetworkSelected(NetworkVO network) {
        this.network = network;

        carListFragment = CarListFragment.newInstance(network);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_list_fragment_container, carListFragment);
        transaction.commit();

        carListFragment.loadNetwork(network);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(CommandMessage value) {
        // Code 110 carries a boolean in data. True shows the verification tip and sets adShown to
        // false; false hides the banner and requests the ad, and showAd makes the banner visible
        // again if an ad arrives. Code 120 does the same as the false case, and other codes are
        // ignored.
        switch (value.code) {
            case 110: //认证状态信息
                // Unboxing cast: data that is missing or not a Boolean throws here.
                boolean needVerify = (boolean) value.data;
                if (needVerify) {
                    llHomeTop.setVisibility(View.VISIBLE);
                    adShown = false;
                    tvHomeTopTip.setText(getString(R.string.verify_step_tips));
                } else {
                    llHomeTop.setVisibility(View.GONE);

                    //申请广播数据
                    presenter.loadAd();
                    adShown = true;
                }

                break;
            case 120://开屏广告关闭
                llHomeTop.setVisibility(View.GONE);
                //申请广播数据
                presenter.loadAd();
                adShown = true;
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionMessage value) {
        switch (value.code) {
            case 1000:
                // Code 1000 carries the city code in data and the zoom in extra; both go to
                // onZoomChanged, which drops repeats of the same city and level.
                String cityCode = (String) value.data;
                float zoom = (float) value.extra;
                presenter.onZoomChanged(cityCode, zoom);
                break;
        }
    }
}
