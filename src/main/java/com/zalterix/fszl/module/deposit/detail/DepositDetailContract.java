/*
 * Pairs the deposit detail presenter and view: the presenter either reloads from the start or
 * fetches the next page, and the view either replaces its list or appends to it.
 */
package com.zalterix.fszl.module.deposit.detail;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.DepositListlEntity;

import java.util.ArrayList;

public interface DepositDetailContract {

    interface Presenter extends Lifecycle{
        void refresh();
        void loadMore();
    }

    interface View2 extends LoadingView<Presenter>{
        void showData(ArrayList<DepositListlEntity> data);
        void appendData(ArrayList<DepositListlEntity> data);
    }
}
