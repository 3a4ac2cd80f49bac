/*
 * Drives the car detail screen. It keeps the car and network set by the fragment, loads the car's
 * billing modes, and creates an order from the chosen billing mode and extra services. Both
 * requests are added to the inherited subscriptions and pass through RxSchedulers.applySchedulers
 * before their results reach the view. On success the created order goes to the view for
 * navigation; order failures are sorted by return code into verification, unfinished order,
 * deposit, contact or generic error handling.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.network.RequestError;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.BillingModeEntity;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.verify.step.VerifyStepActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CarDetailPresenter extends BasePresenter implements CarDetailContract.Presenter {

  private final CarDetailContract.View2 view;
  private final DataRepositoryImpl carRepository;
  private final OrderServiceImpl orderRepository;
  private CarEntity car;
  private NetworkVO networkVO;

  @Inject public CarDetailPresenter(CarDetailContract.View2 view, DataRepositoryImpl carRepository, OrderServiceImpl orderRepository) {
    this.view = view;
    this.carRepository = carRepository;
    this.orderRepository = orderRepository;
  }

  @Override public void onStart2() {
  }

  @Override public void onStop() {
    super.onStop();
  }

  @Override
  public void loadBillingModes(String carUuid) {
    // Loaded modes go straight to the view; any error shows the generic network error string.
    subscriptions.add(carRepository.getBillingModes(carUuid)
        .compose(RxSchedulers.applySchedulers())
        .subscribe((billingModes ->
            passBillingModes(billingModes)), throwable -> onLoadError(throwable))
    );
  }

  private void passBillingModes(ArrayList<BillingModeEntity> billingModes) {
    view.showBillingModes(billingModes);
  }

  private void onLoadError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view);
  }

  @Override public void setCarEntity(CarEntity carEntity) {
    this.car = carEntity;
  }

  @Override public void setNetworkVO(NetworkVO networkVO) {
    this.networkVO = networkVO;
  }

  @Override public void createOrder(String billingModeUuid, List<ExtraServiceEntity> extraServices) {
    // setNetworkVO and setCarEntity must have run first, since both uuids are read here. The raw
    // order is mapped to an OrderVO before the scheduler switch.
    subscriptions.add(orderRepository.createOrder(networkVO.getUuid(), car.getUuid(), billingModeUuid, extraServices)
        .map(OrderVO::createFrom)
        .compose(RxSchedulers.applySchedulers())
        .subscribe(this::onOrderCreated, this::handleOrderError));
  }

  private void onOrderCreated(OrderVO orderVO) {
    view.navigateToMain(orderVO, networkVO);
  }

  private void handleOrderError(Throwable throwable) {
    // Failures that are not RequestError, and return codes not listed below, fall through to the
    // generic network error.
    if (throwable instanceof RequestError) {
      RequestError error = (RequestError) throwable;
      if (error.getReturnCode() == 88001
          || error.getReturnCode() == 87001
          || error.getReturnCode() == 86002) {
        // These three codes open the verification steps screen and also show the generic error.
        // The cast requires the view to be the CarDetailFragment.
        VerifyStepActivity.start(((CarDetailFragment) view).getContext());
        handleError(throwable, R.string.network_error, view);
      }else if (error.getReturnCode() == 31003) {
        // The error's data is passed on unparsed; the fragment parses it as an order.
        view.showUnfinishedOrder(error.getData());
      }else if (error.getReturnCode() == 86003) {
        view.showDepositDialog(error.getMsg());
      }else if (error.getReturnCode() == 30003
          || error.getReturnCode() == 30002) {
        // Both codes show the error's own message in a dialog with a call-support option.
        view.showContactDialog(error.getMsg());
      } else {
        handleError(throwable, R.string.network_error, view);
      }
    } else {
      handleError(throwable, R.string.network_error, view);
    }
  }
}
