/*
 * Shows the user's profile screen as a RecyclerView list, with a header bar that fades in as the
 * list scrolls. Setup runs once in onCreate through initView, initData and initEvent, while
 * onStart reloads the login state each time the screen becomes visible. The adapter and
 * UserPrefsUtils hold the same user and are kept in step: getUserPerInfo writes both, and a
 * LoginoutEvent, clearUser or showLogin clears both. Item taps come back through getItemViewClick,
 * which starts the upgrade check, shows a contact dialog or opens QuickPaymentActivity.
 */
package com.renmevik.parking.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.logDebug
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AndroidUtils
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.park.manager.ui.activity.QuickPaymentActivity
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.injection.module.ParkModule
import com.renmevik.parking.presenter.UserPresenter
import com.renmevik.parking.presenter.view.UserView
import com.renmevik.parking.ui.adapter.UserAdapter
import com.renmevik.parking.ui.adapter.layoutBean.UserLayoutBean
import com.renmevik.parking.utils.itemDecoration.MyUserInfoDecoration
import com.renmevik.provider.ext.checkLogin
import com.renmevik.rxbus.Bus
import com.renmevik.pelsazo.subjoin.upgrade.UpgradeInfo
import com.renmevik.user.bean.User
import com.renmevik.user.event.LoginoutEvent
import com.renmevik.user.utils.UserPrefsUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_user_info.*
import org.jetbrains.anko.internals.AnkoInternals

class UserInfoActivity : BaseMvpActivity<UserPresenter>(), UserAdapter.OnItemViewClickListener, UserView {

    /**
     * Row descriptors are filled once by initData and handed to the adapter; UserAdapter decides
     * what the four numbers in each entry mean.
     */
    private val beans = mutableListOf<UserLayoutBean>()

    private lateinit var adapter: UserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView ends with initEvent.
        initView()
    }

    private fun initEvent() {
        // Subscribes to every bus event and acts only on LoginoutEvent, so other event types are
        // ignored; on logout both the stored user and the adapter's user are set to null.
        val disposable = Bus.bus.ofType(Any::class.java).subscribe {
            if (it is LoginoutEvent) {
                UserPrefsUtils.userPrefsUtils.putUserInfo(null)
                adapter.setUser(null)
                RenmeVikApp.mHandler.postDelayed({ }, 300L)
            }
        }
        // Ties the subscription to this activity so that Bus.unregister(this) in onDestroy can
        // remove it.
        disposable.registerInBus(this)

        // Running total of vertical scroll deltas, captured by the listener; it is never reset, so
        // it tracks the distance from the list's first position.
        var scrollY = 0
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                // Clamped to 0..height, where height is 100dp in pixels; at density 3, height is
                // 300, so a scrollY of 150 gives trans = 150/300*255 = 127, and anything past 300
                // gives 255.
                var offset = scrollY
                val height = AndroidUtils.dip2Px(this@UserInfoActivity, 100F).toInt()
                if (offset > height) {
                    offset = height
                } else if (offset < 0) {
                    offset = 0
                }
                val trans = (offset.toFloat() / height * 255).toInt()
                logDebug("userInfoActivity", "scrollY: $scrollY, height: $height, trans: $trans")
                // trans is the first (alpha) argument of argb with the fixed color 55,122,240, so
                // the bar has no color at the top and full color after 100dp of scrolling.
                headerBar.setBackgroundColor(AndroidUtils.argb(trans, 55, 122, 240))
            }
        })
        iconBack.onClick {
            finish()
        }
        tvRightMenu.onClick { }
    }

    private fun initData() {
        beans.add(UserLayoutBean(0, 0, 0, 1))
        beans.add(UserLayoutBean(0, 0, 0, 2))
        beans.add(UserLayoutBean(0, 0, 0, 4))
        adapter.setData(beans)
    }

    /**
     * The adapter must be assigned before initData and initEvent run, since both use the lateinit
     * field; the decoration gets 12dp converted to pixels.
     */
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(MyUserInfoDecoration(AndroidUtils.dip2Px(this, 12F).toInt()))
        adapter = UserAdapter(this)
        adapter.setItemViewClickListener(this)
        recyclerView.adapter = adapter
        initData()
        initEvent()
    }

    override fun onStart() {
        super.onStart()
        initLogin()
    }

    /**
     * Runs from onStart, so it repeats on every return to this screen: when logged out, the list
     * shows no user; when logged in, it shows the cached user at once and asks the presenter for
     * fresh data.
     */
    private fun initLogin() {
        if (!checkLogin()) {
            adapter.setUser(null)
        } else {
            adapter.setUser(UserPrefsUtils.userPrefsUtils.getUserInfo())
            mPresenter.getUserInfo()
        }
    }

    /**
     * 点击事件
     */
    override fun getItemViewClick(id: Int) {
        when(id) {
            com.ganzhou.pelsazo.R.id.llCheckUpdate -> {// 检测更新
                UpgradeInfo.instance.init()
                        .checkUpdate()
                        .addUpgradeListener(object : UpgradeInfo.UpdateListener {
                            // A failed check shows the same no-update toast as the case where no
                            // new version exists.
                            override fun onUpgradeFailed() {
                                onUpgradeNoVersion()
                            }

                            override fun onUpgradeNoVersion() {
                                toast(getStringExt(this@UserInfoActivity, R.string.no_update_version))
                            }
                        })
            }
            com.ganzhou.pelsazo.R.id.llConnectLayout -> {
                DialogUtils.instance.showActionDialog(this, String.format(getStringExt(this, R.string.reminder04), getStringExt(this, R.string.call_phone)),
                        listener = DialogInterface.OnClickListener { _, _ -> })
            }
            // Opens QuickPaymentActivity with the extra "type" set to 1.
            4 -> {// 快捷缴费
                AnkoInternals.internalStartActivity(this@UserInfoActivity, QuickPaymentActivity::class.java, arrayOf("type" to 1))
            }
        }
    }

    /**
     * The result is shown in the list and cached, so the next onStart can show it before a new
     * request returns.
     */
    override fun getUserPerInfo(user: User) {
        adapter.setUser(user)
        UserPrefsUtils.userPrefsUtils.putUserInfo(user)
    }

    /**
     * 清除用户数据
     */
    override fun clearUser(msg: String) {
        UserPrefsUtils.userPrefsUtils.putUserInfo(null)
        adapter.setUser(null)
        // Unlike showLogin, this also shows the login_token_fail message after clearing the user.
        showError(getStringExt(this, R.string.login_token_fail))
    }

    override fun showLogin() {
        UserPrefsUtils.userPrefsUtils.putUserInfo(null)
        adapter.setUser(null)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .init()
    }

    override fun initInjectComponent() {
        DaggerParkingComponent.builder()
                .activityComponent(activityComponent)
                .parkModule(ParkModule())
                .build()
                .inject(this)
        // Must come after inject, which fills mPresenter; this line links the presenter back to
        // this view.
        mPresenter.mView = this
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
        // Calls onDestroy on the same UpgradeInfo instance that the update check in
        // getItemViewClick uses.
        UpgradeInfo.instance.onDestroy()
    }

    override fun setLayoutId() = R.layout.activity_user_info
}
