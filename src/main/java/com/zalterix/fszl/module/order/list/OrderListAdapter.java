/*
 * Binds each order row: it formats the creation time and fills in the plate number and fetch
 * branch name. It then picks a status label and fare visibility from the order's status and pay
 * status. A section header goes on the first row and on any row whose OrderRules.isSurcharged
 * result differs from the row before it. The header check reads the previous item from the
 * adapter's data list, so headers group correctly only when rows with the same result sit next to
 * each other.
 */
package com.zalterix.fszl.module.order.list;

import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.constant.OrderRules;
import com.zalterix.fszl.data.entity.OrderListEntity;

import java.util.ArrayList;

public class OrderListAdapter extends RefreshAdapter<OrderListEntity> {

    public OrderListAdapter(Context context){
        // Starts with an empty list; rows arrive later when the fragment calls setAll or addAll.
        super(context, new ArrayList<OrderListEntity>(), R.layout.item_order_route_list);
    }

    @Override
    public void convert(BaseViewHolder holder, int layoutId, int position, OrderListEntity order) {
        holder.setText(R.id.tv_time, TimeFormatter.formatDateTime(order.getCreateTime()));
        holder.setText(R.id.tv_plat_num, order.getVehicleNo());
        holder.setText(R.id.tv_get_network, order.getFetchBranchName());
        TextView stateView = (TextView) holder.getView(R.id.tv_order_state);
        // Set on every bind, so a recycled holder always starts from the same colour before the
        // label is chosen.
        stateView.setTextColor(ContextCompat.getColor(context, R.color.text_aid_minor));
        // Only statuses 300 and 900 look at pay status, and only pay status 300 or status 300
        // shows the fare. For example, status 900 with pay status 300 shows the fare, while status
        // 900 with any other pay status hides it.
        switch (order.getStatus()){
            case 100:
                stateView.setText("待取车");
                holder.setVisibility(R.id.tv_fare, View.GONE);
                break;
            case 200:
                stateView.setText("行程中");
                holder.setVisibility(R.id.tv_fare, View.GONE);
                break;
            case 300:
                if(300 == order.getPayStatus()) {
                    stateView.setText("待支付");
                    holder.setVisibility(R.id.tv_fare, View.VISIBLE);
                    // The fare text comes from String.valueOf and is drawn at size 17, followed by
                    // the unit drawn at size 13, in the fare view.
                    SpanTextBuilder.create(String.valueOf(order.getOrderFare()))
                            .textSize(17, context)
                            .append("元")
                            .textSize(13, context)
                            .into((TextView) holder.getView(R.id.tv_fare));
                    holder.setVisibility(R.id.tv_fare, View.VISIBLE);
                } else {
                    stateView.setText("已完成");
                    SpanTextBuilder.create(String.valueOf(order.getOrderFare()))
                            .textSize(17, context)
                            .append("元")
                            .textSize(13, context)
                            .into((TextView) holder.getView(R.id.tv_fare));
                    holder.setVisibility(R.id.tv_fare, View.VISIBLE);
                }
                break;
            case 900:
                if(300 == order.getPayStatus()) {
                    stateView.setText("待支付");
                    SpanTextBuilder.create(String.valueOf(order.getOrderFare()))
                            .textSize(17, context)
                            .append("元")
                            .textSize(13, context)
                            .into((TextView) holder.getView(R.id.tv_fare));
                    holder.setVisibility(R.id.tv_fare, View.VISIBLE);
                } else {
                    stateView.setText("已取消");
                    holder.setVisibility(R.id.tv_fare, View.GONE);
                }
                break;
            default:
                // An unrecognised status clears the label and hides the fare, so a recycled holder
                // keeps nothing from its previous row.
                stateView.setText("");
                holder.setVisibility(R.id.tv_fare, View.GONE);
                break;
        }
        // Section header: shown on the first item and wherever the completed state changes
        TextView tvState = (TextView) holder.getView(R.id.tv_state_tip);
        // The first row has no predecessor, so its header is always shown, and its text depends
        // only on this row's flag.
        if(0 == position){
            tvState.setVisibility(View.VISIBLE);
            if(OrderRules.isSurcharged(order.getStatus(), order.getPayStatus())){
                tvState.setText("已完成");
            }else {
                tvState.setText("未完成");
            }
        } else {
            tvState.setVisibility(View.GONE);
            // Compares the previous row's flag with this row's flag. For example, if rows 0 to 2
            // give false and row 3 gives true, only rows 0 and 3 show a header.
            if(OrderRules.isSurcharged(data.get(position - 1).getStatus(),
                    data.get(position - 1).getPayStatus()) ==
                    OrderRules.isSurcharged(order.getStatus(), order.getPayStatus())){
                tvState.setVisibility(View.GONE);
            } else {
                    tvState.setVisibility(View.VISIBLE);
                if(OrderRules.isSurcharged(order.getStatus(), order.getPayStatus())){
                    tvState.setText("已完成");
                }else {
                    tvState.setText("未完成");
                }
            }
        }
    }
}
