/*
 * Shows the result screen for one order after an exception. start() passes the order UUID in the
 * intent. onCreate() binds the views, injects the repository and loads the order, and the loaded
 * order's status then chooses the tip text and the action button's label. The next button returns
 * to MainActivity. The action button either shows a MessageDialog or opens CancelOrderActivity,
 * chosen by that same status.
 */
package com.zalterix.fszl.module.exception.result;

import anda.travel.utils.RxSchedulers;
import anda.travel.view.dialog.BaseDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.cancel.CancelOrderActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.view.dialog.MessageDialog;
import com.zalterix.fszl.widget.HeadView;

public class ExceptionResultActivity extends SocialBaseActivity {

    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_text_tip)
    TextView tvTextTip;
    @BindView(R.id.tv_text_btn)
    TextView tvTextBtn;
    @BindView(R.id.ll_cert)
    LinearLayout llCert;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.head_view)
    HeadView headView;


    @javax.inject.Inject
    OrderServiceImpl repository;

    private String orderUuid;
    private Unbinder unbinder;
    /**
     * Stays null until the order request succeeds, and the action button does nothing while it is
     * null.
     */
    private OrderVO order;
    /**
     * Holds the order request so onDestroy() can unsubscribe it before the views are released.
     */
    protected rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, ExceptionResultActivity.class);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_result);
        // Binding and injection must both happen before showScreenShot(), which uses repository
        // and whose result writes to the bound views.
        unbinder = ButterKnife.bind(this);
        Application.getInstance().inject(this);
        orderUuid = getIntent().getStringExtra("KEY_ORDER_UUID");
        showScreenShot(orderUuid);
    }

    /**
     * Maps the fetched order to an OrderVO and applies the app schedulers. On error it only shows
     * a message and leaves order null.
     */
    public void showScreenShot(String orderUuid) {
        subscriptions.add(repository.getOrder(orderUuid)
                .map(OrderVO::createFrom)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showOrder, this::showNetworkError));
    }

    private void showOrder(OrderVO vo) {
        bindOrder(vo);
    }

    private void showNetworkError(Throwable t) {
        showMessage("网络异常");
    }

    private void bindOrder(OrderVO orderVO) {
        this.order = orderVO;
        // Status 100 selects the cancel-order tip and label, and any other status selects the
        // other pair. onViewClicked() repeats this test, so the two must change together.
        if (orderVO.getOrderStatus() != 100) {
            tvTextTip.setText("若车辆已无法行驶至网点，您可就近停放并请求救援");
            tvTextBtn.setText("请求救援");
        } else {
            tvTextTip.setText("若该异常影响用车，您可免责取消订单");
            tvTextBtn.setText("取消订单");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_next, R.id.tv_text_btn})
    public void onViewClicked(View view) {
        // Taps are ignored whenever isFastClick() reports true.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_next:
                MainActivity.start(this);
                finish();
                break;
            case R.id.tv_text_btn:
                if (order == null) {
                    return;
                }
                // Any status other than 100 shows a dialog whose confirm button returns to
                // MainActivity through onReloginLogin. Status 100 opens cancellation for this
                // order and closes this screen.
                if (order.getOrderStatus() != 100) {
                    new MessageDialog(this, "请求救援",
                            "已为您请求附近的客服人员协助，您可就近停放车辆，等待客服到来，若无法等待可停放后直接还车。\n\n" +
                                    "请注意停放时遵守交通规则，勿停放于私人停车场内！", "返回订单")
                            .setOnConfirmListener(this::onReloginLogin).show();
                } else {
                    CancelOrderActivity.start(this, orderUuid);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void onReloginLogin(BaseDialog dialog) {
        MainActivity.start(this);
        finish();
    }
}
