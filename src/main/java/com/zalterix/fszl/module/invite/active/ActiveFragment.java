/*
 * Shows the active invite page. onAttach injects an ActivePresenter built with this fragment in
 * its module. onCreateView inflates and binds the layout, sizes two views from the screen width
 * and fills two text views. Clicks open the invite record screen, a share dialog or a tips dialog.
 * onResume and onPause forward to the presenter's onStart2 and onStop, and onDestroyView releases
 * the view bindings.
 */
package com.zalterix.fszl.module.invite.active;

import anda.travel.utils.DisplayUtil;
import anda.travel.utils.SpanTextBuilder;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalterix.fszl.module.invite.record.InviteRecordActivity;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.view.dialog.ShareDialog;
import com.zalterix.fszl.view.dialog.TipsDialog;

import javax.inject.Inject;

public class ActiveFragment extends BaseNetworkFragment implements ActiveContract.Presenter {

    @BindView(R.id.iv_process) ImageView mIvProcess;
    @BindView(R.id.ll_invite_top)
    RelativeLayout mLlInviteTop;
    @BindView(R.id.tv_get_money) TextView mTvGetMoney;
    @BindView(R.id.tv_achieve) TextView mTvAchieve;
    @BindView(R.id.ll_invite) LinearLayout mLlInvite;

    private TipsDialog tipsDialog;

    private LoadingView loadingView;
    private ShareDialog shareDialog;
    private Unbinder mUnbinder;

    /**
     * Creates an ActiveFragment with an empty arguments bundle; InviteActivity uses it to build
     * its fragment.
     */
    public static ActiveFragment registerNetworkReceiver() {
        Bundle bundle = new Bundle();
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject ActivePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invite, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        setupViewSizes();
        unregisterNetworkReceiver();
        return rootView;
    }

    /**
     * Fills mTvGetMoney and mTvAchieve with fixed text whose pieces take alternating sizes: 108
     * and 27 in the first, 13 and 22 in the second. The views must be bound before this runs.
     */
    private void unregisterNetworkReceiver() {

        SpanTextBuilder.getBuilder("120")
                .setTextSize(108, getContext())
                .append(" 元")
                .setTextSize(27, getContext())
                .into(mTvGetMoney);
        SpanTextBuilder.getBuilder("成功邀请")
                .setTextSize(13, getContext())
                .append(" 7 ")
                .setTextSize(22, getContext())
                .append("人，获得")
                .setTextSize(13, getContext())
                .append(" 240 ")
                .setTextSize(22, getContext())
                .append("奖励")
                .setTextSize(13, getContext())
                .into(mTvAchieve);
    }

    private void setupViewSizes() {
        setViewAspectRatio(mIvProcess, 0.5433f, 14);
        setViewAspectRatio(mLlInviteTop, 1.026f, 8);
    }

    public void setViewAspectRatio(View view, float ratio, int margin){

        // Width is the screen width less the margin on both sides, and height is width times
        // ratio, truncated. On a 1080 px screen where 14 dp is 42 px, width is 996 and height is
        // (int) 541.13, which is 541.
        int viewWidth = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dpToPx(getContext(), margin)*2;
        // The cast requires the view's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.width = viewWidth ;
        lp.height = (int) (viewWidth * ratio);
        view.setLayoutParams(lp);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Passing this as ActiveModule's presenter supplies the fragment as the
        // ActiveContract.Presenter. Injecting in onAttach sets presenter before onResume uses it.
        ActiveComponentImpl.create().setAppComponent(Application.getInstance())
                .setActiveModule(new ActiveModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder comes from onCreateView; unbinding nulls the bound view fields, so they must
        // not be used after this.
        mUnbinder.unbind();

    }

    @OnClick({R.id.tv_invite_record, R.id.tv_invite, R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_record:

                InviteRecordActivity.start(getContext());

                break;
            case R.id.tv_invite:

                // Both dialogs are built on first use and reused afterwards, so the share content
                // is fixed the first time it is built.
                if (shareDialog == null){

                    shareDialog = new ShareDialog(getContext()).builder().setShareContent(

                            getContext().getString(R.string.share_title),
                            String.format(getContext().getString(R.string.activity_content_activity_package), "厦门市", 3, 5),
                            getContext().getString(R.string.share_url), R.mipmap.ic_launcher, mLlInvite


                    );
                }

                shareDialog.showDialog();

                break;

            case R.id.tv_tips:

                if (tipsDialog == null){
                    tipsDialog = new TipsDialog(getContext());
                }
                tipsDialog.show();
                break;
        }
    }
}
