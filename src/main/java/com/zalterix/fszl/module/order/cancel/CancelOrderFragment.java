/*
 * Screen for cancelling an order: the user ticks reasons in a two-column grid of tags, may type a
 * free-text reason, and confirms. Dagger injects the presenter in onAttach, before onCreateView
 * binds the views, builds the adapter and asks for the tags, which come back through showTags. The
 * confirm button checks the input and calls cancelOrder. On success an event with code 7000 is
 * posted and the host activity closes.
 */
package com.zalterix.fszl.module.order.cancel;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.TagEntity;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderFragment extends BaseNetworkFragment implements CancelOrderContract.View2 {


    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.rv_text)
    RecyclerView rvText;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.btn_confirm_cancel)
    TextView btnConfirmCancel;

    @Inject
    CancelOrderPresenter presenter;

    /**
     * unbinder
     */
    private Unbinder unbinder;

    /**
     * Read from the arguments in onCreateView and reused when confirming.
     */
    private String orderUuid;

    private CancelOrderAdapter adapter;

    /**
     * 创建一个新的实例 CancelOrderFragment.
     *
     * @param orderUuid the order uuid
     * @return the fragment
     */
    public static CancelOrderFragment newInstance(String orderUuid) {
        Bundle args = new Bundle();
        CancelOrderFragment fragment = new CancelOrderFragment();
        // Stored with putSerializable but read with getString; this works because the value under
        // that key is a String.
        args.putSerializable("KEY_ORDER_UUID", orderUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cancel_order, container, false);
        // Views are bound first because registerNetworkReceiver uses rvText.
        unbinder = ButterKnife.bind(this, rootView);
        orderUuid = getArguments().getString("KEY_ORDER_UUID");
        registerNetworkReceiver();
        // Tags are requested only after the adapter exists, since showTags writes into it.
        presenter.loadTags(orderUuid);
        return rootView;
    }

    /**
     * Despite its name, this only sets up the grid adapter and its two click listeners. A row
     * click and a checkbox click both toggle the same position.
     */
    private void registerNetworkReceiver() {

        adapter = new CancelOrderAdapter(getContext());
        rvText.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvText.setAdapter(adapter);

        adapter.setOnItemClickListener((position, view1, item) -> {
            onTagClicked(position, view1, item);
        });

        adapter.setOnChildClickListener(R.id.cb_select, (position, view1, item) -> {
            onTagSelected(position, view1, item);
        });
    }


    private void onTagClicked(int position, View view, TagEntity item) {
        // The toggle comes before the check so that isChecked reports the new state.
        adapter.toggleChecked(position);

        // the "other" tag shows the free text field
        if ("其他".equals(item.getDescription())) {
            if (adapter.isChecked(position)) {
                etDescription.setVisibility(View.VISIBLE);
            } else {
                etDescription.setVisibility(View.GONE);
                // Clearing the text means that re-selecting the tag starts with an empty field.
                etDescription.setText("");
            }
        }
    }

    /**
     * Handles clicks on the checkbox itself exactly as onTagClicked handles row clicks.
     */
    private void onTagSelected(int position, View view, TagEntity tagEntity) {
        adapter.toggleChecked(position);
        if ("其他".equals(tagEntity.getDescription())) {
            if (adapter.isChecked(position)) {
                etDescription.setVisibility(View.VISIBLE);
            } else {
                etDescription.setVisibility(View.GONE);
                etDescription.setText("");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens here so the presenter is set before onCreateView calls loadTags.
        DaggerCancelOrderComponent.newBuilder()
                .setAppComponent(Application.getInstance())
                .setModule(new CancelOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the views are unbound.
        presenter.onStop();
        unbinder.unbind();
    }


    @OnClick(R.id.btn_confirm_cancel)
    public void onViewClicked() {
        // The rules apply in order: at least one tag must be checked; if the free-text field is
        // visible, it must not be empty; otherwise the description is sent as null.
        if (adapter.getCheckedDescriptions() == null) {
            showMessage("请选择取消用车原因");
        } else {
            if (etDescription.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etDescription.getText().toString())) {
                    showMessage("请输入其他原因");
                } else {
                    presenter.cancelOrder(orderUuid, adapter.getCheckedDescriptions(), etDescription.getText().toString());
                }
            } else {
                presenter.cancelOrder(orderUuid, adapter.getCheckedDescriptions(), null);
            }

        }
    }

    @Override
    public void showTags(ArrayList<TagEntity> tags) {
        adapter.setData(tags);
    }

    @Override
    public void onCancelSuccess() {
        // Code 7000 is posted before finishing so that other bus subscribers are told of the
        // cancel.
        EventBus.getDefault().post(new ResponseMessage(7000));
        showMessage("取消成功");
        getActivity().finish();
    }
}
