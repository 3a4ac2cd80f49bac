/*
 * Binds PeccancyEntity items into item_peccancy rows for the refreshable list: time, behaviour, a
 * coloured fine-and-points line, and address. The first row gets fixed margins, and every other
 * row gets back the margins its layout started with, which are kept in a view tag.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.adapter.holder.ViewHolder;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.ViewUtils;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.PeccancyEntity;

import java.util.ArrayList;

/**
 * <pre>
 * 待处理/已处理违章记录适配器
 * </pre>
 */

public class PeccancyAdapter extends RefreshAdapter<PeccancyEntity> {

    /**
     * Starts with an empty list; the fragment fills it through setAll and addAll.
     */
    public PeccancyAdapter(Context context) {
        super(context, new ArrayList<PeccancyEntity>(), R.layout.item_peccancy);
    }

    /**
     * Every field is set on each bind, because holders are reused across positions. The fine and
     * points values are inserted straight from the entity's getters, between labels in
     * text_primary and values in accent_color.
     */
    @Override
    public void bindData(ViewHolder holder, int viewType, int index, PeccancyEntity item) {
        // 第一项单独设置外边距
        View itemView = holder.getView(R.id.ll_peccancy_item);
        // The original margins are saved once per item view, before any override, so they are the
        // layout's own values. Without this, a reused view that once showed row 0 would keep the
        // first-row margins at another position.
        if (itemView.getTag(R.id.ll_peccancy_item) == null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            itemView.setTag(R.id.ll_peccancy_item, new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin});
        }
        // Example: binding index 0 applies 14, 14, 25, 7 in left, top, right, bottom order;
        // rebinding that view at index 3 restores the four saved values.
        if (index == 0) {
            ViewUtils.setMargins(itemView, true, 14, 14, 25, 7);
        } else {
            // The cast relies on this key holding only the int array stored above, in the same
            // left, top, right, bottom order.
            int[] m = (int[]) itemView.getTag(R.id.ll_peccancy_item);
            ViewUtils.setMargins(itemView, false, m[0], m[1], m[2], m[3]);
        }

        // 违章时间
        holder.setText(R.id.tv_time, item.getPeccancyTime());

        // 违章行为
        holder.setText(R.id.tv_peccancy_description, item.getPeccancyBehavior());

        // 处罚方式
        SpanTextBuilder.create("罚款 ¥ ")
                .color(ContextCompat.getColor(context, R.color.text_primary))
                .append(item.getPeccancyFine())
                .color(ContextCompat.getColor(context, R.color.accent_color))
                .append("  扣分 ")
                .color(ContextCompat.getColor(context, R.color.text_primary))
                .append(item.getPeccancyScoring())
                .color(ContextCompat.getColor(context, R.color.accent_color))
                .into((TextView) holder.getView(R.id.tv_peccancy_punish));

        // 违章地址
        holder.setText(R.id.tv_place, item.getPeccancyAddress());
    }
}
