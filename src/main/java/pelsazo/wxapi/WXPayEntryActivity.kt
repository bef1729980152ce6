/*
 * Receives WeChat Pay results and relays them over Bus as PayResultEvent, then closes itself.
 * onCreate creates the IWXAPI and passes it the launching intent, which calls back onResp;
 * onNewIntent repeats this for an instance that is reused, so it relies on api having been set in
 * onCreate. Only pay responses send events: success maps to 1, user cancel to 0 and a general
 * error to -1 with an empty string.
 */
package pelsazo.wxapi

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import com.renmevik.pay.event.PayResultEvent
import com.renmevik.rxbus.Bus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付返回界面
 * */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler{


    private lateinit var api : IWXAPI
    private val TAG = "WXPayEntryActivity"

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {

        if (resp !=null) {
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> Bus.send(PayResultEvent(1))
                    BaseResp.ErrCode.ERR_USER_CANCEL -> Bus.send(PayResultEvent(0))
                    BaseResp.ErrCode.ERR_COMM -> Bus.send(PayResultEvent(-1, ""))
                }
            }
        }
        // Reached for every response, including other codes that send no event, so the activity
        // always closes after one result.
        finish()
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)
        // Updates getIntent to the newest delivery before handling it.
        setIntent(intent)
        api.handleIntent(intent, this)
    }
}
