/*
 * Serves as the menu screen's view. onAttach builds a MenuComponent that injects the presenter,
 * location params and SchedulerProvider. onCreateView inflates and binds the layout and registers
 * with the default EventBus, and onDestroyView undoes both. onResume starts the presenter's user
 * load and sets loggedIn from whether a token is stored; onPause stops the presenter. The
 * presenter answers through showUserInfo, showLoginPrompt or openUserInfo, while coded EventBus
 * payloads swap the message and wallet icons.
 */
package com.zalterix.fszl.module.home.menu;

import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SchedulerProvider;
import anda.travel.utils.SpanTextBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.message.CommandMessage;
import com.zalterix.fszl.module.custom.CustomActivity;
import com.zalterix.fszl.module.invite.InviteActivity;
import com.zalterix.fszl.module.message.MessageCenterActivity;
import com.zalterix.fszl.module.order.list.OrderListActivity;
import com.zalterix.fszl.module.peccancy.PeccancyActivity;
import com.zalterix.fszl.module.setting.SettingActivity;
import com.zalterix.fszl.module.userinfo.UserInfoActivity;
import com.zalterix.fszl.module.verify.info.VerifyInfoActivity;
import com.zalterix.fszl.module.wallet.WalletActivity;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 菜单界面
 */
public class MenuFragment extends BaseNetworkFragment implements MenuContract.View2 {

