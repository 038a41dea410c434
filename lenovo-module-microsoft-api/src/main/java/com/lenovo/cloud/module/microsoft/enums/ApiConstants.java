/*
 * Fixed identifiers for the module's RPC API: its service name, path prefix and version string.
 */
package com.lenovo.cloud.module.microsoft.enums;

/**
 * API 相关常量
 *
 */
public class ApiConstants {

    /**
     * 服务名
     */
    public static final String NAME = "microsoft-server";

    public static final String PREFIX = "/rpc-api/microsoft";

    public static final String VERSION = "1.0.0";

}
