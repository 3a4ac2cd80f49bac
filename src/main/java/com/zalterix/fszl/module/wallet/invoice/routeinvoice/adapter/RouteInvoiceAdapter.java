/*
 * Lists orders whose fare can be invoiced and tracks which rows the user has ticked. Selection
 * lives in a SparseBooleanArray keyed by row position, not by order, so a state stays with an
 * index when the data underneath changes, and positions never written read as false. The check
 * helpers walk the current data size. getSelectedTotal and getSelectedOrderUuids read the same
 * states to sum fares and collect order ids, while convert shows each row's state in its checkbox.
 */
package com.zalterix.fszl.module.wallet.invoice.routeinvoice.adapter;

import anda.travel.adapter.holder.ViewHolder;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.OrderInvoiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可开票用车费用
 */

public class RouteInvoiceAdapter extends RefreshAdapter<OrderInvoiceEntity> {
    /**
     * Keyed by adapter position; SparseBooleanArray.get returns false for any key that was never
     * put.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    public RouteInvoiceAdapter(Context context) {
        super(context, new ArrayList<OrderInvoiceEntity>(), R.layout.item_route_invoice);
        // The data list is still empty here, so this puts nothing; new rows start unchecked only
        // because missing keys read as false.
        uncheckAll();
    }

    public void uncheckAll() {
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    /**
     * Marks only the rows present now; rows added later are not covered until this runs again.
     */
    public void checkAll() {
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, true);
        }
    }

    /**
     * An empty list counts as all checked, since the loop never runs.
     */
    public boolean isAllChecked() {
        for (int i = 0; i < data.size(); i++) {
            if (!checkedStates.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取选中订单的总金额（元）
     */
    public double getSelectedTotal() {
        // Example: with fares 12.5 and 30 at checked positions 0 and 2 and an unchecked 8 at
        // position 1, the total is 42.5.
        double total = 0;
        for (int i = 0; i < data.size(); i++) {
            if (checkedStates.get(i)) {
                total += data.get(i).getTotalFare();
            }
        }

        return total;
    }

    public String[] getSelectedOrderUuids() {
        List<String> uuids = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            if (checkedStates.get(i)) {
                uuids.add(data.get(i).getOrderUuid());
            }
        }
        // Returns null rather than an empty array when no row is checked, so callers must test for
        // null.
        if (uuids.size() == 0) return null;

        String[] uuidArr = new String[uuids.size()];
        for (int i = 0; i < uuids.size(); i++) {
            uuidArr[i] = uuids.get(i);
        }

        return uuidArr;
    }

    @Override
    public void convert(ViewHolder viewHolder, int offsetPosition, int position, OrderInvoiceEntity entity) {
        viewHolder.setText(R.id.tv_start, entity.getFatchBranch());
        viewHolder.setText(R.id.tv_end, entity.getRepayBranch());

        viewHolder.setText(R.id.tv_time, TimeFormatter.format(entity.getOrderTime(), "yyyy-MM-dd HH:mm"));
        // Reads the state by position, the same key the check helpers write.
        viewHolder.setChecked(R.id.cb_item, checkedStates.get(position));

        // The fare is drawn in large primary-colour text, followed by the currency unit in smaller
        // secondary-colour text.
        SpanTextBuilder.create(MoneyFormatter.format(entity.getTotalFare()))
                .size(22, context).color(ContextCompat.getColor(getContext(), R.color.text_primary))
                .append("元").size(13, context).color(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                .into((TextView) viewHolder.getView(R.id.can_invoice_money));
    }
}
