/*
 * Registers a receiver for the system connectivity-change broadcast when constructed, and turns
 * each broadcast into an EventMessage posted on the default EventBus. The message carries code 999
 * with true when an active network exists and is available, and false otherwise.
 * isNetworkAvailable gives an on-demand check instead, delegating to NetworkUtils with the same
 * stored context.
 */
package com.zalterix.fszl.data.connectivity;

import anda.travel.utils.NetworkUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalterix.fszl.message.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/***
 * 网络状态监测
 */

public class ConnectivityMonitor {
    private Context context;

    private BroadcastReceiver receiver;

    @Inject
    ConnectivityMonitor(Context context) {
        this.context = context;
        //网络变更的广播
        this.receiver = new ConnectivityReceiver();
        //设置网络变更的广播属性
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registration happens in the constructor, so each instance built adds its own receiver
        // and one more post per broadcast.
        context.registerReceiver(receiver, filter);
    }

    /**
     * 是否有网络
     */
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /**
     * Static nested, so it keeps no reference to the monitor and uses only the Context handed to
     * onReceive.
     */
    private static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                //网络已连接
                if (info != null && info.isAvailable()) {
                    EventBus.getDefault().post(new EventMessage(999, true));
                } else {
                    EventBus.getDefault().post(new EventMessage(999, false));
                }
            }
        }
    }
}
