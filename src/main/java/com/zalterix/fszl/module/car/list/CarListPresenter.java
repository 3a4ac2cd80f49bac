/*
 * Loads one branch's details and its car list page by page, pushes results into the view, and
 * passes on EventBus messages. loadCars resets to page 1 and requests it; if that page holds at
 * least 10 cars the counter advances so that loadMoreCars may fetch later pages, and each later
 * success advances it again. Every request joins the base class's subscriptions, errors go to
 * handleError with a network error string, and EventBus registration lasts from onStart2 to
 * onStop.
 */
package com.zalterix.fszl.module.car.list;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.CarListEntity;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.message.BaseMessage;
import com.zalterix.fszl.module.vo.NetworkVO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListPresenter extends BasePresenter implements CarListContract.Presenter {
    /**
     * The page to request next; while it is 1, loadMoreCars treats the list as having nothing more
     * to load.
     */
    int page = 1;
    private final DataRepositoryImpl repository;
    private final CarListContract.View2 view;
    private NetworkVO network;

    @javax.inject.Inject
    public CarListPresenter(CarListContract.View2 view,
                            DataRepositoryImpl repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadCars() {
        page = 1;
        // page is reset before the null check, so a missing branch also leaves loadMoreCars
        // disabled.
        if (network == null) {
            return;
        }
        this.subscriptions.add(this.repository.getCarList(network.getUuid(), page)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCarsLoaded, this::onCarsError));
    }

    private void onCarsLoaded(CarListEntity entity) {
        if (entity != null && entity.getVehicleList() != null) {
            this.view.showCars(entity.getVehicleList());
            // Only a first page of 10 or more enables paging: 9 cars leave page at 1, while 10
            // cars set it to 2.
            if(entity.getVehicleList().size() >= 10) {
                page++;
            }
        }
    }

    private void onCarsError(Throwable error) {
        this.handleError(error, R.string.network_error, this.view);
    }

    @Override
    public void setNetwork(NetworkVO network) {
        this.network = network;
    }

    @Override
    public NetworkVO getNetwork() {
        return this.network;
    }

    @Override
    public void loadMoreCars() {
        if (network == null || page == 1) {
            return;
        }
        this.subscriptions.add(this.repository.getCarList(network.getUuid(), page)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onMoreCarsLoaded, this::onMoreCarsError));
    }

    private void onMoreCarsLoaded(CarListEntity entity) {
        // Any non-null response advances the page, including an empty one, so the next scroll to
        // the bottom asks for the following page.
        if (entity != null) {
            page++;
            this.view.appendCars(entity.getVehicleList());
        }
    }

    private void onMoreCarsError(Throwable error) {
        this.handleError(error, R.string.network_error, this.view);
    }

    @Override
    public void loadNetworkData() {
        // Reads the network's uuid, so setNetwork must come first, as the fragment's loadNetwork
        // does.
        this.subscriptions.add(this.repository.getNetwork(network.getUuid())
                .map(NetworkVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onNetworkLoaded, this::onNetworkError));
    }

    private void onNetworkLoaded(NetworkVO network) {
        // The loaded details replace the network that was passed in, so later getNetwork calls and
        // car requests use them.
        this.setNetwork(network);
        this.view.showNetwork(network);
    }

    private void onNetworkError(Throwable error) {
        this.handleError(error, R.string.network_error, this.view);
    }

    /**
     * EventBus 事件回调
     *
     * @param baseMessage 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(BaseMessage baseMessage) {
        // Code 310 must carry a Float distance in meters for showDistance, or the cast throws
        // ClassCastException; code 2000 hides the sheet, and other codes are ignored.
        switch (baseMessage.code) {
            case 310:
                this.view.showDistance((Float) baseMessage.data);
                break;
            case 2000:
                this.view.hideBottomSheet();
                break;
            default:
        }
    }
}
