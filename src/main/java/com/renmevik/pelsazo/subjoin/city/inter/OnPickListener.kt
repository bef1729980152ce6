/*
 * Contract between the picker dialog and its host: the dialog calls onPick, onLocate and cancel,
 * and the host reports the relocation result back through onBack or onFailed.
 */
package com.renmevik.pelsazo.subjoin.city.inter

import com.renmevik.pelsazo.subjoin.city.CityPicker
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity

/**
 * 城市选择回调
 */
interface OnPickListener {

    /** 选中城市 */
    fun onPick(position: Int, data: City)

    /** 点击重新定位 */
    fun onLocate()

    /** 关闭选择框 */
    fun cancel()

    /** 把重新定位的结果交回选择框 */
    fun onBack(city: LocatedCity) {
        CityPicker.getInstance().locateComplete(city)
    }

    /** 告诉选择框定位失败 */
    fun onFailed() {
        CityPicker.getInstance().locateComplete(null)
    }
}
