/*
 * Detail screen for one record, filled once in onCreate from a PeccancyOrderEntity passed in the
 * starting Intent. bindOrder writes the violation section and the rental order section separately,
 * each only when it is present. A text view calls the service line through PhoneUtils.
 */
package com.zalterix.fszl.module.peccancy.detail;

import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.PeccancyEntity;
import com.zalterix.fszl.data.entity.PeccancyOrderEntity;
import com.zalterix.fszl.util.PhoneUtils;
import com.bumptech.glide.Glide;

/**
 * 违章详情页面
 */
public class PeccancyDetailActivity extends SocialBaseActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_peccancy_punish)
    TextView tvPeccancyPunish;
    @BindView(R.id.tv_order_period)
    TextView tvOrderPeriod;
    @BindView(R.id.tv_plat_num)
    TextView tvPlatNum;
    @BindView(R.id.iv_car_img)
    ImageView ivCarImg;
    @BindView(R.id.tv_get_car)
    TextView tvGetCar;
    @BindView(R.id.tv_get_car_time)
    TextView tvGetCarTime;
    @BindView(R.id.tv_return_car)
    TextView tvReturnCar;
    @BindView(R.id.tv_return_car_time)
    TextView tvReturnCarTime;
    @BindView(R.id.tv_get_network)
    TextView tvGetNetwork;
    @BindView(R.id.tv_return_network)
    TextView tvReturnNetwork;
    @BindView(R.id.tv_call_server)
    TextView tvCallServer;

    /**
     * onCreate reads the entity back under the same "params" key, so the two must match, and the
     * entity travels as a Parcelable.
     */
    public static void start(Context context, PeccancyOrderEntity orderEntity) {
        Intent intent = new Intent(context, PeccancyDetailActivity.class);
        intent.putExtra("params", orderEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peccancy_detai);
        ButterKnife.bind(this);
        PeccancyOrderEntity item = getIntent().getParcelableExtra("params");
        // Without the extra, no text is set and the layout's default content stays visible.
        if (item != null) {
            bindOrder(item);
        }
    }

    private void bindOrder(PeccancyOrderEntity item) {
        PeccancyEntity peccancy = item.getPeccancy();
        // The violation fields are skipped as a group when there is no violation, and the order
        // section is still bound on its own.
        if (peccancy != null) {
            tvTime.setText(peccancy.getPeccancyTime());
            tvContent.setText(peccancy.getPeccancyBehavior());
            // Builds one styled line from label and value pieces, alternating text_primary and
            // accent_color between the labels and the fine and score values.
            SpanTextBuilder.create("罚款 ¥ ")
                    .color(ContextCompat.getColor(this, R.color.text_primary))
                    .append(peccancy.getPeccancyFine())
                    .color(ContextCompat.getColor(this, R.color.accent_color))
                    .append("  扣分 ")
                    .color(ContextCompat.getColor(this, R.color.text_primary))
                    .append(peccancy.getPeccancyScoring())
                    .color(ContextCompat.getColor(this, R.color.accent_color))
                    .into(tvPeccancyPunish);
            tvPlace.setText(peccancy.getPeccancyAddress());
        }

        OrderEntity orderInfoBean = item.getFszlOrderInfoBean();
                if (orderInfoBean != null) {
            // Joins the pickup and return dates into one range with a hyphen, both in the same
            // month-day pattern.
            tvOrderPeriod.setText(String.format("%s-%s",
                    TimeFormatter.format(orderInfoBean.getFetchCarTime(), "MM月dd日"),
                    TimeFormatter.format(orderInfoBean.getReturnVehicleTime(), "MM月dd日")));

            // The plate and the car image are set only when vehicle info exists. Glide shows
            // car_zhanweitu01 if the brand photo fails to load.
            if (orderInfoBean.getVehicleInfo() != null) {
                tvPlatNum.setText(String.valueOf(orderInfoBean.getVehicleInfo().getVehicleNo()));

                Glide.with(this)
                        .load(orderInfoBean.getVehicleInfo().getBrandPhoto())
                        .error(R.drawable.car_zhanweitu01)
                        .into(ivCarImg);
            }

            // The pickup and return rows reuse the same fetch and return times as the period
            // above, formatted with the "aa HH:mm" pattern.
            tvGetNetwork.setText(orderInfoBean.getFetchBranch().getName());
            tvGetCarTime.setText(TimeFormatter.format(orderInfoBean.getFetchCarTime(), "aa HH:mm"));

            tvReturnNetwork.setText(orderInfoBean.getReturnBranch().getName());
            tvReturnCarTime.setText(TimeFormatter.format(orderInfoBean.getReturnVehicleTime(), "aa HH:mm"));
        }
    }

    /**
     * Wired to the tv_call_server click by the generated view binding.
     */
    @OnClick(R.id.tv_call_server)
    public void onViewClicked() {
        PhoneUtils.callService(this);
    }
}
