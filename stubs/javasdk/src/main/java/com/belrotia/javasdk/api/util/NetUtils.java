package com.belrotia.javasdk.api.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the SDK's network helpers.
 */
public final class NetUtils {

    private NetUtils() {
    }

    /** The name of this host, or "localhost" when it cannot be resolved. */
    public static String getLocalHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }
}
