/*
 * Shows one page of invitees in a RecyclerView inside an AutoHeightViewPager. newInstance stores
 * the list and page id in the arguments. onCreateView reads them back, inflates and binds the
 * layout, registers the root view with the pager under that id, and attaches a filled
 * InviteeAdapter.
 */
package com.zalterix.fszl.module.invite.Invitees;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.InviteeEntity;
import com.zalterix.fszl.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One constructor takes a pager, which the ValidFragment lint check would otherwise flag.
 */
@SuppressLint("ValidFragment")
public class InviteeListFragment extends BaseNetworkFragment {

    private AutoHeightViewPager pager;

    private int listId;

    @BindView(R.id.rec_invite_list) RecyclerView mRecInviteList;

    private List<InviteeEntity> inviteeList;

    private InviteeAdapter adapter;

    public static InviteeListFragment newInstance(AutoHeightViewPager pager,int id, ArrayList<InviteeEntity> list){

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("KEY_LIST", list);
        bundle.putInt("KEY_ID",id);
        InviteeListFragment fragment = new InviteeListFragment(pager);
        fragment.setArguments(bundle);
        return fragment;
    }



    public InviteeListFragment(){
    }

    /**
     * The pager passed here lives only in the field, not in the arguments, so a fragment recreated
     * through the empty constructor starts with it null.
     */
    public InviteeListFragment(AutoHeightViewPager pager){
        this.pager = pager;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments must be non-null, which holds for fragments made by newInstance; a missing
        // list key yields null and leaves the adapter empty.
        inviteeList = getArguments().getParcelableArrayList("KEY_LIST");

        listId = getArguments().getInt("KEY_ID");

        rootView = inflater.inflate(R.layout.fragment_invite_user_list, container, false);

        // Falls back to the container when it is itself an AutoHeightViewPager, which covers the
        // recreated case where no pager was passed.
        if (pager == null && container instanceof AutoHeightViewPager) {
            pager = (AutoHeightViewPager) container;
        }

        if (pager != null) {
            pager.putPageView(rootView,listId);
        }

        ButterKnife.bind(this, rootView);

        // Must run after ButterKnife.bind, since it uses mRecInviteList.
        registerNetworkReceiver();

        return rootView;
    }

    private void registerNetworkReceiver() {

            adapter = new InviteeAdapter(getContext());

            mRecInviteList.setLayoutManager(new LinearLayoutManager(getContext()));

            // Turns off the list's own nested scrolling, leaving scrolling to the enclosing views.
            mRecInviteList.setNestedScrollingEnabled(false);

            mRecInviteList.setAdapter(adapter);

            if (inviteeList != null && !inviteeList.isEmpty()){

                adapter.addAll(inviteeList);
            }
    }

}
