/*
 * Route path strings for screens and services, grouped into nested classes whose companion objects
 * hold compile-time constants, so callers write ARouterPath.User.ACTIVITY_URL_LOGIN. Most groups
 * build each path from a private module prefix plus a class name. A route only resolves if the
 * target is registered under exactly the same string.
 */
package com.renmevik.provider.arouter.path

/**
 *     desc   : 功能模块路由表
 */
object ARouterPath {


    private const val PAYMENT = "/payment"
    private const val MANAGER = "/manager"

    /**
     * These two paths are written out in full rather than built from PAYMENT, so changing that
     * prefix would not move them.
     */
    const val ACTIVITY_MY_WALLET = "/payment/MyWalletActivity"
    const val ACTIVITY_SELECT_COUPON = "/payment/SelectUsableCouponActivity"

    /**
     * A plain nested class, not inner, so its constants need no ARouterPath instance.
     */
    class APP {
        companion object {
            private const val APP = "/app"

            const val HOME = "$APP/HomeActivity"
            const val ACTIVITY_URL_MAIN = "$APP/MainActivity"
            const val ACTIVITY_URL_NAVIGATOR = "$APP/AMapNaviActivity"
            const val PROVIDER_USER_SERVICE = "$APP/IUserService"

        }
    }


    class User {

        companion object {
            private const val USER = "/user"

            const val ACTIVITY_URL_LOGIN = "$USER/LoginActivity"
            const val ACTIVITY_SETTING_PAY_PASSWORD = "$USER/VerificationPhoneNumActivity"
            const val ACTIVITY_RESET_PAY_PASSWORD = "$USER/VerificationPayPhoneNumActivity"

        }
    }


    class Pay {

        companion object {
            /**
             * Unlike APP and User, Pay and Space spell out their prefix inline in the one path
             * they hold.
             */
            const val FRAGMENT_CHOICE_PAY = "/pay/ChoicePayFragment"

        }
    }


    class Space {

        companion object {
            const val FRAGMENT_SPACE_ORDER = "/space/ParkingSpaceOrderFragment"

        }
    }


}
