/*
 * Lists billing modes as cards and tracks the selected one by uuid. The fragment sets the selected
 * uuid when modes arrive and when a card is tapped. convert compares each item's uuid with it to
 * draw the card as selected or plain, and getSelectedUuid supplies the uuid sent when an order is
 * created.
 */
package com.zalterix.fszl.module.car.detail;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.utils.DisplayUtils;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.ViewUtils;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.BillingModeEntity;

import java.util.ArrayList;

public class CarFareAdapter extends BaseRecyclerAdapter<BillingModeEntity> {

  /**
   * Null until set. While it is null no item's uuid equals it, so no card is drawn as selected.
   */
  private String selectedUuid;

  public CarFareAdapter(Context context) {
    super(context, new ArrayList<>(), R.layout.item_car_fare);
  }

  @RequiresApi(api = 21)
  @Override public void convert(BaseViewHolder holder, int position, int viewType, BillingModeEntity item) {
    CardView cardView = (CardView) holder.getView(R.id.cv_fare);
    //是否是当前选中对象
    if (item.getUuid().equals(selectedUuid)) {

      // A selected card gets a 3dp elevation, a tinted shadow and a visible fl_origin. The else
      // branch resets all three, which is needed because RecyclerView reuses rows for other items.
      cardView.setSelected(true);
      cardView.setCardElevation(DisplayUtils.dp2px(getContext(), 3.0f));
      ViewUtils.setCardShadow(cardView, 0x4DF67847, 0x03F67847);
      holder.setVisibility(R.id.fl_origin, View.VISIBLE);
    } else {
      cardView.setSelected(false);
      cardView.setCardElevation(0);
      ViewUtils.clearCardShadow(cardView);
      holder.setVisibility(R.id.fl_origin, View.GONE);
    }
    holder.setText(R.id.tv_bill_name, item.getName());
    // The price is drawn at size 20, followed by the unit at size 13, in one TextView.
    SpanTextBuilder.begin(String.valueOf(item.getPrice()))
        .textSize(20, context)
        .append(String.valueOf(item.getUnit()))
        .textSize(13, context)
        .into((TextView) holder.getView(R.id.tv_fee));
    holder.setText(R.id.tv_remark, item.getRemark());
  }

  public void setSelectedUuid(String selectedUuid) {
    this.selectedUuid = selectedUuid;
  }

  public String getSelectedUuid() {
    return selectedUuid;
  }
}
