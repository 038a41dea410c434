/*
 * Supplies the local host's address as text, falling back to the loopback address when the local
 * host cannot be resolved.
 */
package com.lenovo.cloud.framework.log.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 网络工具类
 */
public class NetworkUtils {

    /**
     * 本机 IP 地址，取不到时为 127.0.0.1
     */
    public static String getLocalIp() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "127.0.0.1";
        }
    }
}
