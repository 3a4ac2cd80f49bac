/*
 * Shows the paged balance detail list. onAttach builds the component so the presenter is injected
 * before onCreateView wires the adapter and the pull callbacks to it. onResume starts the first
 * load and onPause stops the presenter. The presenter pushes results back through showList, which
 * replaces the content or shows the empty layout, and through appendList, which adds a page or
 * marks the end.
 */
package com.zalterix.fszl.module.wallet.balance;

import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity_old.BalanceDetailEntity;
import com.zalterix.fszl.module.wallet.balance.adapter.BalanceDetailAdapter;

import java.util.ArrayList;

public class BalanceDetailFragment extends BaseNetworkFragment implements BalanceContract.View {

  @BindView(R.id.refresh_view)
  ExRefreshView refreshView;

  @BindView(R.id.ll_empty)
  LinearLayout llEmpty;
  @javax.inject.Inject
  BalanceDetailPresenter presenter;

  private BalanceDetailAdapter adapter;

  private Unbinder unbinder;

  public static BalanceDetailFragment newInstance() {
    Bundle args = new Bundle();
    BalanceDetailFragment fragment = new BalanceDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // rootView is inherited from the base fragment; binding must come after inflation so the bound
    // fields exist before setupRecyclerView uses them.
    rootView = inflater.inflate(R.layout.fragment_balance_detail, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    setupRecyclerView();
    setupRefreshListener();
    return rootView;
  }

  private void setupRecyclerView() {
    adapter = new BalanceDetailAdapter(getContext());
    refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
    refreshView.setAdapter(adapter);
  }

  private void setupRefreshListener() {
    // A pull down calls refresh (page 1 again) and a pull up calls loadMore (the next page).
    refreshView.setRefreshListener(new RefreshListener() {
      @Override
      public void onRefresh() {
        presenter.refresh();
      }

      @Override
      public void onLoadMore() {
        presenter.loadMore();
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach runs before onCreateView, so presenter is set before the listeners can call it;
    // each attach builds a new component and therefore a new presenter.
    DaggerBalanceDetailComponent.builder()
        .setCommonComponent(Application.getInstance())
        .setModule(new BalanceDetailModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume reloads page 1, so returning to the screen refreshes the list and resets paging.
    presenter.onStart2();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.onStop();
  }

  @Override
  public void showList(ArrayList<BalanceDetailEntity> aEntity) {
    // An empty result hides the list and shows ll_empty; the adapter is not cleared, so earlier
    // rows stay in it while hidden.
    if (aEntity.size() <= 0) {
      llEmpty.setVisibility(View.VISIBLE);
      refreshView.setVisibility(View.GONE);
    } else {
      adapter.setAll(aEntity);
      adapter.notifyDataSetChanged();
      llEmpty.setVisibility(View.GONE);
      refreshView.setVisibility(View.VISIBLE);
      // Clears any end marker left by an earlier empty page, so load more works again after a
      // refresh.
      refreshView.setNoMoreData(false);
    }
  }

  @Override
  public void appendList(ArrayList<BalanceDetailEntity> aEntity) {
    if (aEntity.size() <= 0) {
      // An empty page marks the end of the data; rows already shown stay unchanged.
      refreshView.setNoMoreData(true);
    } else {
      adapter.addAll(aEntity);
      adapter.notifyDataSetChanged();
      refreshView.setNoMoreData(false);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The null check and reset keep unbind from running twice, which the binding would reject with
    // IllegalStateException.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}
