/*
 * Collects the details of an invoice request and submits them through the injected presenter.
 * Order uuids, amount and passenger come from the arguments in onCreateView; initViews then fills
 * in the phone, amount, postage note and invoice content. Clicks switch between electronic and
 * paper delivery, open a city picker, or submit: validateForm checks the fields for the chosen
 * mode, and a query map built from them goes to presenter.submit. showEmpty always, and
 * showInvoice when given an invoice, sets result 100 and closes the activity.
 */
package com.zalterix.fszl.module.wallet.invoice.invoiceinfo;

import anda.travel.utils.MoneyFormatter;
import anda.travel.utils.RegexUtils;
import anda.travel.utils.phone.PhoneUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.HelpTopic;
import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.data.entity_old.InvoiceEntity;
import com.zalterix.fszl.data.entity_old.PassengerEntity;
import com.zalterix.fszl.module.wallet.invoice.detail.InvoiceDetailActivity;
import com.zalterix.fszl.util.config.AppConfigManager;
import com.zalterix.fszl.widget.HeadView;
import com.lljjcoder.citypickerview.widget.CityPickerView;

import java.util.HashMap;

import javax.inject.Inject;

public class InvoiceInfoFragment extends BaseNetworkFragment implements TextWatcher, InvoiceInfoContract.View2 {
    public static final String KEY_INVOICE_UUIDS = "KEY_INVOICE_UUIDS";
    public static final String KEY_INVOICE_MONEY = "KEY_INVOICE_MONEY";
    public static final String KEY_PASSENGER_ENTITY = "KEY_PASSENGER_ENTITY";


    /**
     * Kept in step with the selected delivery row in onViewClicked, but the submit payload reads
     * isElectronicInvoice instead.
     */
    private int invoiceType = 1;// 发票类型 电子发票1 纸质发票2
    private int invoiceTitleType = 1;//// 抬头类型 企业1 个人2

    private String[] orderUuids;
    private double invoiceMoney;
    /**
     * Default 300, replaced in initViews by the system config value when present.
     */
    private double freeShippingThreshold = 300;// 免邮门槛

