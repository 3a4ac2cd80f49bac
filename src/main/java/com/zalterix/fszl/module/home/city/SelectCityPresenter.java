/*
 * Serves the city picker. It builds the city list from a string-array resource, or from the
 * repository through loadCurrentCities, and resolves a city name into addresses through the
 * location provider. Subscriptions go into the inherited subscriptions. searchCity shows loading
 * when it subscribes and reports results to the view's onCityLocated.
 */
package com.zalterix.fszl.module.home.city;

import anda.travel.utils.RxSchedulers;

import android.support.v4.app.Fragment;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo_old.AddressVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectCityPresenter extends BasePresenter implements CityContract.Presenter {
    /**
     * Also cast to Fragment in loadCityList to reach resources, so the view must be a Fragment
     * attached to a context.
     */
    private CityContract.View2 view;
    private DataRepositoryImpl cityRepository;
    private final LocationProvider dataManager;

    @Inject
    public SelectCityPresenter(DataRepositoryImpl cityRepository, CityContract.View2 view, LocationProvider dataManager) {
        super();

        this.cityRepository = cityRepository;
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop() {
        // Also hides the loading indicator, in case a search is still pending.
        super.onStop();
        view.setLoadingVisible(false);
    }

    @Override
    public void loadCurrentCities() {
        // 加载开通城市列表
        subscriptions.add(cityRepository.getCities()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::displayCities, this::showLoadError));

    }

    private void displayCities(List<CityEntity> cities) {
        view.showCities(cities);
    }

    private void showLoadError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void loadCityList() {
        // Synchronous: each string in city_array becomes a CityEntity with only a name, and the
        // list goes to refreshCities.
        List<CityEntity> cityEntities = new ArrayList<>();
        List<String> strings = Arrays.asList(((Fragment) view)
                .getResources().getStringArray(R.array.city_array));
        for (String string : strings) {
            CityEntity cityEntity = new CityEntity();
            cityEntity.setName(string);
            cityEntities.add(cityEntity);
        }
        view.refreshCities(cityEntities);
    }

    @Override
    public void searchCity(String city) {
        // Flattens the provider's list into single items, maps each one to an AddressVO, then
        // gathers them into one list, so the view receives all matches in one call. Loading is
        // shown when the stream subscribes, and the finish callback runs after either success or
        // error.
        subscriptions.add(dataManager.searchAddress(city)
                .flatMapIterable(SelectCityPresenter::toIterable)
                .map(AddressVO::fromLocation)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(this::setLoading)
                .doAfterTerminate(this::onSearchFinished)
                .subscribe(this::onSearchResult, this::onSearchError));
    }

    private void setLoading() {
        view.setLoadingVisible(true);
    }

    private void onSearchFinished() {
        // Runs after both success and error.
        view.onStart2();
    }

    private void onSearchResult(List<AddressVO> address) {
        view.onCityLocated(address);
    }

    private void onSearchError(Throwable throwable) {
        handleError(throwable, R.string.search_address_error, view);
    }

    /**
     * Returns the list unchanged, typed as Iterable so that flatMapIterable can use it.
     */
    private static <T> Iterable<T> toIterable(List<T> list) {
        return list;
    }
}
