/*
 * Lists the service agreements handed in by the caller and opens a tapped one in a web page
 * screen. start packs the list under the "params" extra, and onCreate binds the views and reads
 * that extra back. setupList then builds the adapter, fills it and routes taps to H5Activity with
 * the entry's title and link.
 */
package com.zalterix.fszl.module.custom.protocol;

import anda.travel.adapter.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.ProtocolEntity;

import java.util.ArrayList;

/**
 * @desc:服务协议
 */

public class UserProtocolActivity extends SocialBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The "params" key must match the one read in onCreate, or the screen gets no list.
     */
    public static void start(Context context, ArrayList<ProtocolEntity> items) {
        Intent intent = new Intent(context, UserProtocolActivity.class);
        intent.putParcelableArrayListExtra("params", items);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        // Binding must run before setupList, which uses recyclerView.
        ButterKnife.bind(this);

        ArrayList<ProtocolEntity> protocolItems = getIntent().getParcelableArrayListExtra("params");
        setupList(protocolItems);
    }

    private void setupList(ArrayList<ProtocolEntity> items) {
        // With no list in the intent, the screen stays blank: no layout manager or adapter is set.
        if (items == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProtocolAdapter adapter = new ProtocolAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setAll(items);
        adapter.setOnItemClickListener(new OnItemClickListener<ProtocolEntity>() {
            @Override
            public void onClick(int position, View view, ProtocolEntity item) {
                openProtocol(position, view, item);
            }

            /**
             * 打开协议
             * @param position
             */
            public void openProtocol(int position, View view, ProtocolEntity item){
                // The row's displayed text is also the page title passed to H5Activity, together
                // with the entry's H5 link.
                String fileName=item.getItems();
                String url = item.getH5();
                H5Activity.startWithTitle(UserProtocolActivity.this, fileName,url);

            }
        });

    }

}
