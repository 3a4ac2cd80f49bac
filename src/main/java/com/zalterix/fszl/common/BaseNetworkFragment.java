/*
 * A fragment base that tracks connectivity and gives subclasses small UI helpers. A broadcast
 * receiver is registered in onCreate and removed in onDestroy. Each connectivity broadcast updates
 * networkAvailable and calls the onNetworkAvailable or onNetworkUnavailable hook, which subclasses
 * override. isFastClick debounces taps within a 400 ms window, and dismissDialog opens the login
 * screen.
 */
package com.zalterix.fszl.common;

import anda.travel.base.BaseFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zalterix.fszl.module.login.LoginActivity;
import com.socks.library.KLog;

public abstract class BaseNetworkFragment extends BaseFragment {
    public boolean isActive() {
         return isAdded();
    }

    /**
     * 请求结束时关闭加载框
     */
    public void onStart2() {
        setLoadingVisible(false);
    }

    public void dismissDialog() {
        LoginActivity.start(getContext());
    }

    //==============================================================================================
    // 防多次点击
    //==============================================================================================

    private long lastClickTime;

    /**
     * Returns true when this call comes within 400 ms of the previous one; abs makes the check
     * work in either direction. The timestamp moves on every call, so taps 300 ms apart keep
     * returning true. The first call compares against 0 and returns false.
     */
    public boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        if (Math.abs(diffTime) <= 400) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNetworkReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkReceiver();
    }

    public void onNetworkAvailable() {
    }

    public void onNetworkUnavailable() {
    }

    /**
     * Starts false, so the first available broadcast after registration fires onNetworkAvailable.
     */
    private boolean networkAvailable;

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    private NetworkChangeReceiver networkReceiver;

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new NetworkChangeReceiver();
        getActivity().registerReceiver(networkReceiver, filter);
    }

    private void unregisterNetworkReceiver() {
        getContext().unregisterReceiver(networkReceiver);
    }

    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.isAvailable()) {
                KLog.e("网络可用");
                // Only a change from unavailable to available fires this hook, and repeated
                // available broadcasts do not. The unavailable hook below fires on every broadcast
                // that finds no usable network.
                if (!networkAvailable) {
                    onNetworkAvailable();
                }
                networkAvailable = true;
            } else {
                KLog.e("网络不可用");
                onNetworkUnavailable();
                networkAvailable = false;
            }
        }
    }
}
