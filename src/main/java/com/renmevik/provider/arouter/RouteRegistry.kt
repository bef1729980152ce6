/*
 * Registers route groups with ARouter by hand, so navigation works where ARouter cannot scan for
 * generated route tables. register resets ARouter, adds ARouter's own group, then adds one group
 * per path prefix. route builds each entry, and group gives ARouter a loader that fills the route
 * map when the group is first needed.
 */
package com.renmevik.provider.arouter

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.renmevik.provider.router.RouterPath
import com.renmevik.user.service.UserServiceImpl
import com.renmevik.user.ui.activity.LoginActivity

/**
 *     desc   : 路由表登记。ARouter 靠扫描 dex 找路由表，没有 dex 时（Robolectric）找不到，
 *              所以启动时把代码里跳转用到的路由直接登记进去。
 *              须在 ARouter.openDebug 之后、ARouter.init 之前调用：init 结束时就要取
 *              "/arouter/service/interceptor"。
 */
object RouteRegistry {

    @JvmStatic
    fun register() {
        // ARouter 的状态是静态的：同一进程里再建 Application（Robolectric 每个测试一个）时，
        // 先丢掉上一个的（只在 debug 下生效），否则 init 被跳过，仍用旧的 Context
        try {
            // An InitException here is ignored so that registration still goes ahead.
            ARouter.getInstance().destroy()
        } catch (e: InitException) {
        }
        // ARouter 自带的拦截器、自动注入服务
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        group(route(RouteType.PROVIDER, UserServiceImpl::class.java, "/app/IUserService"))
        // Both paths start with /user, so they share the user group. Every route passed to one
        // group call must have the same first segment, because the group name is taken from the
        // first route only.
        group(
            route(RouteType.ACTIVITY, LoginActivity::class.java, RouterPath.UserModule.LOGIN),
            route(RouteType.ACTIVITY, com.renmevik.payment.ui.activity.ResetPwdActivity::class.java, RouterPath.UserModule.USER_PAY_SETTING)
        )
        group(route(RouteType.ACTIVITY, com.renmevik.payment.ui.activity.MyWalletActivity::class.java, RouterPath.PayModule.PAY_CENTER))
        // Paths must begin with a slash: route takes index 1 of the split, so
        // /space/ParkingSpaceOrderFragment lands in the space group.
        group(route(RouteType.FRAGMENT, com.renmevik.shimin.space.ui.fragment.ParkingSpaceOrderFragment::class.java, "/space/ParkingSpaceOrderFragment"))
    }

    /** 路由的组名取路径的第一段 */
    private fun route(type: RouteType, destination: Class<*>, path: String): RouteMeta =
        RouteMeta.build(type, destination, path, path.split("/")[1], -1, Int.MIN_VALUE)

    /** 同一组的路由一起登记 */
    private fun group(vararg routes: RouteMeta) =
        LogisticsCenter.addRouteGroupDynamic(routes[0].group, IRouteGroup { map -> routes.forEach { map[it.path] = it } })
}
