/*
 * Shows the user center screen. onCreate asks the presenter for user info, and onStart fills the
 * header from stored preferences. When the presenter delivers a user through getUserPerInfo, the
 * user is saved and the header is filled again. Clicks on the menu entries go to the activity's
 * single onClick, which picks a target screen by view id. mPresenter is used as soon as initView
 * runs, so injection through initInjectComponent must already have set it and its mView.
 */
package com.renmevik.parking.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppPrefsUtils
import com.renmevik.base.utils.GlideUtils
import com.renmevik.base.widgets.BeltIconTextView
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.presenter.UserPresenter
import com.renmevik.parking.presenter.view.UserView
import com.renmevik.payment.ui.activity.CouponActivity
import com.renmevik.payment.ui.activity.IntegralActivity
import com.renmevik.payment.ui.activity.InvoiceListActivity
import com.renmevik.payment.ui.activity.MyWalletActivity
import com.renmevik.provider.ext.checkLogin
import com.renmevik.user.bean.User
import com.renmevik.user.ui.activity.LoginActivity
import com.renmevik.user.ui.activity.MyInfoActivity
import com.renmevik.user.utils.UserPrefsUtils

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.startActivity

class UserActivity: BaseMvpActivity<UserPresenter>(), UserView, View.OnClickListener {
    override fun setLayoutId(): Int {
        return R.layout.activity_user_center
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        initData()
        initEvent()
    }

    private fun initData() {
        // The answer comes back through the UserView callbacks this activity implements,
        // getUserPerInfo or clearUser.
        mPresenter.getUserInfo()
    }

    private fun initEvent() {
        // Each entry passes this activity as its listener, so all clicks end up in onClick below.
        findViewById<LinearLayout>(R.id.userWallet).onClick(this)
        findViewById<LinearLayout>(R.id.userIntegral).onClick(this)
        findViewById<RelativeLayout>(R.id.userMsg).onClick(this)
        findViewById<LinearLayout>(R.id.userCoupon).onClick(this)
        findViewById<BeltIconTextView>(R.id.invoice).onClick(this)
        findViewById<BeltIconTextView>(R.id.userReport).onClick(this)
        findViewById<BeltIconTextView>(R.id.userVehicle).onClick(this)
        findViewById<LinearLayout>(R.id.userAboutUs).onClick(this)
    }



    /**
     * initLogin runs on every start, so returning from login or profile screens refreshes the
     * header.
     */
    override fun onStart() {
        super.onStart()

        initLogin()
    }

    private fun initLogin() {
        // When logged in, the name, avatar, wallet balance and points are filled in; otherwise
        // only the name is reset to the default string.
        if (checkLogin()) {
            findViewById<TextView>(R.id.username).text = AppPrefsUtils.appPrefsUtils.getString("sp_user_name")
            val userIcon = AppPrefsUtils.appPrefsUtils.getString("sp_user_icon")
            // The stored icon value is appended to a fixed base URL to form the image address.
            GlideUtils.loadHead(this, "http://admin.example/" + userIcon, findViewById<CircleImageView>(R.id.userIcon))
            // The balance is a Float turned to text as is, so 10f shows as "10.0" and 12.5f as
            // "12.5".
            findViewById<TextView>(R.id.walletTv).text = AppPrefsUtils.appPrefsUtils.getFloat("sp_user_money").toString()
            findViewById<TextView>(R.id.integralTv).text = AppPrefsUtils.appPrefsUtils.getInt("sp_user_scope").toString()
        } else {
            findViewById<TextView>(R.id.username).text = resources.getString(R.string.default_name)
        }
    }


    override fun getUserPerInfo(user: User) {
        // Stores the user first, because initLogin reads its values from preferences, not from the
        // user object.
        UserPrefsUtils.userPrefsUtils.putUserInfo(user)
        initLogin()
    }

    override fun clearUser(msg: String) {
        // Stores null user info and ignores msg; the header keeps its old text until initLogin
        // runs again on the next onStart.
        UserPrefsUtils.userPrefsUtils.putUserInfo(null)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.userWallet -> startActivity<MyWalletActivity>()
            R.id.userIntegral -> startActivity<IntegralActivity>()
            // The message entry is the only one that checks login, sending users who are not
            // logged in to LoginActivity.
            R.id.userMsg -> if (checkLogin()) startActivity<MyInfoActivity>() else startActivity<LoginActivity>()
            R.id.userCoupon -> startActivity<CouponActivity>()
            R.id.userVehicle -> startActivity<MyVehicleActivity>()
            R.id.invoice -> startActivity<InvoiceListActivity>()
            R.id.userReport -> startActivity<ParkingReportListActivity>()
        }
    }

    override fun initInjectComponent() {
        // Builds the parking component on top of the activity's own component, then injects this
        // activity and sets it as the presenter's view.
        val parkingComponent = DaggerParkingComponent.builder()
                .activityComponent(activityComponent)
                .parkModule(ParkModule())
                .build()

        parkingComponent.inject(this)
        mPresenter.mView = this
    }


    /**
     * Left empty, so this screen does no toolbar setup here.
     */
    override fun initToolBar() {
    }
}
