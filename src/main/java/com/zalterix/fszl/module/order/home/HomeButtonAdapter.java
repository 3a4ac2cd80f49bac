/*
 * Grid adapter for the home screen buttons. It starts with an empty list and inflates
 * item_home_btn per row. Each row gets its MenuItemVO's title and icon resource; callers fill the
 * list through setAll.
 */
package com.zalterix.fszl.module.order.home;

import android.content.Context;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo_old.MenuItemVO;

import java.util.ArrayList;

public class HomeButtonAdapter extends BaseRecyclerAdapter<MenuItemVO> {

    public HomeButtonAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_home_btn);
    }

    @Override
    public void onBind(BaseViewHolder holder, int position, int type, MenuItemVO menuItemVO) {

        holder.setText(R.id.tv_btn, menuItemVO.getTitle());
        holder.setImageResource(R.id.iv_btn, menuItemVO.getIconRes());

    }
}
