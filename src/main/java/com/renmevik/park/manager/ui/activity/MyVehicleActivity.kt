/*
 * Shows the vehicles bound to the user's account and binds a new one from a typed plate. onCreate
 * wires up the list and the add button, then asks the presenter for the current cars.
 * showMyCarList replaces the adapter's rows with each answer. After a successful bind, the input
 * is cleared and the list is fetched again, so the new car appears from the server's answer.
 */
package com.renmevik.park.manager.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.park.manager.R
import com.renmevik.park.manager.bean.BindCarBean
import com.renmevik.park.manager.injection.component.DaggerParkServiceComponent
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.presenter.MyVehiclePresenter
import com.renmevik.park.manager.presenter.view.MyVehicleView
import com.renmevik.park.manager.ui.adapter.MyVehicleAdapter
import kotlinx.android.synthetic.main.activity_my_vehicle.*
import org.jetbrains.anko.startActivity

/**
 * 我的车辆：已绑定的车辆及认证状态，输入车牌绑定新车辆
 */
class MyVehicleActivity : BaseMvpActivity<MyVehiclePresenter>(), MyVehicleView {

    companion object {
        fun actionStart(context: Context) {
            context.startActivity<MyVehicleActivity>()
        }
    }

    private lateinit var adapter: MyVehicleAdapter

    override fun setLayoutId(): Int = R.layout.activity_my_vehicle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = MyVehicleAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        btnAddCar.onClick {
            // Surrounding spaces are trimmed, but unlike quick payment the plate keeps its letter
            // case.
            val carno = etCarNo.text.toString().trim()
            if (carno.isEmpty()) {
                myToast(R.string.park_input_car_no)
                return@onClick
            }
            mPresenter.bindVehicle(carno)
        }
        mPresenter.getMyCarList()
    }

    override fun showMyCarList(result: List<BindCarBean>) {
        // Each answer replaces the whole list with a mutable copy, so no paging or merging happens
        // here.
        adapter.setData(result.toMutableList())
    }

    override fun bindVehicleResult(result: Boolean) {
        myToast(R.string.park_bind_car_success)
        etCarNo.setText("")
        // Refetching after the bind is what makes the new car show up.
        mPresenter.getMyCarList()
    }

    override fun initInjectComponent() {
        DaggerParkServiceComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        // attachView must follow inject, since mPresenter is only set there.
        mPresenter.attachView(this)
    }
}
