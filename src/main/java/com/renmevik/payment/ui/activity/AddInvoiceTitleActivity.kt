/*
 * Builds the form for creating or editing an invoice title. When the launching intent carries an
 * InvoiceTitle, its fields fill the inputs and the screen switches to update mode. On save, the
 * six inputs are checked in a fixed order, packed into an AddInvoiceReq and sent to the injected
 * presenter. The presenter answers through the AddInvoiceTitleView callbacks. Each successful
 * callback posts AddInvoiceTitleEvent on the bus and closes the screen.
 */
package com.renmevik.payment.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.Toast
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.textAndEnable
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppUtils
import com.renmevik.payment.R
import com.renmevik.payment.data.protocol.AddInvoiceReq
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.event.AddInvoiceTitleEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.AddInvoiceTitlePresenter
import com.renmevik.payment.presenter.view.AddInvoiceTitleView
import com.renmevik.rxbus.Bus
import java.util.Locale
import kotlinx.android.synthetic.main.activity_add_invoice_title.*
import org.jetbrains.anko.startActivity

/**
 * 添加发票抬头
 */
@Suppress("UNREACHABLE_CODE")
class AddInvoiceTitleActivity : BaseMvpActivity<AddInvoiceTitlePresenter>(), AddInvoiceTitleView {


    /**
     * Passed as the first AddInvoiceReq argument; nothing in this class assigns it, so every
     * request carries 0.
     */
    private var type = 0
    private var invoiceTitle: InvoiceTitle? = null
    /**
     * 添加抬头或者修改
     */
    private var flag = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        initData()
        initEvent()

    }


    override fun setLayoutId(): Int = R.layout.activity_add_invoice_title

    override fun initInjectComponent() {
        DaggerPaymentComponent
            .builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        // Must follow inject, which supplies mPresenter; it registers this activity as the view
        // that receives the result callbacks.
        mPresenter.setMView(this)
    }


    /**
     * 接收数据
     */
    private fun initData() {
        // Reads the same key that actionStart writes as INVOICE_HEAD_BEAN; with no extra,
        // invoiceTitle stays null, the run block is skipped and flag stays 0, which is add mode.
        invoiceTitle = intent.getParcelableExtra("invoiceTitle")
        invoiceTitle?.run {
            init()
            flag = 1
        }

    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    private fun init() {

        // Each null field of the passed title falls back to an empty string, so a partial record
        // still fills every input.
        et_open_bank.textAndEnable(invoiceTitle?.bank ?: "")
        et_bank.textAndEnable(invoiceTitle?.acount ?: "")
        et_duty.textAndEnable(invoiceTitle?.taxid ?: "")
        et_title.textAndEnable(invoiceTitle?.title ?: "")
        et_address.textAndEnable(invoiceTitle?.address ?: "")
        et_phone.textAndEnable(invoiceTitle?.phonenum ?: "")
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Limits the tax ID field to the characters listed in R.string.input_number_character; the
        // input type it reports is text with the password variation, not a numeric type.
        et_duty.keyListener = object : DigitsKeyListener(Locale.getDefault()) {
            override fun getAcceptedChars(): CharArray {
                return getStringExt(R.string.input_number_character).toCharArray()
            }

            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        save.onClick {
            val title = et_title.text.toString()
            val phone = et_phone.text.toString()
            val taxID = et_duty.text.toString()
            val openBank = et_open_bank.text.toString()
            val card = et_bank.text.toString()
            val address = et_address.text.toString()

            // Checks stop at the first failure and show one toast: with the title filled but tax
            // ID and phone both empty, only the tax ID prompt appears. The phone format is tested
            // only once all six fields are non-empty, and a bad number also clears the phone
            // input.
            when {
                title.isEmpty() -> toast(getStringExt(R.string.invoice_input_name))
                taxID.isEmpty() -> toast(getStringExt(R.string.invoice_input_company_duty))
                phone.isEmpty() -> toast(getStringExt(R.string.invoice_input_phone_msg))
                address.isEmpty() -> toast(getStringExt(R.string.invoice_input_company_address))
                openBank.isEmpty() -> toast(getStringExt(R.string.invoice_input_open_bank))
                card.isEmpty() -> toast(getStringExt(R.string.invoice_input_back_card))
                !AppUtils.instance.isMobileNO(phone) -> {
                    toast("请输入正确的手机号码")
                    et_phone.setText("")
                }
                else -> {

                    val req = AddInvoiceReq(type, title, taxID, phone, address, "", "", openBank, card)

                    if (flag == 0) {
                        mPresenter.startAddInvoiceTitleResult(req)
                    } else {
                        // flag is 1 only after initData found a non-null invoiceTitle, so the -1
                        // fallback is not reached from this class.
                        req.id = invoiceTitle?.id ?: -1
                        mPresenter.startUpdateInvoiceTitle(req)
                    }

                }
            }
        }
    }


    /**
     * 添加发票抬头成功
     */
    override fun getAddInvoiceTitleResult(result: Boolean) {
        // A false result does nothing: no toast, no event, and the form stays open for another
        // attempt.
        if (result) {
            val toast = Toast.makeText(this, "添加发票抬头成功", Toast.LENGTH_SHORT)
            toast.show()
            Bus.send(AddInvoiceTitleEvent())
            finish()
        }
    }

    /**
     * 删除发票抬头
     */
    override fun getDeleteInvoiceTitleResult(result: Boolean) {
        // Unlike the add and update callbacks this shows no toast, but it still posts the same
        // event before finishing.
        if (result) {
            Bus.send(AddInvoiceTitleEvent())
            finish()
        }
    }

    /**
     * 修改发票抬头成功
     */
    override fun getUpdateInvoiceTitleResult(result: Boolean) {

        if (result) {
            val toast = Toast.makeText(this, "修改发票抬头成功", Toast.LENGTH_SHORT)
            toast.show()
            Bus.send(AddInvoiceTitleEvent())
            finish()
        }
    }


    companion object {
        const val INVOICE_HEAD_BEAN = "invoiceTitle"
        /**
         * With a null argument no extra is put, so the screen opens in add mode; otherwise the
         * title travels under INVOICE_HEAD_BEAN and the screen opens in edit mode.
         */
        fun actionStart(activity: Activity, invoiceHead: InvoiceTitle? = null) {
            if (invoiceHead == null) {
                activity.startActivity<AddInvoiceTitleActivity>()
            } else {
                activity.startActivity<AddInvoiceTitleActivity>(
                    INVOICE_HEAD_BEAN to invoiceHead
                )
            }

        }
    }
}
