/*
 * Scans a parking-charge QR code, either live from the camera view or decoded from one picked
 * gallery image, and turns it into a vehicle lookup. Both sources end in showQRCodeResult, which
 * checks the text, reads its query parameters, keeps tollerid and asks the presenter for the
 * plate's details. The presenter answers through showVehicleDetail, which opens payment, the
 * arrears list or a result page. The camera runs between onStart and onStop, and one shared Job
 * lets onDestroy cancel any decode still running.
 */
package com.renmevik.parking.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Vibrator
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import com.renmevik.base.common.RenmeVikApp
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.logError
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.config.PictureSelectConfig
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.park.manager.bean.VehicleOrderEntity
import com.renmevik.park.manager.injection.module.ParkManagerModule
import com.renmevik.park.manager.ui.activity.ArrearsListActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity
import com.renmevik.parking.R
import com.renmevik.parking.injection.component.DaggerParkingComponent
import com.renmevik.parking.presenter.QRCodePresenter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import kotlinx.android.synthetic.main.activity_q_r_code.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.internals.AnkoInternals

class QRCodeActivity : BaseMvpActivity<QRCodePresenter>(), com.renmevik.parking.presenter.view.QRCodeView,
    QRCodeView.Delegate {

    /**
     * Filled from the scanned link and passed on to the payment or arrears page; stays empty when
     * the link carries no tollerid.
     */
    private var tollerid: String = ""
    /**
     * Parent of every coroutine launched here, so the single cancel in onDestroy stops them all.
     */
    private val job = Job()

    companion object {
        fun actionStart(context: Context) {
            AnkoInternals.internalStartActivity(context, QRCodeActivity::class.java, emptyArray())
        }
    }

    override fun setupViews() {
        zxingview.setDelegate(this)
        initEvent()
    }

    private fun initEvent() {
        // Opens a single-image picker whose pick returns in onActivityResult under request code
        // 101.
        ivPicture.onClick {
            // 处理图库
            PictureSelectConfig.defaultConfig(this)
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(101)
        }

        ivBack.onClick { finish() }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_q_r_code
    }

    override fun onStart() {
        super.onStart()
        zxingview.startCamera()
        zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        zxingview.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends a gallery decode still running, so it does not come back to this page.
        job.cancel()
        zxingview.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    // 图片选择
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val paths = arrayListOf<String>()
                    if (selectList.isNotEmpty() && selectList.size > 0) {
                        selectList.forEach {
                            // Prefers the compressed file, then the cropped one, then the path
                            // from androidQToPath.
                            val path = if (it.isCompressed) {
                                it.compressPath
                            } else if (it.isCut) {
                                it.cutPath
                            } else {
                                it.androidQToPath
                            }
                            paths.add(path)
                        }
                        // Only the first path is decoded, off the main thread; a null decode
                        // result ends in the no-QR-code dialog inside showQRCodeResult.
                        CoroutineScope(job).launch(Dispatchers.Main) {
                            // 后台解析图片中的二维码
                            val result = withContext(Dispatchers.IO) {
                                QRCodeDecoder.syncDecodeQRCode(paths[0])
                            }
                            showQRCodeResult(result)
                        }
                    }
                }
            }
        }
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // 直接将结果进行解析显示
        CoroutineScope(job).launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                vibrate()
                zxingview.pauseSpot()
            }
            showQRCodeResult(result)
        }
    }

    private fun showQRCodeResult(result: String?) {
        if (result != null) {
            // Both markers must appear; everything after the first '?' is parsed as parameters,
            // e.g. "charge-details?plateNumber=A123&tollerid=7" sets tollerid to "7" and looks up
            // A123.
            if (result.contains("charge-details?") && result.contains("plateNumber")) {
                // 正确的二维码链接
                val index = result.indexOf("?")
                val props = result.substring(index + 1, result.length)
                val map = parseStringToMap(props)
                if (map.containsKey("tollerid")) {
                    tollerid = map["tollerid"] ?: ""
                }
                // A link without plateNumber still sends a request, with an empty plate.
                mPresenter.requestVehicleDetail(map["plateNumber"] ?: "")
            } else {
                showErrorDialog(getStringExt(R.string.error_qr_code))
            }

        } else {
            showErrorDialog(getStringExt(R.string.no_qr_code))
        }
    }

    private fun showErrorDialog(title: String) {
        // Confirming the dialog restarts the spotting that the success callback paused.
        DialogUtils.getInstance().showAlertDialog(this, title, "", action = DialogInterface.OnClickListener { _, _ ->
            zxingview.startSpotAndShowRect()
        })
    }

    /**
     * Splits on '&' and then '='; parts without '=' are dropped, a repeated key keeps its last
     * value and nothing is URL-decoded, so "a=1&b&a=2" gives {a=2}.
     */
    private fun parseStringToMap(content: String): Map<String, String> {
        val params = mutableMapOf<String, String>()
        content.split("&").forEach {
            val split = it.split("=")
            if (split.size > 1) {
                params[split[0]] = split[1]
            }
        }
        return params
    }

    /**
     * Adds the dark-scene hint to the tip once while dark and cuts it off, with anything after it,
     * when light returns, so repeated callbacks never stack it.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        var tipText = zxingview.scanBoxView.tipText
        val ambientBrightnessTip = "\n" + " 环境过暗， 请打开闪光灯"
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                tipText += ambientBrightnessTip
                zxingview.scanBoxView.tipText = tipText
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zxingview.scanBoxView.tipText = tipText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        logError("QRCodeActivity", "打开相机出错")
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).init()
    }

    override fun initInjectComponent() {
        DaggerParkingComponent.builder()
            .activityComponent(activityComponent)
            .parkManagerModule(ParkManagerModule())
            .build()
            .inject(this)
        mPresenter.attachView(this)
    }

    /**
     * An order with a serial number goes to payment, otherwise a positive unpaid count goes to the
     * arrears list, otherwise the empty result page opens; a null noPayInfo counts as zero, and
     * each page opens after 300 ms on the app-wide handler.
     */
    override fun showVehicleDetail(entity: VehicleOrderEntity) {
        val feeInfo = entity.parkingFeeInfo
        val noPayInfo = entity.noPayInfo
        if (feeInfo?.serialno != null) {
            // 有停车费用的订单，则进行支付
            feeInfo.status = 1
            RenmeVikApp.mHandler.postDelayed({
                VehiclePaymentActivity.actionStart(this, feeInfo.carno!!, tollerid)
            }, 300L)
        } else if (noPayInfo?.nonpaynum ?: 0 > 0) {
            // 查看欠费列表
            RenmeVikApp.mHandler.postDelayed({
                ArrearsListActivity.actionStart(this, entity.carno, tollerid)
            }, 300L)
        } else {
            // 无停车费用信息，则进入提示页面，点击返回按钮，返回到首页
            RenmeVikApp.mHandler.postDelayed({
                QRCodeResultActivity.actionStart(this)
            }, 300L)
        }
    }

}
