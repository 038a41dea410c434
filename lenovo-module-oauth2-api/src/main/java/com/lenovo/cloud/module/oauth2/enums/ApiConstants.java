/*
 * Holds three fixed string constants: a name, a version and a path prefix.
 */
package com.lenovo.cloud.module.oauth2.enums;

public class ApiConstants {

    public static final String NAME = "oauth2-server";

    public static final String VERSION = "1.0.0";

    public static final String PREFIX = "/rpc-api/oauth2";

}
