/*
 * Holds one child row of the expandable cost list. The name and amount views are found once in the
 * constructor; bind writes an entry's item and cost into them, and setMoney replaces only the
 * amount text.
 */
package com.zalterix.fszl.module.order.fare.expandable;

import android.view.View;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.CostItemEntity;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class CostChildViewHolder extends ChildViewHolder {
    private TextView nameView;
    private TextView moneyView;

    public CostChildViewHolder(View itemView) {
        super(itemView);
        nameView =  itemView.findViewById(R.id.tv_name);
        moneyView =  itemView.findViewById(R.id.tv_money);
    }

    public void setMoney(String s) {
        moneyView.setText(s);
    }

    public void bind(CostItemEntity cost) {
        nameView.setText(cost.getItem());
        moneyView.setText(cost.getCost());
    }
}