    @BindView(R.id.iv_menu_head)
    CircleImageView ivMenuHead;
    @BindView(R.id.tv_menu_name)
    TextView tvMenuName;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_menu_cert)
    TextView tvMenuCert;
    @BindView(R.id.tv_driver_license)
    TextView tvDriverLicense;
    @BindView(R.id.ll_menu_head)
    RelativeLayout llMenuHead;
    @BindView(R.id.tv_menu_trip)
    TextView tvMenuTrip;
    @BindView(R.id.tv_menu_wallet)
    TextView tvMenuWallet;
    @BindView(R.id.tv_wallet_content)
    TextView tvWalletContent;
    @BindView(R.id.ll_menu_wallet)
    LinearLayout llMenuWallet;
    @BindView(R.id.tv_menu_help)
    TextView tvMenuHelp;
    @BindView(R.id.tv_menu_message)
    TextView tvMenuMessage;
    @BindView(R.id.tv_menu_share)
    TextView tvMenuShare;
    @BindView(R.id.tv_menu_setting)
    TextView tvMenuSetting;
    @BindView(R.id.tv_menu_lost)
    TextView tvMenuLost;
    @BindView(R.id.tv_menu_shop)
    TextView tvMenuShop;
    @BindView(R.id.tv_menu_feedback)
    TextView tvMenuFeedback;

    /**
     * Filled in onAttach, so these are ready before onCreateView and onResume use them.
     */
    @javax.inject.Inject
    MenuPresenter presenter;
    @javax.inject.Inject
    UserLocationParams locationParams;
    @javax.inject.Inject
    SchedulerProvider preferences;

    /**
     * Assigned only in onResume and false before the first resume; onClick uses it to block every
     * entry except settings.
     */
    private boolean loggedIn;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null
     * before the view is created.
     */
    private Unbinder unbinder;

    /**
     * Creates a MenuFragment with an empty arguments Bundle attached.
     */
    public static MenuFragment registerNetworkReceiver() {

        Bundle args = new Bundle();

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_menu, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Each registration must be matched by the unregister in onDestroyView, since EventBus
        // refuses to register the same subscriber twice.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Runs on the main thread, so the views can be changed directly. For code 999 and code 888,
     * the payload must be a Boolean: any other type throws ClassCastException, and null throws
     * NullPointerException on unboxing. Other codes are ignored. Code 999 sets the message entry's
     * left icon and code 888 sets the wallet entry's icon, choosing the red variant when the
     * payload is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(CodedPayload payload) {
        switch (payload.getCode()) {
            case 999: {
                boolean result = (boolean) payload.getPayload();
                if (result) {
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.celan_xiaoxi_red);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to the drawable's minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuMessage.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.celan_xiaoxi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuMessage.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            }
            case 888:{
                boolean result = (boolean) payload.getPayload();
                if (result) {
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.clean_qianbao_red);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuWallet.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.celan_qianbao);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMenuWallet.setCompoundDrawables(drawable, null, null, null);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbind keeps later events from reaching a handler that would touch
        // view fields unbind has nulled.
        super.onDestroyView();

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        // A new component is built on every attach; MenuModule(this) makes this fragment the View2
        // that the presenter calls back.
        super.onAttach(context);

        MenuComponentImpl.builder()
                .appComponent(Application.getInstance())
                .module(new MenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the user load; the result arrives later through showUserInfo, or through
        // showLoginPrompt when the load fails and no token is stored.
        presenter.onStart2();
        // TextUtils.isEmpty treats both a null token and an empty token as logged out.
        loggedIn = !TextUtils.isEmpty(RetrofitRequestTool.getToken(preferences));

        // The two badges show only while logged in; showLoginPrompt hides them as well.
        tvDriverLicense.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvMenuCert.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        if (!loggedIn) {
            // When logged out, posts a CommandMessage with code 120 on the default EventBus for
            // other subscribers.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CommandMessage(120));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with onStart2 in onResume, so the presenter's work is tied to the resumed period.
        presenter.onStop();
    }

    @Override
    public void showUserInfo(UserEntity user) {
        // Loads the avatar into the head view, cropped to a circle, and shows the default avatar
        // until the load completes.
        Glide.with(this)
                .load(user.getAvatar())
                .placeholder(R.drawable.im_default_avatar)
                .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getContext())})
                .into(ivMenuHead);
        // Stores the user's mobile through RetrofitRequestTool into the injected
        // SchedulerProvider.
        RetrofitRequestTool.savePhone(preferences, user.getMobile());
        // If identity status is not 1 or the actual name is empty, show 用户 plus the last four digits
        // of the mobile (a mobile ending 5678 gives 用户5678). With no mobile of four digits use the
        // nickname, and if that is empty too the old text stays. Otherwise show the actual name
        // plus 先生 for sex 1 and 女士 for any other value.
        if (user.getIdentityStatus() != 1 || TextUtils.isEmpty(user.getActualName())) {
            if (user.getMobile() != null && user.getMobile().length() >= 4) {
                tvMenuName.setText(String.format("%s%s", "用户", user.getMobile().substring(user.getMobile().length() - 4, user.getMobile().length())));
            } else {
                if (!TextUtils.isEmpty(user.getNickname())) {
                    tvMenuName.setText(user.getNickname());
                }
            }
        } else {
            tvMenuName.setText(String.format("%s%s", user.getActualName(), user.getSex() == 1 ? "先生" : "女士"));
        }
        // A badge is selected only when its status equals 1.
        tvMenuCert.setSelected(user.getIdentityStatus() == 1);
        tvDriverLicense.setSelected(user.getDrivingLicenceStatus() == 1);
        // Posts CommandMessage 110 with true when any of the identity, licence or cash pledge
        // statuses is not 1. For example, statuses 1, 1 and 0 post true, and only 1, 1 and 1 post
        // false.
        if (user.getIdentityStatus() != 1
                || user.getDrivingLicenceStatus() != 1
                || user.getCashPledgeStatus() != 1) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CommandMessage(110, true));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new CommandMessage(110, false));
        }
    }

    @Override
    public void openUserInfo(UserEntity user) {
        // Called by the presenter after refresh has loaded the user following a tap on the head.
        UserInfoActivity.start(getContext(), user);
    }

    @Override
    public void showLoginPrompt() {
        // Resets the header to its logged-out state and shows the login text in the menu login
        // colour.
        tvMenuCert.setVisibility(View.GONE);
        tvDriverLicense.setVisibility(View.GONE);
        ivMenuHead.setImageResource(R.drawable.im_default_avatar);
        SpanTextBuilder.create(getString(R.string.login_immediately))
                .setColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.menu_login_text_color))
                .into(tvMenuName);
    }

    @OnClick({
            R.id.ll_menu_head,
            R.id.tv_verify,
            R.id.tv_menu_trip,
            R.id.ll_menu_wallet,
            R.id.tv_menu_help,
            R.id.tv_menu_message,
            R.id.tv_menu_share,
            R.id.tv_menu_peccancy,
            R.id.tv_menu_setting
    })
    public void onClick(View v) {
        // When logged out, any tap other than settings calls dismissDialog and returns. For
        // example, tapping the wallet while logged out opens nothing.
        if (!loggedIn && v.getId() != R.id.tv_menu_setting) {
            dismissDialog();
            return;
        }
        switch (v.getId()) {
            //查看用户信息
            case R.id.ll_menu_head:
                // Reloads the user before opening the profile; a failed load goes to the
                // presenter's network error handling.
                presenter.refresh();
                break;
            //去认证
            case R.id.tv_verify:
                VerifyInfoActivity.start(getContext());
                break;
            //订单列表
            case R.id.tv_menu_trip:
                OrderListActivity.start(getContext());
                break;
            //钱包
            case R.id.ll_menu_wallet:
                WalletActivity.start(getContext());
                break;
            //联系客服
            case R.id.tv_menu_help:
                CustomActivity.start(getContext());
                break;
            //我的消息
            case R.id.tv_menu_message:
                MessageCenterActivity.start(getContext());
                break;
            case R.id.tv_menu_peccancy:
                PeccancyActivity.start(getContext());
                break;
            //邀请
            case R.id.tv_menu_share:
                InviteActivity.start(getContext());
                break;
            //设置
            case R.id.tv_menu_setting:
                SettingActivity.start(getContext());
                break;
        }
    }
}
