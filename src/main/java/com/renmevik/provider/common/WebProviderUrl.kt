package com.renmevik.provider.common

/**
 *     desc   : WebView通用地址库
 */
object WebProviderUrl {

    /**
     * WebView BaseUrl
     * Stays a var, but every address below copies its value once when the object is first used.
     * Changing it later leaves those addresses pointing at the old base.
     */
    var WEB_BASE_URL = "file:///android_asset/css/index.html#/"

    /**
     * 积分路由地址
     */
    var WEB_MY_SCOPE_ROUTE = "${WEB_BASE_URL}pages/user-center/integral/list"

    /**
     * 积分兑换地址
     */
    var WEB_EXCHANGE_COUPON = "${WEB_BASE_URL}pages/user-center/integral/exchange"

    /**
     * 优惠券路由地址
     */
    var WEB_MY_COUPON_ROUTE = "${WEB_BASE_URL}pages/user-center/coupon/list"

    /**
     * 我的停车订单列表
     */
    val WEB_MY_ORDER_LIST_ROUTE = "${WEB_BASE_URL}pages/user-center/order/list"

    /**
     * Not built from WEB_BASE_URL. It names a plain asset folder rather than a "#/" route inside
     * index.html.
     */
    const val WEB_MY_BAG_ROUTE = "file:///android_asset/css/static/"

    /**
     * 月缴费列表
     */
    val WEB_MONTHLY_PAYMENT_LIST = "${WEB_BASE_URL}pages/user-center/month/list"

    /**
     * 我的车牌列表
     */
    val WEB_MINE_CAR_LIST = "${WEB_BASE_URL}pages/my-car/list"

    /**
     * 我的车场
     */
    val WEB_MINE_PARKING_LOT_LIST = "${WEB_BASE_URL}pages/my-parking"

    /**
     * 我的发票
     */
    val WEB_INVOICE_LIST = "${WEB_BASE_URL}pages/user-center/invoice/invoiced"

    /**
     * 我的投诉
     */
    val WEB_COMPLAIN_LIST = "${WEB_BASE_URL}pages/user-center/complain/list"

    /**
     * 车位上报
     */
    val WEB_REPORT_LIST = "${WEB_BASE_URL}pages/user-center/report/list"

    /**
     * 获得可用优惠券列表
     */
    val WEB_CHOICE_COUPON_LIST = "${WEB_BASE_URL}pages/pay/coupon"

    /**
     * 帮助中心
     */
    val WEB_HELP_URL = "${WEB_BASE_URL}pages/links/help/help-center"

    /**
     * 用户服务协议
     */
    val WEB_USER_SERVICE_URL = "${WEB_BASE_URL}pages/links/privacy_file"

    /**
     * 关于我们
     */
    val WEB_ABOUT_ME_URL = "${WEB_BASE_URL}pages/links/about-us"

    /**
     * 隐私协议
     */
    val WEB_PRIVACY_URL = "https://portal.example/link/privacy-policy.html"

    /**
     * etc服务
     */
    val WEB_ETC_SERVICE_URL =
            "http://m.ccb.com/cn/creditcard/mobilev3/cards/product_list.html?Rcmd_insID=YOUR_INS_ID&Rcmd_Stff_ID=YOUR_STAFF_ID"


}
