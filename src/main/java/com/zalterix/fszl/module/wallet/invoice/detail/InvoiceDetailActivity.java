/*
 * Shows one invoice read-only. A caller opens it through start, which packs the invoice into the
 * launching intent under the key params. onCreate binds the views and reads the same key back.
 * When an invoice is present, bindInvoice writes its status, title, tax number, content, amount
 * and remark, then either the e-mail or the postal details, into the layout.
 */
package com.zalterix.fszl.module.wallet.invoice.detail;

import anda.travel.utils.MoneyFormatter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.widget.HeadView;

/**
 * 发票详情
 */

public class InvoiceDetailActivity extends SocialBaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate from activity_invoice_detail; they
     * are null before that call.
     */
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.ll_tax_num)
    LinearLayout llTaxNum;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.ll_electronic_email)
    LinearLayout llElectronicEmail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_select_area)
    LinearLayout llSelectArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;

    /**
     * The key params must match the one read in onCreate. The getParcelableExtra read there means
     * InvoiceEntity has to be Parcelable.
     */
    public static void start(Context context, InvoiceEntity invoiceEntity) {
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("params", invoiceEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind. Binding looks up every annotated view
        // in the inflated layout and fails on a missing one.
        setContentView(R.layout.activity_invoice_detail);
        ButterKnife.bind(this);
        InvoiceEntity invoiceEntity = getIntent().getParcelableExtra("params");
        // Without an invoice extra, the screen keeps the layout's default texts.
        if (invoiceEntity != null){
            bindInvoice(invoiceEntity);
        }
    }

    /**
     * 绑定数据
     * @param model   发票对象
     */
    private void bindInvoice(InvoiceEntity model){
        // Statuses 1 to 4 map to 待开票, 已开票, 已寄出 and 已作废; any other value leaves tv_invoice_status
        // as laid out.
        switch (model.getInvoiceStatus()) {
            case 1:
                tvInvoiceStatus.setText("待开票");
                break;
            case 2:
                tvInvoiceStatus.setText("已开票");
                break;
            case 3:
                tvInvoiceStatus.setText("已寄出");
                break;
            case 4:
                tvInvoiceStatus.setText("已作废");
                break;
            default:
                break;
        }
        // Only title type 1 shows the tax-number row and fills it; every other type hides the row
        // and leaves its text unset.
        if (model.getInvoiceTitleType() == 1) {
            tvTaxNum.setText(String.valueOf(model.getInvoiceTaxNo()));
            llTaxNum.setVisibility(View.VISIBLE);
        } else {
            llTaxNum.setVisibility(View.GONE);
        }
        // If a getter returns a null object, String.valueOf writes the text null instead of
        // failing.
        tvInvoiceTitle.setText(String.valueOf(model.getInvoiceTitle()));
        tvInvoiceContent.setText(String.valueOf(model.getInvoiceContent()));
        // For example, if formatAmount returns 12.50, the line reads 12.50 元.
        tvInvoiceMoney.setText(String.format("%s 元",MoneyFormatter.formatAmount(model.getInvoiceAmount())));
        // TextUtils.isEmpty treats both a null remark and an empty remark as missing, and either
        // is shown as 无.
        tvRemark.setText(TextUtils.isEmpty(model.getRemark()) ? "无" : model.getRemark());
        //显示发票  电子发票
        if (model.getInvoiceType()== 1) {
            // Type 1 is electronic: only the e-mail row is shown and filled. Any other type is
            // handled as paper: the address block is shown with address, receiver, area and phone,
            // and the e-mail row is hidden.
            tvInvoiceType.setText("电子发票");
            tvEmail.setText(String.valueOf(model.getEmail()));
            llAddressInfo.setVisibility(View.GONE);
            llElectronicEmail.setVisibility(View.VISIBLE);
            //纸质发票
        } else {
            tvInvoiceType.setText("纸质发票");
            llAddressInfo.setVisibility(View.VISIBLE);
            llElectronicEmail.setVisibility(View.GONE);
            tvAddress.setText(String.valueOf(model.getAddress()));
            tvName.setText(String.valueOf(model.getReceiver()));
            tvArea.setText(String.valueOf(model.getArea()));
            tvPhone.setText(String.valueOf(model.getContactPhone()));
        }
    }
}
