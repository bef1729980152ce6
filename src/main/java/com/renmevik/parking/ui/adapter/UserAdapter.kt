/*
 * Drives a personal-center list in which each item's type field picks one of four row layouts
 * (user header, function grid, profile prompt and help/service) or an empty footer row.
 * onBindViewHolder tells the rows apart by holder class and sets their labels and click handlers,
 * mostly opening screens or web pages behind a login check. The user passed to setUser is shared
 * state that only the header row reads. The service row starts a coroutine that measures cache
 * size on the IO dispatcher and writes the result back on the main thread. The check-update and
 * customer-service rows forward their view ids to the listener given to setItemViewClickListener.
 */
package com.renmevik.parking.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.onClickById
import com.renmevik.base.ui.adapter.BaseRecyclerViewAdapter
import com.renmevik.base.utils.AppUtils
import com.renmevik.base.utils.DecimalUtils
import com.renmevik.base.utils.FileUtils
import com.renmevik.base.utils.GlideUtils
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.park.manager.ui.activity.MyParkingListActivity
import com.renmevik.park.manager.ui.activity.MyVehicleActivity
import com.renmevik.park.manager.ui.activity.ParkingReportListActivity
import com.renmevik.parking.R
import com.renmevik.parking.ui.activity.ParkingCollectActivity
import com.renmevik.parking.ui.activity.ParkingOweDetailActivity
import com.renmevik.parking.ui.activity.PrivacyActivity
import com.renmevik.parking.ui.adapter.layoutBean.UserLayoutBean
import com.renmevik.payment.ui.activity.IntegralActivity
import com.renmevik.provider.NormalWebViewClientActivity
import com.renmevik.provider.arouter.utils.ARouterUtils
import com.renmevik.provider.common.WebProviderUrl
import com.renmevik.provider.ui.WebViewClientActivity
import com.renmevik.provider.utils.LoginUtils
import com.renmevik.user.bean.User
import com.renmevik.user.ui.activity.AboutActivity
import kotlinx.android.synthetic.main.layout_perfect_person_detail.view.*
import kotlinx.android.synthetic.main.layout_personal_center.view.*
import kotlinx.android.synthetic.main.layout_personal_service.view.*
import kotlinx.android.synthetic.main.layout_user_head.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several handlers cast mContext to Activity, so the context given here must be an Activity, or
 * those clicks throw ClassCastException.
 */
