/*
 * Shows the network list for an order, with a keyword search box. onAttach builds the component,
 * which injects a presenter bound to this fragment as its view. onCreateView then creates the
 * adapter, hooks up clicks, asks the presenter for networks and the location, and marks the
 * preselected network in both presenter and adapter. Each edit of the keyword box runs a search,
 * and results return through showNetworkList and showLocation. Choosing a network opens its detail
 * screen and closes this one.
 */
package com.zalterix.fszl.module.network.list;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.network.detail.NetworkDetailActivity;
import com.zalterix.fszl.module.vo.NetworkVO;
import com.zalterix.fszl.widget.HeadView;

import java.util.List;

import javax.inject.Inject;

public class NetworkListFragment extends BaseNetworkFragment implements TextWatcher, NetworkListContract.View2 {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.rv_netwoke)
    RecyclerView mRvNetwoke;
    @BindView(R.id.et_keyword)
    EditText etKeyword;

    @Inject
    NetworkListPresenter presenter;

    private NetworkListAdapter adapter;

    private String orderUuid;

    Unbinder unbinder;

    /**
     * Both values go into the arguments Bundle, which onCreateView reads back.
     */
    public static NetworkListFragment newInstance(String uuid, String networkId) {
        NetworkListFragment fragment = new NetworkListFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ORDER_UUID", uuid);
        args.putString("KEY_NETWORK_UUID", networkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onCreateView reads only KEY_ORDER_UUID and KEY_NETWORK_UUID, so with these arguments both
     * are null. loadNetworks then returns at once and no network is selected.
     */
    public static NetworkListFragment newInstance(int type, String storeName, String address) {
        NetworkListFragment fragment = new NetworkListFragment();
        Bundle args = new Bundle();
        args.putInt("TYPE_REFUND", type);
        args.putString("TYPE_STORE_ORDERID", storeName);
        args.putString("TYPE_REFUND_ADCODE", address);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_network_list, container, false);
        // Binding must come before registerNetworkReceiver, which uses mRvNetwoke. The unbinder
        // kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        orderUuid = getArguments().getString("KEY_ORDER_UUID");


        // Order matters: registerNetworkReceiver creates the adapter, which
        // unregisterNetworkReceiver and adapter.setSelectedUuid below depend on. The presenter and
        // the adapter each keep their own copy of the selected uuid, the presenter for ordering
        // results and the adapter for highlighting.
        registerNetworkReceiver();
        unregisterNetworkReceiver();
        presenter.loadNetworks(orderUuid);
        presenter.loadLocation();
        presenter.setSelectedUuid(getArguments().getString("KEY_NETWORK_UUID"));
        adapter.setSelectedUuid(getArguments().getString("KEY_NETWORK_UUID"));
        // The listener is added after the initial load is requested, so searches start only when
        // the box is edited.
        etKeyword.addTextChangedListener(this);
        return view;
    }

    private void registerNetworkReceiver() {
        // A new adapter replaces any previous one each time the view is created.
        adapter = new NetworkListAdapter(getContext());
        mRvNetwoke.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvNetwoke.setNestedScrollingEnabled(false);
        mRvNetwoke.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so that presenter is set before onCreateView uses it. The
        // module passes this fragment as the view the presenter reports to.
        DaggerNetworkListComponent.builder()
                .appComponent(Application.getInstance())
                .module(new NetworkListModule(this))
                .build()
                .inject(this);
    }

    private void unregisterNetworkReceiver() {
        // Item clicks go to onItemClick, and the head view's right click goes to goBack.
        adapter.setOnItemClickListener((position, view, vo) -> onItemClick(position, view, vo));

        mHeadView.setOnRightClickListener(() -> goBack());
    }

    private void onItemClick(int position, View view, NetworkVO vo) {
        // Passes the chosen network and the order uuid to the detail screen, then finishes the
        // host activity so the list closes behind it.
        NetworkDetailActivity.startWithNetworkAndOrder(getContext(), vo, orderUuid, true);
        getActivity().finish();
    }

    private void goBack() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Called after unbinding, so the presenter is stopped whenever the views are released.
        presenter.onStop();
    }

    @Override
    public void showNetworkList(List<NetworkVO> vos) {
        // Replaces the whole list with the results, which the presenter has already ordered.
        adapter.setAll(vos);
    }

    @Override
    public void showLocation(AMapLocation aMapLocation) {
        // Stores the location and redraws, so every row recomputes its distance from it.
        adapter.setLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        adapter.notifyDataChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new search, including clearing the box, which sends an empty name.
        presenter.searchNetworks(s.toString());
    }
}
