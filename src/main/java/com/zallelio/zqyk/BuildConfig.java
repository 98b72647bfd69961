package com.zallelio.zqyk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.zallelio.zqyk.crm";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 119;
    public static final String VERSION_NAME = "v1.0.19-20210527";
}