class UserAdapter(context: Context) :
    BaseRecyclerViewAdapter<UserLayoutBean, RecyclerView.ViewHolder>(context) {

    /**
     * Stays null until setItemViewClickListener is called, and until then the check-update and
     * customer-service clicks do nothing, because of the safe call.
     */
    private var onItemViewClickListener: OnItemViewClickListener? = null

    /**
     * Null means the header is drawn in its logged-out state; any other value fills in name,
     * avatar, balance, points and masked phone.
     */
    private var user: User? = null

    /**
     * Only position 0 is rebound, so the header item must sit first in dataList for a new or
     * cleared user to show.
     */
    fun setUser(user: User?) {
        this.user = user
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, which reads the item's type field: 1 header, 2
        // grid, 3 profile prompt, 4 service; any other value inflates null_layout as a
        // FootViewHolder, which onBindViewHolder leaves untouched.
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.layout_user_head, parent, false)
                HeadViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.layout_personal_center, parent, false)
                GridViewHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.layout_perfect_person_detail, parent, false)
                LineViewHolder(view)
            }
            4 -> {
                val view = inflater.inflate(R.layout.layout_personal_service, parent, false)
                PersonServiceHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.null_layout, parent, false)
                FootViewHolder(view)
            }
        }

    }

    /**
     * Handlers are set again on every bind, so a recycled view always gets the ones for its
     * current row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is HeadViewHolder) {//个人中心 头像 和信息数量
            // Logged-out header: shows the login button, hides the phone and resets name, icon,
            // balance and points to defaults so a recycled view keeps nothing from a previous
            // user.
            if (user == null) {
                holder.itemView.loginBt.visibility = View.VISIBLE
                holder.itemView.phone.visibility = View.GONE
                holder.itemView.userName.text = mContext.getStringExt(R.string.user_default_person_name)
                holder.itemView.userIcon.setImageResource(R.drawable.icon_user_default_head)
                holder.itemView.userWallet.setPrice("0.00")
                holder.itemView.userIntegral.text = "0"

              holder.itemView.userName.onClick {

                }
                // Opens the login screen through the router; the new user reaches this row only
                // when the host calls setUser afterwards.
                holder.itemView.loginBt.onClick {
                    ARouterUtils.getInstance().startLoginActivity()
                }
            } else {
                holder.itemView.loginBt.visibility = View.GONE
                holder.itemView.phone.visibility = View.VISIBLE
                // An empty nickname shows no name rather than the one the row held before.
                if (!TextUtils.isEmpty(user?.nickname))
                    holder.itemView.userName.text = user?.nickname
                else
                    holder.itemView.userName.text = ""
                // A null iconurl is passed as an empty string, and the default head drawable goes
                // along as the last argument.
                GlideUtils.loadHead(
                    mContext,
                    user?.iconurl ?: "",
                    holder.itemView.userIcon,
                    R.drawable.icon_user_default_head
                )
                // The money value is turned into text through string interpolation before
                // DecimalUtils handles it.
                holder.itemView.userWallet.setPrice(DecimalUtils.stripTrailingZeros("${user?.money}"))
                holder.itemView.userIntegral.text = "${user?.point}"
                // The phone number is masked by replacePhoneWithAsterisk and placed into the
                // user_phone_number format string.
                holder.itemView.phone.text = mContext.getStringExt(R.string.user_phone_number,AppUtils.getInstance().replacePhoneWithAsterisk(user?.phonenum))
                holder.itemView.loginBt.onClickById {
                }
            }
            holder.itemView.llWalletLayout.onClickById {
            }
            // checkLoginAction wraps the launch, so this action depends on the login state rather
            // than on whether this adapter holds a user.
            holder.itemView.llCouponLayout.onClickById {
                LoginUtils.checkLoginAction {
                    val url = WebProviderUrl.WEB_MY_COUPON_ROUTE
                    NormalWebViewClientActivity.actionStart(mContext as Activity, url)
                }

            }
            holder.itemView.llIntegralLayout.onClickById {
                LoginUtils.checkLoginAction {
                    IntegralActivity.actionStart(mContext as Activity)
                }
            }
        } else if (holder is GridViewHolder) {//个人中心 设置信息
            // Grid row: every entry except tvBike is wrapped in checkLoginAction; web entries open
            // NormalWebViewClientActivity with a route constant, while the rest start native
            // activities.
            holder.itemView.tvOrderNo.onClickById {
                LoginUtils.checkLoginAction {
                    val url = WebProviderUrl.WEB_MY_ORDER_LIST_ROUTE
                    NormalWebViewClientActivity.actionStart(mContext as Activity, url)
                }

            }
            holder.itemView.tvMyPlate.onClickById {
                LoginUtils.checkLoginAction {
                    MyParkingListActivity.actionStart(mContext)
                }

            }
            holder.itemView.tvMonthlyPayment.onClickById {
                LoginUtils.checkLoginAction {

                    val url = WebProviderUrl.WEB_MONTHLY_PAYMENT_LIST
                    NormalWebViewClientActivity.actionStart(mContext as Activity, url)
                }

            }
            holder.itemView.tvMyCar.onClickById {
                LoginUtils.checkLoginAction {
                    MyVehicleActivity.actionStart(mContext)
                }

            }
            holder.itemView.tvInvoice.onClickById {
                LoginUtils.checkLoginAction {
                    val url = WebProviderUrl.WEB_INVOICE_LIST
                    NormalWebViewClientActivity.actionStart(mContext as Activity, url)
                }


            }

            holder.itemView.tvBike.onClickById {
                // Opens without a login check and passes a fixed title and the number 5 to
                // ParkingOweDetailActivity.
                ParkingOweDetailActivity.actionStart(mContext, "慢行系统", 5)
            }
            holder.itemView.myComplaint.onClickById {
                LoginUtils.checkLoginAction {
                    NormalWebViewClientActivity.actionStart(mContext as Activity, WebProviderUrl.WEB_COMPLAIN_LIST)
                }

            }

            holder.itemView.myReport.onClickById {
                LoginUtils.checkLoginAction {
                    ParkingReportListActivity.actionStart(mContext)
                }
            }

            holder.itemView.myCollect.onClick {
                LoginUtils.checkLoginAction {
                    ParkingCollectActivity.actionStart(mContext)
                }

            }

        } else if (holder is PersonServiceHolder) { //个人中心 帮助与服务
            // Fills the version name into the user_check_update_lab format string on each bind.
            holder.itemView.tvCurrentVersion.text =
                mContext.getStringExt(R.string.user_check_update_lab, RenmeVikApp.getInstance().versionName)

            // Each bind makes a new Job and scope; the coroutine starts on Main, suspends while
            // getCacheSize runs on IO, sets the label back on Main and then cancels its own Job.
            val job = Job()
            CoroutineScope(job).launch(Dispatchers.Main) {
                val cacheSize = getCacheSize()
                // formatFileSize's result is forced non-null with !!, so a null from it would
                // throw inside the coroutine.
                holder.itemView.tvCache.text = mContext.getStringExt(R.string.user_cache_lab, FileUtils.formatFileSize(cacheSize)!!)
                job.cancel()
            }

            // 清除缓存
            (holder.itemView.llClearCache).onClick {
                // Only the positive-button callback is supplied; it clears the cache and resets
                // the label, and an exception from clearCache is printed, leaving the label
                // unchanged.
                DialogUtils.getInstance().showActionDialog(mContext,mContext.getStringExt(R.string.cache_clear_msg),null,null,null,
                    { dialog, which ->
                        try {
                            AppUtils.getInstance().clearCache(mContext)
                            // The label is set to "0" only when clearCache did not throw.
                            holder.itemView.tvCache.text = mContext.getStringExt(R.string.user_cache_lab, "0")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, null)
            }

            //帮助中心
            (holder.itemView.llHelpLayout).onClick {
                val url = WebProviderUrl.WEB_INVOICE_LIST
                NormalWebViewClientActivity.actionStart(mContext as Activity, url)
            }
            //用户隐私
            (holder.itemView.llUserPrivacyLayout).onClick {
                PrivacyActivity.actionStart(mContext)
            }
            //检查更新
            (holder.itemView.llCheckUpdate).onClickById {
                // The check-update flow itself stays with the host, which receives llCheckUpdate's
                // id to tell this click apart from the customer-service one.
                onItemViewClickListener?.getItemViewClick(holder.itemView.llCheckUpdate.id)
            }
            //帮助中心
            (holder.itemView.llHelpLayout).onClick {
                // Opens the help page URL with the title 帮助中心 in WebViewClientActivity.
                WebViewClientActivity.actionStart(mContext as Activity, WebProviderUrl.WEB_HELP_URL,"帮助中心")
            }
            //关于界面
            (holder.itemView.llAboutLayout).onClick {
                AboutActivity.actionStart(mContext)
            }
            //缓存大小
            (holder.itemView.tvCache).onClick {  }
            //客服电话
            (holder.itemView.llConnectLayout).onClickById {
                // Forwards llConnectLayout's id, so the listener must compare ids to choose the
                // action.
                onItemViewClickListener?.getItemViewClick(holder.itemView.llConnectLayout.id)
            }

        } else if (holder is LineViewHolder) { //完善身份认证
            // Profile-prompt row: tvPerfectPersonal goes through the login check to the vehicle
            // screen, while tvImmediatelyDredge opens the order-list page with no check.
            holder.itemView.tvPerfectPersonal.onClick {

                LoginUtils.checkLoginAction {
                    MyVehicleActivity.actionStart(mContext)
                }
            }
            holder.itemView.tvImmediatelyDredge.onClick {

                val url = WebProviderUrl.WEB_MY_ORDER_LIST_ROUTE
                NormalWebViewClientActivity.actionStart(mContext as Activity, url)
            }
        }

    }


    override fun getItemViewType(position: Int): Int {
        // Reads the type straight from dataList, so the values stored in UserLayoutBean decide
        // which holder onCreateViewHolder builds.
        return dataList[position].type
    }

    /**
     * These holders add no fields; they exist so onBindViewHolder can tell row kinds apart with is
     * checks.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class PersonServiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * 计算缓存大小
     */
    private suspend fun getCacheSize(): Long = withContext(Dispatchers.IO) {
        /**
         * Sums cacheDir (its folders, such as picture_cache, image_manager_disk_cache and
         * luban_disk_cache, included) and externalCacheDir, all on the IO dispatcher.
         */
        var cacheSize = 0L
        try {
            // A null externalCacheDir counts as 0. Any exception while sizing is printed and
            // leaves 0.
            cacheSize = AppUtils.getInstance().getFolderSize(
                mContext.cacheDir
            ) + (mContext.externalCacheDir?.let { AppUtils.getInstance().getFolderSize(it) } ?: 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        /**
         * The sum goes back to the caller, which resumes on the main dispatcher after withContext.
         */
        return@withContext cacheSize
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one, since their handlers
     * read the field when clicked.
     */
    fun setItemViewClickListener(clickListener: OnItemViewClickListener) {
        this.onItemViewClickListener = clickListener
    }

    /**
     * Receives the view id of the clicked check-update or customer-service row.
     */
    interface OnItemViewClickListener {
        fun getItemViewClick(id: Int)

    }
}
