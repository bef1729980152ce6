/*
 * Shows an add-vehicle button. A tap opens the vehicle screen only through
 * LoginUtils.checkLoginAction, which runs the block when the user is logged in.
 */
package com.renmevik.parking.ui.fragment

import android.os.Bundle
import android.view.View
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.fragment.BaseVBFragment
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.parking.databinding.FragmentAddCarBinding
import com.renmevik.provider.utils.LoginUtils

/**
 * Describe：首页车辆卡片的最后一页：添加车辆（登录后打开我的车辆）
 */
class AddCarFragment : BaseVBFragment<FragmentAddCarBinding>(FragmentAddCarBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, no click listener is set.
        binding?.btCommit?.onClick {
            LoginUtils.checkLoginAction {
                MyVehicleActivity.actionStart(requireContext())
            }
        }
    }
}
