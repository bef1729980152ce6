package com.renmevik.pelsazo.subjoin.city.inter;

import com.amap.api.location.AMapLocation;

/**
 * 重新定位的结果回调（Java 接口：实现方的参数可写成可空或非空）
 */
public interface OnLocationChangeFinishListener {

    /** 定位成功 */
    void onChangeFinish(AMapLocation location);

    /** 定位失败 */
    default void onChangeFailed() {
    }
}
