/*
 * Books a parking space: the screen shows the ParkingSpaceBean passed in through actionStart,
 * takes a plate number typed on the custom xKeyboard into parkingContent, and takes start and end
 * times through StartTimeClick and EndTimeClick, whose picked callbacks write arrTime and endTime
 * back into this activity. On commit it checks the plate and both times, formats the times with
 * DateUtils.datePattern and hands everything to the presenter's addBooking. The presenter answers
 * through addBookingResult, which opens the success screen.
 */
package com.renmevik.shimin.space.ui.activity

import android.content.Context
import android.os.Bundle
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.DateUtils
import com.renmevik.base.widgets.XKeyboardKeyLayout1
import com.renmevik.base.widgets.popup.PopWdSelectContent
import com.renmevik.pay.ui.fragment.ChoicePayFragment
import com.renmevik.shimin.space.R
import com.renmevik.shimin.space.entity.ParkingSpaceBean
import com.renmevik.shimin.space.entity.ParkingSpaceOrderBean
import com.renmevik.shimin.space.entity.ReverseBean
import com.renmevik.shimin.space.injection.DaggerParkingSpaceComponent
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule
import com.renmevik.shimin.space.presenter.ParkingSpacePresenter
import com.renmevik.shimin.space.presenter.view.ParkingSpaceView
import com.renmevik.shimin.space.widget.ParkingEditText
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_parking_space.*
import org.jetbrains.anko.intentFor

class ParkingSpaceActivity : BaseMvpActivity<ParkingSpacePresenter>(), ParkingSpaceView {
    private var parkingBean: ParkingSpaceBean? = null
    override fun setLayoutId() = R.layout.activity_parking_space
    /**
     * Epoch milliseconds set by StartTimePicked; 0 means no start time has been picked yet, and
     * the commit check rejects it.
     */
    var arrTime = 0L
    /**
     * Epoch milliseconds set by EndTimePicked, with the same rule that 0 means not yet picked.
     */
    var endTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        initEvent()

    }

    private fun initView() {
        // Keyboard events are routed into parkingContent: inserts append to the plate field and
        // deletes remove from it.
        xKeyboard.setOnInputChangeFinishListener { num ->
            parkingContent.appendContent(num) //parkingContent是输入框

        }
        xKeyboard.setInputChangeListener(object : XKeyboardKeyLayout1.OnInputChangeListener {
            override fun onInsertEvent(keyValue: String) {
                parkingContent.appendContent(keyValue)
            }

            override fun onDeleteEvent() {
                parkingContent.deleteContent()
            }
        })
        parkingContent.toggleContentVisibility()
        parkingContent.setOnContentChangedListener(object : ParkingEditText.OnPasswordChangedListener {
            override fun startInput(type: Int): Boolean {
                xKeyboard.showKeyboard(type != 0)
                return false
            }

            override fun onTextChanged(psw: String) {

            }

            override fun onInputFinish(psw: String) {
                xKeyboard.hideKeyboard() //输入完成的时候隐藏键盘
            }
        })
    }

    private fun initData() {
        // Without this extra, parkingBean stays null and the labels keep their layout defaults.
        parkingBean = intent.getParcelableExtra(PARKING_BEAN)
        parkingBean?.let {
            tvParkingName!!.text = it.parkname
            address.text = it.address
            tvPlateNo.text=it.carport
            // The price label shows blockPrice, 3 by default, through the yuan_3 format; the same
            // value is sent as the booking price.
            tvPayPrice.text=getStringExt(R.string.yuan_3,blockPrice.toString())
        }
    }

    private fun initEvent() {
        llStartLayout.onClick(StartTimeClick(this))
        llEndLayout.onClick(EndTimeClick(this))

        commit.onClick {
            //验证输入合法内容在预定
          if (!parkingContent.isNotEmpty()){
              myToast(R.string.parking_service_input_license_number)
              return@onClick
          }
                if (arrTime<=0)   toast(getStringExt(R.string.input_right_start_time))
                else if (endTime<=0)  toast(getStringExt(R.string.input_right_end_time))
                else if ((endTime - arrTime) < 30*60*1000)  toast(getStringExt(R.string.input_right_time))
                else{

//                  做请求
                    val arrTime= DateUtils.getStringByFormat( arrTime, DateUtils.datePattern)
                    val endTime= DateUtils.getStringByFormat( endTime,DateUtils.datePattern)
                    val carNo= parkingContent.content
                    mPresenter.addBooking(parkingBean!!.parkid!!,carNo,parkingBean!!.carport,arrTime,endTime,blockPrice.toString())
                }

        }
    }
    /**
     * Stays -1 until addBookingResult stores the id of the created order.
     */
    private var orderId = -1
    private var reverseBean: ReverseBean? = null
    /**
     * Booking price in yuan, shown on screen and sent to addBooking as a string.
     */
    private var blockPrice=3
    override fun initInjectComponent() {
        DaggerParkingSpaceComponent.builder()
                .activityComponent(activityComponent)
                .parkingSpaceModule(ParkingSpaceModule())
                .build()
                .inject(this)
        mPresenter.attachView(this)
    }

    override fun addBookingResult(orderBean: ParkingSpaceOrderBean) {
        orderId=orderBean.id
        // Navigation is posted through the app-wide handler with a 300 ms delay rather than
        // started at once.
        RenmeVikApp.mHandler.postDelayed({
            SpaceSuccessActivity.actionStart(this,orderId)
        }, 300L)


    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).init()
    }

    companion object {
        const val PARKING_BEAN = "parkingBean"
        /**
         * Entry point: the bean travels as an intent extra under PARKING_BEAN and is read back in
         * initData.
         */
        fun actionStart(activity: Context, parkingBean: ParkingSpaceBean) {
            val intent = activity.intentFor<ParkingSpaceActivity>(PARKING_BEAN to parkingBean)
            activity.startActivity(intent)

        }
    }

    private var newInstance: ChoicePayFragment? = null
    private var popWdSelectContent: PopWdSelectContent? = null

    override fun onDestroy() {
        super.onDestroy()
    }
}