    private PassengerEntity passenger;
    Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.ll_electronic_invoice)
    LinearLayout llElectronicInvoice;
    @BindView(R.id.ll_paper_invoice)
    LinearLayout llPaperInvoice;
    @BindView(R.id.rg_title_type)
    RadioGroup rgTitleType;
    @BindView(R.id.rb_personal_type)
    RadioButton rbPersonalType;
    @BindView(R.id.rb_company_type)
    RadioButton rbCompanyType;
    @BindView(R.id.ll_tax_num)
    LinearLayout llTaxNum;
    @BindView(R.id.tv_invoice_title)
    EditText tvInvoiceTitle;
    @BindView(R.id.tv_tax_num)
    EditText tvTaxNum;
    @BindView(R.id.ll_electronic_email)
    LinearLayout llElectronicEmail;
    @BindView(R.id.ed_email)
    EditText etEmail;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.ll_select_area)
    LinearLayout llSelectArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_invoice_money)
    TextView tvInvoiceMoney;
    @BindView(R.id.tv_is_need_postage)
    TextView tvIsNeedPostage;
    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @BindView(R.id.tv_btn_submit)
    TextView tvBtnSubmit;

    public static InvoiceInfoFragment newInstance(String[] orderUuids, double invoiceMoney, PassengerEntity passenger) {

        Bundle args = new Bundle();
        args.putStringArray(KEY_INVOICE_UUIDS, orderUuids);
        args.putDouble(KEY_INVOICE_MONEY, invoiceMoney);
        args.putSerializable(KEY_PASSENGER_ENTITY, passenger);
        InvoiceInfoFragment fragment = new InvoiceInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invoice_info, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Read here, before initViews runs, so invoiceMoney and passenger are filled when it uses
        // them.
        orderUuids = getArguments().getStringArray(KEY_INVOICE_UUIDS);
        invoiceMoney = getArguments().getDouble(KEY_INVOICE_MONEY);
        passenger = (PassengerEntity) getArguments().getSerializable(KEY_PASSENGER_ENTITY);

        initViews();
        return rootView;
    }

    private void initViews() {
        // Electronic delivery starts selected; isElectronicInvoice reads this selection, so it
        // must be set before any validation.
        llElectronicInvoice.setSelected(true);
        headView.setOnRightClickListener(() -> {
            openInvoiceRule();
        });

        if (passenger != null) {
            // Only the phone is prefilled from the passenger; the receiver name stays empty.
            tvPhone.setText(passenger.getMobile());
        }

        tvInvoiceMoney.setText("￥" + MoneyFormatter.formatMoney(invoiceMoney));
        if (SysConfigManager.getInstance().getSysConfig().getFreeShippingAmount() != null) {
            // The config value is a string parsed with Double.valueOf; a non-numeric value throws
            // NumberFormatException here.
            freeShippingThreshold = Double.valueOf(SysConfigManager.getInstance().getSysConfig().getFreeShippingAmount());
        }

        if (!TextUtils.isEmpty(SysConfigManager.getInstance().getSysConfig().getInvoiceContent())) {
            tvInvoiceContent.setText(SysConfigManager.getInstance().getSysConfig().getInvoiceContent());
        }

        // Example with the default threshold 300: an amount of 250 shows the note that the user
        // pays postage, while 300 or more shows the free postage note; the threshold prints as
        // 300.0 because it is a double.
        if (invoiceMoney < freeShippingThreshold) {
            tvIsNeedPostage.setText("开票金额不满" + freeShippingThreshold + "，本次邮费由用户支付");
        } else {
            tvIsNeedPostage.setText("开票金额满" + freeShippingThreshold + "，本次免邮费");
        }

        tvInvoiceTitle.addTextChangedListener(this);
        tvName.addTextChangedListener(this);
        tvPhone.addTextChangedListener(this);
        tvArea.addTextChangedListener(this);
        tvAddress.addTextChangedListener(this);

        // 抬头类型
        rgTitleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A personal title hides the tax number row and any other checked id shows it,
                // which matches isCompanyTitle requiring the tax number only for the company
                // button.
                if (checkedId == R.id.rb_personal_type) {
                    llTaxNum.setVisibility(View.GONE);
                } else {
                    llTaxNum.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void openInvoiceRule() {
        H5Activity.start(getContext(), HelpTopic.INVOICE_RULE, AppConfigManager.getInstance().getConfig().getH5BaseUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the Dagger component with this fragment as the module's view and injects
        // presenter; this runs on attach, so presenter is set before onResume calls it.
        DaggerInvoiceInfoComponent.builder()
                .appComponent(Application.getInstance())
                .invoiceInfoModule(new InvoiceInfoModule(this))
                .build()
                .inject(this);
    }

    @Inject
    InvoiceInfoPresenterImpl presenter;

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onStart2 and onStop are paired with resume and pause, so each return to
        // the screen starts it again.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showEmpty() {
        showMessage("提交成功");
        // Result code 100 matches the request code used by InvoiceInfoActivity.start.
        getActivity().setResult(100);
        getActivity().finish();
    }

    @Override
    public void showInvoice(InvoiceEntity invoice) {
        // The success message shows even for a null invoice, but only a non-null invoice opens the
        // detail screen and closes this one.
        showMessage("提交成功");
        if (invoice != null) {
            InvoiceDetailActivity.start(getContext(), invoice);
            getActivity().setResult(100);
            getActivity().finish();
        }
    }


    @OnClick({R.id.ll_electronic_invoice, R.id.ll_paper_invoice, R.id.ll_select_area, R.id.tv_btn_submit})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports true, so no branch below runs for that tap.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_electronic_invoice:
                // Electronic mode shows the email row and hides the address block; validation and
                // the payload then follow the selection state set here.
                llElectronicInvoice.setSelected(true);
                llPaperInvoice.setSelected(false);
                invoiceType = 1;
                llAddressInfo.setVisibility(View.GONE);
                llElectronicEmail.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_paper_invoice:
                llElectronicInvoice.setSelected(false);
                llPaperInvoice.setSelected(true);
                invoiceType = 2;
                llAddressInfo.setVisibility(View.VISIBLE);
                llElectronicEmail.setVisibility(View.GONE);

                break;
            case R.id.ll_select_area:
                showCityPicker();
                break;

            case R.id.tv_btn_submit:
                // Passing false makes validateForm show the first failing message and also run the
                // mobile number format check.
                if (validateForm(false)) {
                    HashMap<String, Object> queryMap = new HashMap<>();
                    if (isElectronicInvoice()) {
                        // Besides the shared fields, electronic requests carry only the email,
                        // while paper requests carry the receiver, phone, area and address
                        // instead.
                        queryMap.put("email", etEmail.getText().toString().trim());
                        queryMap.put("invoiceType", 1);
                    } else {
                        queryMap.put("invoiceType", 2);
                        queryMap.put("receiver", tvName.getText().toString().trim());
                        queryMap.put("contactPhone", tvPhone.getText().toString().trim());
                        queryMap.put("area", tvArea.getText().toString().trim());
                        queryMap.put("address", tvAddress.getText().toString().trim());
                    }

                    if (isCompanyTitle()) {
                        // Only company titles send a tax number; invoiceTitleType 1 is company and
                        // 2 is personal, as the field comment states.
                        queryMap.put("invoiceTitleType", 1);
                        queryMap.put("invoiceTaxNo", tvTaxNum.getText().toString().trim());
                    } else {
                        queryMap.put("invoiceTitleType", 2);
                    }

                    queryMap.put("invoiceTitle", tvInvoiceTitle.getText().toString().trim());
                    // Content comes from the displayed text, which is the system config value when
                    // one is set and the layout default otherwise.
                    queryMap.put("invoiceContent", tvInvoiceContent.getText().toString().trim());
                    queryMap.put("remark", etRemark.getText().toString().trim());
                    // The uuid array is sent as one JSON array string; for example, two uuids
                    // become a bracketed, quoted, comma-separated list.
                    queryMap.put("orderUuidList", JSON.toJSONString(orderUuids));

                    presenter.submit(queryMap);
                }
                break;
        }
    }

    private void showCityPicker() {
        // The picker opens on a preset province, city and district, and only the province wheel
        // loops.
        CityPickerView cityPicker = new CityPickerView.Builder(getActivity())
                .textSize(20)
                .titleBackgroundColor("#212121")
                .backgroundPop(0xA0000000)
                .confirTextColor("#F3921B")
                .cancelTextColor("#F3921B")
                .province("福建省")
                .city("厦门市")
                .district("思明区")
                .textColor(Color.parseColor("#212121"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();

        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(String... provinces) {
                // The area text is the first three selected names joined with no separator; it
                // feeds the paper-invoice area check and the area field of the payload.
                tvArea.setText(provinces[0] + provinces[1] + provinces[2]);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean isCompanyTitle() {
        // If no radio button is checked this is false, so the request is treated as personal and
        // needs no tax number.
        return rgTitleType.getCheckedRadioButtonId() == R.id.rb_company_type;
    }

    private boolean isElectronicInvoice() {
        // Uses the selected state of the electronic row, not the invoiceType field.
        return llElectronicInvoice.isSelected();
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; isOnlyCheck true
     * suppresses the message and skips the mobile number format check.
     */
    private boolean validateForm(boolean isOnlyCheck) {
        boolean formValid = false;
        String tipMessage = null;

        // Example: a company title that has a title but an empty tax number stops at the tax
        // number message, even if the email or address is also invalid.
        if (tvInvoiceTitle.getText().toString().trim().isEmpty()) {
            tipMessage = "请输入发票抬头";
        } else if (isCompanyTitle() && tvTaxNum.getText().toString().trim().isEmpty()) {
            tipMessage = "请输入税号";
        } else if (isElectronicInvoice() && !RegexUtils.isEmail(etEmail.getText().toString())) {
            // Checked only in electronic mode; the email text goes to RegexUtils.isEmail without
            // trimming.
            tipMessage = "请填写正确的邮箱";
        } else if (!isElectronicInvoice() && tvName.getText().toString().trim().isEmpty()) {
            // Receiver, phone, area and address are required only for paper invoices.
            tipMessage = "请输入收件人";
        } else if (!isElectronicInvoice() && tvPhone.getText().toString().trim().isEmpty()) {
            tipMessage = "请输入电话号码";
        } else if (!isElectronicInvoice() && !isOnlyCheck && !PhoneUtils.isMobileNumber(tvPhone.getText().toString())) {
            tipMessage = "输入正确号码";
        } else if (!isElectronicInvoice() && tvArea.getText().toString().trim().isEmpty()) {
            tipMessage = "请选择区域";
        } else if (!isElectronicInvoice() && tvAddress.getText().toString().trim().isEmpty()) {
            tipMessage = "请输入详细地址";
        } else {
            formValid = true;
        }

        if (!formValid && !isOnlyCheck) {
            // tipMessage is always set when formValid is false, since every failing branch assigns
            // it.
            showMessage(tipMessage);
        }
        return formValid;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
