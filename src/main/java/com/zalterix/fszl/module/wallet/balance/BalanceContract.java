/*
 * Pairs the balance detail screen's view and presenter. The presenter's refresh reloads the list,
 * which the view replaces through showList, while loadMore results are added through appendList.
 */
package com.zalterix.fszl.module.wallet.balance;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity_old.BalanceDetailEntity;

import java.util.ArrayList;

public interface BalanceContract {
    interface View extends LoadingView<Presenter> {

        void showList(ArrayList<BalanceDetailEntity> aEntity);

        void appendList(ArrayList<BalanceDetailEntity> aEntity);
    }

    interface Presenter extends Lifecycle {

        void refresh();

        void loadMore();

    }
}
