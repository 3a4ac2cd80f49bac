/*
 * Shows one service point's name, address, hours, counts, phone and images, and lets the user call
 * it, navigate to it or set it as an order's return point. One of four static starters puts a
 * NetworkVO or a uuid, an optional order uuid and a select-panel flag into the Intent. onCreate
 * injects the presenter and binds views, then either renders the passed NetworkVO or asks the
 * presenter to load it. The presenter reports back through the View2 callbacks, and onResume
 * reloads by uuid each time the screen comes to the front.
 */
package com.zalterix.fszl.module.network.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.message.ActionMessage;
import com.zalterix.fszl.module.network.navi.SingleRouteCalculateActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.util.PhoneUtils;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 网点详情界面.
 */
public class NetworkDetailActivity extends SocialBaseActivity implements
        NetworkDetailContract.View2 {

    /**
     * Set in onCreate by DaggerNetworkDetailComponent before any other use, and a separate
     * instance is built for each activity.
     */
    @Inject
    NetworkDetailPresenter presenter;

    @BindView(R.id.vp_network_img)
    ViewPager vpNetworkImg;
    @BindView(R.id.tv_network_name)
    TextView tvNetworkName;
    @BindView(R.id.tv_network_address)
    TextView tvNetworkAddress;
    @BindView(R.id.tv_network_open_time)
    TextView tvNetworkOpenTime;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_park_num)
    TextView tvParkNum;
    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Created once in showSnackbarDelayed() and refilled by showNetwork().
     */
    private ImagePagerAdapter pagerAdapter;
    private Unbinder unbinder;
    /**
     * Uuid of the shown point, taken from the Intent or overwritten from a passed NetworkVO. It is
     * compared with the order's return point and sent to setReturnBranch.
     */
    private String networkUuid;
    /**
     * Last NetworkVO rendered. It stays null until showNetwork runs, and the click handlers and
     * initSnackbar skip their work while it is null.
     */
    private NetworkVO networkVO;
    /**
     * Only set when launched through startWithNetworkAndOrder or startWithUuids. It gates
     * loadOrder and the select button.
     */
    private String orderUuid;

    /**
     * Scratch list of inflated image pages. setViews copies it into the adapter, so clearing it
     * does not empty the pager until setViews runs again.
     */
    ArrayList<View> pageViews = new ArrayList<View>();

    /**
     * The boolean stored under "params" decides whether llSelect is visible. It is independent of
     * the order uuid, so select can show while tapping it does nothing.
     */
    public static void startWithNetwork(Context context, NetworkVO networkVO, boolean select) {
        Intent intent = new Intent(context, NetworkDetailActivity.class);
        intent.putExtra("KEY_NETWORK_VO", networkVO);
        intent.putExtra("params", select);
        context.startActivity(intent);
    }

    public static void startWithUuid(Context context, String networkUuid, boolean select) {
        Intent intent = new Intent(context, NetworkDetailActivity.class);
        intent.putExtra("KEY_NETWORK_UUID", networkUuid);
        intent.putExtra("params", select);
        context.startActivity(intent);
    }

    public static void startWithNetworkAndOrder(Context context, NetworkVO networkVO,
                                                String orderUuid, boolean select) {
        Intent intent = new Intent(context, NetworkDetailActivity.class);
        intent.putExtra("KEY_NETWORK_VO", networkVO);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        intent.putExtra("params", select);
        context.startActivity(intent);
    }

    public static void startWithUuids(Context context, String networkUuid, String orderUuid,
                                      boolean select) {
        Intent intent = new Intent(context, NetworkDetailActivity.class);
        intent.putExtra("KEY_NETWORK_UUID", networkUuid);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        intent.putExtra("params", select);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_detail);

        // Injection must come before any presenter call below. The module receives this activity
        // as the View2, so presenter callbacks land here.
        DaggerNetworkDetailComponent
                .builder()
                .appComponent(Application.getInstance())
                .networkDetailModule(new NetworkDetailModule(this))
                .build()
                .inject(this);

        // Binding must come before showSnackbarDelayed() and showNetwork(), which touch
        // vpNetworkImg and the text views.
        unbinder = ButterKnife.bind(this);

        showSnackbarDelayed();

        NetworkVO networkVO = getIntent().
                getParcelableExtra("KEY_NETWORK_VO");
        networkUuid = getIntent().
                getStringExtra("KEY_NETWORK_UUID");
        orderUuid = getIntent().
                getStringExtra("KEY_ORDER_UUID");
        // The order is fetched only when an order uuid was passed. Its result reaches
        // showOrderBranch, which compares the return point with networkUuid.
        if (!TextUtils.isEmpty(orderUuid)) {
            presenter.loadOrder(orderUuid);
        }

        // A passed NetworkVO takes priority over a passed uuid and renders at once without a
        // request. With neither, nothing loads here.
        if (networkVO != null) {
            networkUuid = networkVO.getUuid();
            showNetwork(networkVO);
        } else if (networkUuid != null) {
            presenter.loadNetwork(networkUuid);
        }
        llSelect.setVisibility(getIntent().getBooleanExtra("params", false) ? View.VISIBLE
                : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return. A screen started with a uuid therefore
        // requests the point twice at first, and one started with a NetworkVO is refreshed from
        // the repository.
        presenter.loadNetwork(networkUuid);
    }

    /**
     * Attaches an ImagePagerAdapter, holding the still-empty pageViews, to vpNetworkImg so that
     * showNetwork can fill it later.
     */
    private void showSnackbarDelayed() {
        pagerAdapter = new ImagePagerAdapter();
        pagerAdapter.setViews(pageViews);
        vpNetworkImg.setAdapter(pagerAdapter);
    }

    /**
     * Views are unbound first, which nulls every bound field, and then the presenter is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        presenter.onStop();
    }

    @Override
    public void showNetwork(NetworkVO networkVO) {
        this.networkVO = networkVO;
        // String.valueOf renders a null field as the text "null" and a number in decimal, for
        // example a park number of 12 as "12".
        tvNetworkName.setText(String.valueOf(networkVO.getBranchName()));
        tvNetworkAddress.setText(String.valueOf(networkVO.getAddress()));
        tvNetworkOpenTime.setText(String.valueOf(networkVO.getBusinessHours()));
        tvCarNum.setText(String.valueOf(networkVO.getParkNumber()));
        tvParkNum.setText(String.valueOf(networkVO.getRemainParking()));
        tvRechargeNum.setText(String.valueOf(networkVO.getChargingCount()));
        tvPhone.setText(String.valueOf(networkVO.getMobile()));

        // Pages are rebuilt only for a non-empty list, so a null or empty list keeps the images
        // shown before. Each URL gets its own inflated detail_ad page, filled by Glide.
        if (networkVO.getImgList() != null && networkVO.getImgList().size() > 0) {
            pageViews.clear();
            View view;
            for (String img : networkVO.getImgList()) {
                view = getLayoutInflater().inflate(R.layout.detail_ad, null);
                Glide.with(this).load(img).into((ImageView) view.findViewById(R.id.adImg));
                pageViews.add(view);
            }
            // setViews copies the list and notifies. Because getItemPosition returns
            // POSITION_NONE, every old page is dropped and rebuilt.
            pagerAdapter.setViews(pageViews);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRoute(LatLng fromLocation, LatLng branchLatLng) {
        SingleRouteCalculateActivity.start(this, fromLocation, branchLatLng, false);
    }

    /**
     * Called after setReturnBranch succeeds. The toast always shows, but the ActionMessage with
     * code 20 and finish() happen only once a NetworkVO has been rendered.
     */
    @Override
    public void initSnackbar() {
        showToast("设为还车网点成功");
        if (networkVO != null) {
            EventBus.getDefault().post(new ActionMessage(20, networkVO));
            finish();
        }
    }

    /**
     * Disables the select button with a fixed label when the order's return point equals this
     * point. A missing order, return point or uuid leaves the button as it is, and a mismatch
     * never re-enables it.
     */
    @Override
    public void showOrderBranch(OrderVO orderVO) {
        if (orderVO == null
                || orderVO.getReturnBranch() == null
                || TextUtils.isEmpty(orderVO.getReturnBranch().getUuid())) {
            return;
        }
        if (TextUtils.equals(orderVO.getReturnBranch().getUuid(), networkUuid)) {
            tvSelect.setEnabled(false);
            tvSelect.setText("已设为还车网点");
        }
    }

    /**
     * One handler serves four views. Each branch needs data that may not have arrived yet and does
     * nothing without it.
     */
    @OnClick({R.id.tv_phone, R.id.tv_navigation,R.id.iv_navigate, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                if (networkVO != null && !TextUtils.isEmpty(networkVO.getMobile())) {
                    PhoneUtils.callPhone(this, networkVO.getMobile());
                }
                break;
            // Posts an ActionMessage with code 30 carrying the point and closes the screen.
            // iv_navigate differs: it asks the presenter for a route from the current location.
            case R.id.tv_navigation:
                if (networkVO != null) {
                    EventBus.getDefault().post(new ActionMessage(30, networkVO));
                    finish();
                }
                break;
            case R.id.tv_select:
                if (orderUuid != null) {
                    presenter.setReturnBranch(orderUuid, networkUuid);
                }
                break;
            case R.id.iv_navigate:
                if (networkVO != null) {
                    presenter.navigateToBranch(networkVO.getLatLng());
                }
                break;
        }
    }

    /**
     * Pager whose pages are prebuilt views. instantiateItem adds the view at that position to the
     * container and returns the view itself as the page key, which isViewFromObject matches by
     * identity.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private List<View> views = new ArrayList<>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * POSITION_NONE marks every page stale on notifyDataSetChanged, so a new image list
         * replaces all pages instead of reusing old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }


        /**
         * Copies the caller's list rather than keeping it. Null or empty leaves the adapter with a
         * count of 0.
         */
        void setViews(@Nullable List<View> viewList) {
            views.clear();

            if (viewList != null && !viewList.isEmpty()) {
                views.addAll(viewList);
            }

            notifyDataSetChanged();
        }

        /**
         * views is initialized at declaration and never set to null in this class, so this returns
         * the live list.
         */
        @NonNull
        List<View> getViews() {
            if (views == null) {
                views = new ArrayList<>();
            }

            return views;
        }

    }

}
