/*
 * Shows the home-page card for a car that has a parking order. instance stores the CarOrderBean as
 * a serializable argument. onViewCreated reads that argument back and fills in the plate, park
 * name, duration, unpaid fee and auth state.
 */
package com.renmevik.parking.ui.fragment

import android.os.Bundle
import android.view.View
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.fragment.BaseVBFragment
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.parking.R
import com.renmevik.parking.databinding.FragmentCarOrderBinding
import com.renmevik.parking.model.CarOrderBean

/**
 * Describe：首页车辆卡片：有停车订单的车辆（车牌、停车场、停车时长、待缴费用、认证状态）
 */
class CarOrderFragment : BaseVBFragment<FragmentCarOrderBinding>(FragmentCarOrderBinding::inflate) {

    companion object {
        private const val CAR_ORDER = "car_order"

        /**
         * This is the only code that puts the argument under CAR_ORDER, so the card is filled only
         * when the fragment is created through here.
         */
        fun instance(bean: CarOrderBean): CarOrderFragment {
            return CarOrderFragment().apply {
                arguments = Bundle().apply { putSerializable(CAR_ORDER, bean) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early and leaves the views as inflated when the argument is missing or is not a
        // CarOrderBean.
        val bean = arguments?.getSerializable(CAR_ORDER) as? CarOrderBean ?: return
        binding?.apply {
            tvPlateNo.text = bean.carno
            parkName.text = bean.parkName
            // 停车时长以分钟计，例如 135 显示为 2小时15分钟
            tvDuration.text = requireContext().getStringExt(R.string.car_park_duration, bean.parktime / 60, bean.parktime % 60)
            // The fee is turned into a string and passed through DecimalUtils before it is
            // inserted into the yuan string.
            tvPrice.text = requireContext().getStringExt(R.string.yuan_4, DecimalUtils.stripTrailingZeros(bean.unpaidfee.toString()))
            // Auth-state rendering is delegated to CarNoOrderFragment.showAuthState, so both cards
            // show status the same way.
            CarNoOrderFragment.showAuthState(authState, bean.status)
        }
    }
}
