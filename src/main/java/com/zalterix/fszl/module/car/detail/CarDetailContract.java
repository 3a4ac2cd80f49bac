/*
 * Contract between the car detail screen and its presenter. The presenter is given the car and
 * network, loads billing modes and creates orders, and answers through View2, which either
 * navigates on success or shows one of three dialogs when an order is refused.
 */
package com.zalterix.fszl.module.car.detail;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.BillingModeEntity;
import com.zalterix.fszl.data.entity.CarEntity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;

import java.util.ArrayList;
import java.util.List;

public interface CarDetailContract {

  interface View2 extends LoadingView<Presenter> {

    void navigateToMain(OrderVO orderVO, NetworkVO networkVO);

    void showBillingModes(ArrayList<BillingModeEntity> billingModes);

    void showDepositDialog(String msg);

    /**
     * Receives the error's raw data string; the fragment parses it as JSON for an order.
     */
    void showUnfinishedOrder(String order);

    void showContactDialog(String msg);
  }

  interface Presenter extends Lifecycle {

    void setCarEntity(CarEntity carEntity);

    void setNetworkVO(NetworkVO networkVO);

    void loadBillingModes(String carUuid);

    /**
     * billUuid is null when no billing mode was loaded, and the service list carries each entry's
     * own check flag.
     */
    void createOrder(String billUuid, List<ExtraServiceEntity> serviceEntities);

  }
}
