/*
 * Binds the invoice-info fragment's view fields to a layout and routes clicks on four of those
 * views to the fragment's onViewClicked. The constructor looks up each view by id in source,
 * checks its type and stores it on the target. unbind clears those fields and listeners and works
 * only once per binding.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class InvoiceInfoFragment_ViewBinding<T extends InvoiceInfoFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind, which uses that null to detect a second
   * call.
   */
  protected T target;

  /**
   * The four clickable views are kept here, apart from the target fields, so unbind can still
   * detach their listeners after it has nulled the fields.
   */
  private View selectAreaView;

  private View submitView;

  private View electronicInvoiceView;

  private View paperInvoiceView;

  public InvoiceInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or the view
    // has a different type. A layout change therefore fails at bind time rather than as a later
    // null.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'",
        HeadView.class);
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'",
        EditText.class);
    target.tvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tvInvoiceMoney'",
        TextView.class);
    target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'",
        TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'",
        EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'",
        TextView.class);
    // The description names both the field and the click method because this one view serves both.
    // The view is found once as a plain View so it can take the listener, then cast separately for
    // the field.
    View view = Utils.findRequiredView(source, R.id.ll_select_area, "field 'llSelectArea' and method 'onViewClicked'");
    target.llSelectArea = Utils.castView(view, R.id.ll_select_area, "field 'llSelectArea'",
        LinearLayout.class);
    selectAreaView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All four clickable views call
    // the same onViewClicked, which must tell them apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
        EditText.class);
    target.tvIsNeedPostage = Utils.findRequiredViewAsType(source, R.id.tv_is_need_postage, "field 'tvIsNeedPostage'",
        TextView.class);
    // The local view variable is reused. The submit view goes through the same find, cast, keep
    // and listen steps as the area selector.
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'",
        TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_electronic_invoice, "field 'llElectronicInvoice' and method 'onViewClicked'");
    target.llElectronicInvoice = Utils.castView(view, R.id.ll_electronic_invoice, "field 'llElectronicInvoice'",
        LinearLayout.class);
    electronicInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paper_invoice, "field 'llPaperInvoice' and method 'onViewClicked'");
    target.llPaperInvoice = Utils.castView(view, R.id.ll_paper_invoice, "field 'llPaperInvoice'",
        LinearLayout.class);
    paperInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on only fields are bound. None of these views gets a listener, so unbind has
    // nothing to detach for them.
    target.rbCompanyType = Utils.findRequiredViewAsType(source, R.id.rb_company_type, "field 'rbCompanyType'",
        RadioButton.class);
    target.rbPersonalType = Utils.findRequiredViewAsType(source, R.id.rb_personal_type, "field 'rbPersonalType'",
        RadioButton.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'",
        EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'",
        EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'etEmail'",
        EditText.class);
    target.llTaxNum = Utils.findRequiredViewAsType(source, R.id.ll_tax_num, "field 'llTaxNum'",
        LinearLayout.class);
    target.llElectronicEmail = Utils.findRequiredViewAsType(source, R.id.ll_electronic_email, "field 'llElectronicEmail'",
        LinearLayout.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'",
        LinearLayout.class);
    target.rgTitleType = Utils.findRequiredViewAsType(source, R.id.rg_title_type, "field 'rgTitleType'",
        RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceMoney = null;
    target.tvInvoiceContent = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.llSelectArea = null;
    target.tvAddress = null;
    target.tvIsNeedPostage = null;
    target.tvBtnSubmit = null;
    target.llElectronicInvoice = null;
    target.llPaperInvoice = null;
    target.rbCompanyType = null;
    target.rbPersonalType = null;
    target.tvTaxNum = null;
    target.etRemark = null;
    target.etEmail = null;
    target.llTaxNum = null;
    target.llElectronicEmail = null;
    target.llAddressInfo = null;
    target.rgTitleType = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target, after unbinding.
    selectAreaView.setOnClickListener(null);
    selectAreaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    electronicInvoiceView.setOnClickListener(null);
    electronicInvoiceView = null;
    paperInvoiceView.setOnClickListener(null);
    paperInvoiceView = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
