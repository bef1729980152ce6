package com.renmevik.parking;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.ganzhou.pelsazo";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "ganzhou";
    public static final String MESSAGE = "I am the base apk";
    public static final String PLATFORM = "all";
    public static final String TINKER_ID = "4.0.5";
    public static final int VERSION_CODE = 64;
    public static final String VERSION_NAME = "4.0.5";
}
