/*
 * Shows a vehicle card for a car with no parking order: its plate and its auth state. instance
 * packs a CarOrderBean into the arguments as Serializable, and onViewCreated reads it back to fill
 * the binding. showAuthState sits in the companion and takes any TextView with a status code.
 */
package com.renmevik.parking.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ui.fragment.BaseVBFragment
import com.renmevik.parking.R
import com.renmevik.parking.databinding.FragmentCarNoOrderBinding
import com.renmevik.parking.model.CarOrderBean

/**
 * Describe：首页车辆卡片：当前没有停车订单的车辆（车牌、认证状态）
 */
class CarNoOrderFragment : BaseVBFragment<FragmentCarNoOrderBinding>(FragmentCarNoOrderBinding::inflate) {

    companion object {
        private const val CAR_ORDER = "car_order"

        /**
         * Use this so the arguments carry the bean; a bare constructor leaves the card unfilled.
         */
        fun instance(bean: CarOrderBean): CarNoOrderFragment {
            return CarNoOrderFragment().apply {
                arguments = Bundle().apply { putSerializable(CAR_ORDER, bean) }
            }
        }

        /**
         * 车辆认证状态：0 未认证，1 已认证，2 认证中，3 认证失败；已认证时标签高亮
         */
        fun showAuthState(authState: TextView, status: Int) {
            // Codes outside 1 to 3 fall to the not-authenticated text; for example, 5 shows
            // car_auth_state_no and disables the label.
            val text = when (status) {
                1 -> R.string.car_auth_state_ok
                2 -> R.string.car_auth_state_doing
                3 -> R.string.car_auth_state_failed
                else -> R.string.car_auth_state_no
            }
            authState.text = authState.context.getStringExt(text)
            // The label is enabled only for status 1.
            authState.isEnabled = status == 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrong-typed argument returns early and leaves the layout's defaults
        // showing.
        val bean = arguments?.getSerializable(CAR_ORDER) as? CarOrderBean ?: return
        binding?.apply {
            tvPlateNo.text = bean.carno
            // The park-name field shows the fixed no-order text, since this card has no park.
            parkName.text = requireContext().getStringExt(R.string.car_no_order)
            showAuthState(authState, bean.status)
        }
    }
}
