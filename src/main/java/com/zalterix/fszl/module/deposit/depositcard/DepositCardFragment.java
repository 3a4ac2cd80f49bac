/*
 * Displays one deposit tier card. newInstance stores a DepositCardVO in the arguments under
 * "params". onCreateView inflates the layout, binds the views and copies the VO's level, money,
 * selection state and background drawable into them. setBgSelected lets a host toggle the
 * background later, and does nothing while the views are unbound.
 */
package com.zalterix.fszl.module.deposit.depositcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.vo.DepositCardVO;

public class DepositCardFragment extends BaseNetworkFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_deposit_level)
    TextView tvDepositLevel;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;


    public static DepositCardFragment newInstance(DepositCardVO depositCardVO) {
        Bundle args = new Bundle();
        DepositCardFragment fragment = new DepositCardFragment();
        // Keeping the VO in the argument bundle lets the card be rebuilt when the system recreates
        // the fragment.
        args.putSerializable("params", depositCardVO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deposit_card, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // If the VO is null the views keep their layout defaults; getArguments is set only when
        // the fragment came from newInstance.
        DepositCardVO depositCardVO = (DepositCardVO) getArguments().getSerializable("params");
        if (depositCardVO != null) {
            tvDepositLevel.setText(depositCardVO.getLevel());
            tvDepositMoney.setText(depositCardVO.getMoney());
            ivBg.setSelected(depositCardVO.isSelected());
            ivBg.setImageResource(depositCardVO.getDrawable());
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields, which is why setBgSelected checks ivBg before using
        // it.
        unbinder.unbind();
    }

    public void setBgSelected(boolean selected) {
        if (ivBg != null) {
            ivBg.setSelected(selected);
        }
    }
}
