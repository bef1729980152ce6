/*
 * Holds the single shared city-picker setup and passes messages between the host and the dialog.
 * The host sets the located city, the animation and the listener, then calls show. The dialog
 * stores itself in dialog once its view exists, so setLocatedCity and locateComplete can refresh
 * an open dialog. Relocation is asynchronous: the host answers onLocate by calling locateComplete
 * later, and onDestroy drops both the dialog and the listener.
 */
package com.renmevik.pelsazo.subjoin.city

import androidx.fragment.app.FragmentManager
import com.renmevik.pelsazo.subjoin.city.bean.City
import com.renmevik.pelsazo.subjoin.city.bean.LocatedCity
import com.renmevik.pelsazo.subjoin.city.inter.OnPickListener

/**
 * 城市选择：顶部为定位城市（可重新定位），下面是可选城市列表
 */
class CityPicker private constructor() {

    companion object {
        private val instance = CityPicker()

        @JvmStatic
        fun getInstance() = instance

        private const val TAG = "CityPicker"

        /** 可选城市 */
        val CITIES = listOf(
            City("赣州市", "江西省", "0797"), City("南昌市", "江西省", "0791"), City("吉安市", "江西省", "0796"),
            City("北京市", "北京市", "010"), City("上海市", "上海市", "021"), City("广州市", "广东省", "020"),
            City("深圳市", "广东省", "0755")
        )
    }

    internal var locatedCity: LocatedCity? = null
    internal var animationStyle = 0
    internal var onPickListener: OnPickListener? = null
    internal var dialog: CityPickerDialog? = null

    fun setLocatedCity(city: LocatedCity): CityPicker {
        locatedCity = city
        dialog?.showLocated()
        return this
    }

    fun setAnimationStyle(style: Int): CityPicker {
        animationStyle = style
        return this
    }

    fun setOnPickListener(listener: OnPickListener?): CityPicker {
        onPickListener = listener
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        CityPickerDialog().show(fragmentManager, TAG)
    }

    /**
     * 重新定位结束：city 为 null 表示定位失败
     */
    fun locateComplete(city: LocatedCity?) {
        // A failed relocation keeps the previous located city, but the dialog still switches to
        // the failure text.
        if (city != null) locatedCity = city
        dialog?.showLocated(city == null)
    }

    /**
     * 界面销毁时关闭选择框并释放回调
     */
    fun onDestroy() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
        onPickListener = null
    }
}
