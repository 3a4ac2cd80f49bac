/*
 * Shows the result screen after an order is placed and offers two ways on: back to the main
 * screen, or to the network picker with the order's fetch branch already loaded. start passes the
 * OrderVO as an extra that onCreate reads back, and the repository is injected before the views
 * are bound. Rx work started from clicks is collected in subscriptions and cancelled in onDestroy.
 */
package com.zalterix.fszl.module.book;

import anda.travel.utils.RxSchedulers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.network.selectnetwork.SelectNetWorkActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.widget.HeadView;

import javax.inject.Inject;

public class BookResultActivity extends SocialBaseActivity {
    @Inject
    DataRepositoryImpl repository;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_to_navi)
    TextView tvToNavi;

    private OrderVO orderVo;
    /**
     * Holds each subscription this screen starts, so onDestroy can cancel all of them with one
     * call.
     */
    protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * 开启下单结果页面
     */
    public static void start(Context context, OrderVO orderVo) {
        Intent intent = new Intent(context, BookResultActivity.class);
        // The extra is read with getParcelableExtra under the same "KEY_ORDER_VO" key, so OrderVO
        // must be Parcelable.
        intent.putExtra("KEY_ORDER_VO", orderVo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_result);
        // Injection fills repository, which the tv_to_navi branch needs.
        Application.getInstance().inject(this);
        ButterKnife.bind(this);

        // orderVo is read once here and used only when the navigation button is pressed.
        orderVo = getIntent().getParcelableExtra("KEY_ORDER_VO");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    @OnClick({R.id.tv_back_home, R.id.tv_to_navi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                MainActivity.start(this);
                // Finishing drops this result screen from the back stack once the user goes home.
                this.finish();
                break;
            case R.id.tv_to_navi:

                // Fetches the network for the order's fetch branch and converts it with
                // NetworkVO.createFrom before handing it on. The work is held in subscriptions,
                // and a Throwable is printed and shown to the user, leaving this screen open.
                subscriptions.add(repository.getNetwork(orderVo.getFetchBranchUuid())
                        .map(NetworkVO::createFrom)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(networkVO -> {
                            goToSelectNetwork(networkVO);
                        }, throwable -> {
                            throwable.printStackTrace();
                            showMessage("获取网点失败，请重试");
                        }));
                break;
        }
    }


    /**
     * 跳转到选择网点页面
     */
    private void goToSelectNetwork(NetworkVO networkVO) {
        // Finishing here means pressing back on the network screen does not return to this result
        // page.
        SelectNetWorkActivity.startWithNetwork(this, 1, networkVO);
        this.finish();
    }
}
