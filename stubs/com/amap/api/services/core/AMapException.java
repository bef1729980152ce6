// Stand-in for AMap's search-service exception: carries an error message and the result code the code tests.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_USER_PARAMS = 1901;
    public static final String AMAP_INVALID_USER_PARAMS = "请求参数非法";

    private final int errorCode;

    public AMapException() { this(AMAP_INVALID_USER_PARAMS, CODE_AMAP_INVALID_USER_PARAMS); }

    public AMapException(String message) { this(message, CODE_AMAP_INVALID_USER_PARAMS); }

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return getMessage(); }
}
