/*
 * Binds each InvoiceEntity to one row of the item_history_invoice layout, inside a RefreshAdapter
 * that starts with an empty list; convert fills the time, amount, title, delivery type and status.
 * A static helper also puts plain text on the system clipboard.
 */
package com.zalterix.fszl.module.wallet.invoice.historyinvoice.adapter;

import anda.travel.adapter.holder.BaseViewHolder;
import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.SpanTextBuilder;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;

import java.util.ArrayList;

public class InvoiceHistoryAdapter extends RefreshAdapter<InvoiceEntity> {

    public InvoiceHistoryAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_history_invoice);
    }

    @Override
    public void convert(BaseViewHolder holder, int position, int viewType, InvoiceEntity entity) {
        holder.setText(R.id.tv_time, TimeFormatter.format(entity.getApplyTime(), "yyyy-MM-dd HH:mm"));
        // Amount and currency suffix are built as one spanned text: the formatted amount at size
        // 22 in the primary text color, then the unit at size 13 in the secondary color.
        SpanTextBuilder.create(MoneyFormatter.formatAmount(entity.getInvoiceAmount()))
                .textSize(22, context)
                .textColor(ContextCompat.getColor(getContext(), R.color.text_primary))
                .append("元")
                .textSize(13, context)
                .textColor(ContextCompat.getColor(getContext(), R.color.text_aid_primary))
                .into((TextView) holder.getView(R.id.tv_money));
        holder.setText(R.id.tv_header, entity.getInvoiceTitle());
        // Type 1 shows the electronic label; any other value shows the paper label.
        holder.setText(R.id.tv_invoice_type, entity.getInvoiceType() == 1 ? "电子发票" : "纸质发票");
        // Status codes 1 to 4 each map to a fixed label; any other value sets no status text in
        // this call.
        switch (entity.getInvoiceStatus()) {
            case 1:
                holder.setText(R.id.tv_status, "待开票");
                break;
            case 2:
                holder.setText(R.id.tv_status, "已开票");
                break;
            case 3:
                holder.setText(R.id.tv_status, "已寄出");
                break;
            case 4:
                holder.setText(R.id.tv_status, "已作废");
                break;
        }
    }

    public static void copyToClipboard(String s, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("kkk", s);
        //把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(clipData);
    }


}
