/*
 * Binds each extra service entry into a row that shows its title, description, per-use price and a
 * checkbox mirroring its check flag. Category 1 rows show an info icon, and only the row whose
 * title is the deduction waiver label opens an explanatory web page; other rows have the click
 * handler on that area cleared. Taps on the whole row are forwarded, with the position, checkbox
 * and item, to the listener set by setItemClickListener, and that listener decides how the choice
 * changes.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.OnItemClickListener;
import anda.travel.adapter.holder.RecyclerHolder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.ExtraServiceEntity;

import java.util.ArrayList;

public class ExtraServiceAdapter extends BaseRecyclerAdapter<ExtraServiceEntity> {
    private OnItemClickListener<ExtraServiceEntity> itemClickListener;

    public ExtraServiceAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_extra_service);
    }

    @Override
    public void onBind(RecyclerHolder holder, int viewType, int position, ExtraServiceEntity item) {
        // 显示说明按钮
        holder.setVisibility(R.id.iv_server_introduce, item.getCategory() == 1? View.VISIBLE:View.GONE);
        holder.setText(R.id.tv_service_name, item.getTitle());
        holder.setText(R.id.tv_service_description, item.getDescription());
        holder.setText(R.id.tv_fee, item.getPerMoney() + "元/次");
        CheckBox checkbox = (CheckBox) holder.getView(R.id.cb_check);
        checkbox.setChecked(item.isCheck());
        // Rows are recycled, so the else branch must clear the listener and clickability left
        // behind by a row that earlier held the waiver entry.
        if(item.getTitle().equals("不计免赔")){
            holder.setOnClickListener(R.id.ll_service_type, this::openDeductionPage);
        } else {
            holder.getView(R.id.ll_service_type).setOnClickListener(null);
            holder.getView(R.id.ll_service_type).setClickable(false);
        }
        // The lambda captures this row's checkbox and item, so the listener can update exactly the
        // checkbox on screen.
        holder.setOnClickListener(R.id.layout_extra_service, v -> onItemClicked(position, checkbox, item, v));
    }

    /**
     * 打开不计免赔说明
     */
    private void openDeductionPage(View view){
        H5Activity.startWithTitle(getContext(), "不计免赔","http://"+getContext().getString(R.string.app_config_host)+"/html/pages/deduction.html");
    }

    /**
     * 处理点击事件
     */
    private void onItemClicked(int position, CheckBox checkbox, ExtraServiceEntity item, View view) {
            // setItemClickListener must have been called before the first tap reaches this method.
            itemClickListener.onClick(position, checkbox, item);
    }

    /**
     * 观察项目选中事件
     */
    public void setItemClickListener(OnItemClickListener<ExtraServiceEntity> listener) {
        this.itemClickListener = listener;
    }
}
