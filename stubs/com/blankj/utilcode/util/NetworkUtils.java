// Replacement for blankj utilcode 1.2x (com.blankj:utilcode), served only as an androidx build: NetworkUtils.
package com.blankj.utilcode.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public final class NetworkUtils {
    /** This device's first non-loopback address, IPv4 or IPv6 as asked, or "" if it has none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    if (useIPv4 && address instanceof Inet4Address) {
                        return host;
                    }
                    if (!useIPv4 && !(address instanceof Inet4Address)) {
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (SocketException e) {
            return "";
        }
        return "";
    }
}
