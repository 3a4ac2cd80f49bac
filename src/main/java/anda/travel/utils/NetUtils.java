/*
 * Finds a local IPv4 address by walking every network interface and each of its addresses,
 * returning the first one that is neither loopback nor IPv6.
 */
package anda.travel.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机 IP（支付下单时上报）
 */
public class NetUtils {

    private NetUtils() {
    }

    /**
     * 当前网络（WLAN 或移动网络）的 IPv4 地址，取不到时为 127.0.0.1
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces are checked in the order the platform lists them, and the first match in
            // that order wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to enumerate interfaces is only printed; the method then falls through to
            // the loopback string.
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
