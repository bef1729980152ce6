/*
 * Shows an invoice request form for a set of orders and a total price that arrive as Intent
 * extras, then sends the filled form to the presenter as a CommitInvoiceReq. The presenter is
 * injected, and its callbacks come back into the InvoiceCommitView overrides at the bottom of the
 * class. Choosing a radio button in headType switches between the enterprise layout (type 0) and
 * the personal layout (type 1); that choice decides which fields the commit handler requires. A
 * saved title that arrives on the bus as an InvoiceCommitEvent fills the form and forces the
 * enterprise layout. A successful submit posts InvoiceListEvent and closes the screen.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group

import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ext.registerInBus
import com.renmevik.base.ext.toast
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.utils.AppUtils
import com.renmevik.base.widgets.HeaderBar
import com.renmevik.payment.R
import com.renmevik.payment.data.protocol.CommitInvoiceReq
import com.renmevik.payment.entity.InvoiceCommitEntity
import com.renmevik.payment.entity.bean.InvoiceTitle
import com.renmevik.payment.entity.bean.OrderBean
import com.renmevik.payment.event.InvoiceCommitEvent
import com.renmevik.payment.event.InvoiceListEvent
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceCommitPresenter
import com.renmevik.payment.presenter.view.InvoiceCommitView
import com.renmevik.provider.ext.getUserId
import com.renmevik.rxbus.Bus

import java.util.Locale

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.startActivity

class InvoiceCommitActivity : BaseMvpActivity<InvoiceCommitPresenter>(), InvoiceCommitView {
    override fun setLayoutId() = R.layout.activity_invoice_commit

    /**
     * Read from the extras in initData and force-unwrapped when the request is built, so
     * submitting without the INVOICE_ORDER_ID extra throws.
     */
    private var orderId:List<Int>? = null
    private var price = 0f

    /**
     * Holds 0 for enterprise and 1 for personal, and is changed only in checkChange. Because it
     * starts at 0, the enterprise checks apply until the radio group reports another choice.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        initData()
        initEvent()
    }

    /**
     * The presenter is injected first, and only then given this activity as mView, so its
     * callbacks land in the overrides below.
     */
    override fun initInjectComponent() {

        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    private fun initData() {
        // Both keys must match the ones actionStart writes; if the price is missing it falls back
        // to 0f, and if the order list is missing it stays null.
        price = intent.getFloatExtra(INVOICE_PRICE, 0f)
        orderId = intent.getIntegerArrayListExtra(INVOICE_ORDER_ID)
        // Starts a request whose answer arrives in getInvoiceTitle, which in turn triggers
        // getInvoiceContent.
        mPresenter.getInvoiceTitle()
        findViewById<TextView>(R.id.tvPrice).text = String.format(
            Locale.getDefault(), getString(R.string.yuan_3), price
        )
    }

    private fun initEvent() {
        // registerInBus ties this subscription to the activity so that the Bus.unregister call in
        // onDestroy removes it.
        Bus.observable<InvoiceCommitEvent>().subscribe {
            initLayout(it.invoiceTitle)
        }.registerInBus(this)

        findViewById<HeaderBar>(R.id.headBar).setRightViewClickListener {
            startActivity<InvoiceTitleListActivity>()
        }

        findViewById<RadioGroup>(R.id.headType)
            .setOnCheckedChangeListener { _, checkedId ->
                checkChange(checkedId)
            }

        // Limits the tax number field to the characters listed in the input_number_character
        // resource, whatever the keyboard offers.
        findViewById<EditText>(R.id.et_duty).keyListener = object : DigitsKeyListener(Locale.getDefault()) {
            override fun getAcceptedChars(): CharArray {
                return getStringExt(R.string.input_number_character).toCharArray()
            }
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        // Every field is read as text, then checked in a fixed order; the first failing check
        // shows its message and stops the submit.
        findViewById<TextView>(R.id.commit).onClick {
            val invoiceTitle = findViewById<AppCompatEditText>(R.id.et_title).text.toString()
            val companyDuty = findViewById<EditText>(R.id.et_duty).text.toString()
            val phone = findViewById<AppCompatEditText>(R.id.et_phone).text.toString()
            val address = findViewById<AppCompatEditText>(R.id.et_address).text.toString()
            val openingBank = findViewById<AppCompatEditText>(R.id.et_open_bank).text.toString()
            val bankCard = findViewById<AppCompatEditText>(R.id.et_bank).text.toString()
            val comment = findViewById<AppCompatEditText>(R.id.et_explain).text.toString()
            val myPhone = findViewById<AppCompatEditText>(R.id.etMyPhone).text.toString()
            val myEmail = findViewById<AppCompatEditText>(R.id.et_email).text.toString()

            // Enterprise titles need both a name and a tax number. For example, with type 1 and an
            // empty tax number, the check is skipped and an empty companyDuty is sent.
            if (type == 0) {
                if (invoiceTitle.isEmpty()) {
                    getStringExt(R.string.invoice_input_name).toast()
                    return@onClick
                }
                if (companyDuty.isEmpty()) {
                    getStringExt(R.string.invoice_input_company_duty).toast()
                    return@onClick
                }
            } else {
                if (invoiceTitle.isEmpty()) {
                    getStringExt(R.string.invoice_input_name_1).toast()
                    return@onClick
                }
            }
            if (phone.isEmpty()) {
                getStringExt(R.string.invoice_input_phone_msg).toast()
                return@onClick
            }

            if (address.isEmpty()) {
                getStringExt(R.string.invoice_input_company_address).toast()
                return@onClick
            }
            // Bank name and account are only required for enterprise invoices; for personal ones
            // they are sent as whatever the fields hold, possibly empty.
            if (type == 0) {
                if (openingBank.isEmpty()) {
                    getStringExt(R.string.invoice_input_open_bank).toast()
                    return@onClick
                }
                if (bankCard.isEmpty()) {
                    getStringExt(R.string.invoice_input_back_card).toast()
                    return@onClick
                }
            }

            if(myPhone.isEmpty()){
                getStringExt(R.string.invoice_input_receipt_phone).toast()
                return@onClick
            }

            if(myEmail.isEmpty()){
                getStringExt(R.string.invoice_input_my_email).toast()
                return@onClick
            }

            // Format checks run only after all emptiness checks pass. A bad phone number also
            // clears the field, so the user has to type it again.
            if (!AppUtils.getInstance().isMobileNO(findViewById<AppCompatEditText>(R.id.et_phone).text.toString())) {
                "请输入正确的手机号码".toast()
                findViewById<AppCompatEditText>(R.id.et_phone).setText("")
                return@onClick
            }

            if(!AppUtils.getInstance().isMail(myEmail)){
                myToast(getStringExt(R.string.input_right_email_address))
                return@onClick
            }

            // Field order must match the CommitInvoiceReq constructor; type is sent as 0 or 1 and
            // price is sent unchanged from the Intent.
            mPresenter.getCommitInvoice(CommitInvoiceReq(
                type,invoiceTitle,companyDuty,phone,address,comment,myEmail,openingBank,bankCard,"车辆停放服务",com.renmevik.provider.ext.getUserId(),price,orderId!!
            ))
        }

    }

    /**
     * Checking the enterprise button first fires checkChange, which sets type to 0 and shows
     * group2 before the enterprise fields are filled in.
     */
    private fun initLayout(entity: InvoiceTitle) {
        findViewById<RadioGroup>(R.id.headType).check(R.id.enterprise)
        findViewById<AppCompatEditText>(R.id.et_title).setText(entity.title)
        findViewById<EditText>(R.id.et_duty).setText(entity.taxid)
        findViewById<AppCompatEditText>(R.id.et_phone).setText(entity.phonenum)
        findViewById<AppCompatEditText>(R.id.et_address).setText(entity.address)
        findViewById<AppCompatEditText>(R.id.et_open_bank).setText(entity.bank)
        findViewById<AppCompatEditText>(R.id.et_bank).setText(entity.acount)
    }

    /**
     * Any checked id other than enterprise is treated as personal. That hides group2 and relabels
     * the title, phone and address fields for a person.
     */
    private fun checkChange(checkedId:Int){
        if (checkedId == R.id.enterprise) {
            findViewById<Group>(R.id.group2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.invoice_company_name)
            findViewById<AppCompatEditText>(R.id.et_title).hint = resources.getString(R.string.invoice_input_name)
            findViewById<TextView>(R.id.tv_phone).text = getString(R.string.invoice_company_phone)
            findViewById<TextView>(R.id.tv_address).text = getString(R.string.invoice_company_address)
            type = 0
        } else {
            findViewById<Group>(R.id.group2).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.invoice_name_1)
            findViewById<AppCompatEditText>(R.id.et_title).hint = resources.getString(R.string.invoice_input_name_1)
            findViewById<TextView>(R.id.tv_phone).text = getString(R.string.invoice_person_phone)
            findViewById<TextView>(R.id.tv_address).text = getString(R.string.invoice_person_address)
            type = 1
        }
    }

    /**
     * Collects a leading InvoiceCommitEntity(0), followed by any content entries the presenter
     * returns.
     */
    private val commitEntity = mutableListOf<InvoiceCommitEntity>()
    private val orderBeans = mutableListOf<OrderBean>()
    /**
     * Only a true result acts; on false this method leaves the form open and shows nothing.
     */
    override fun getCommitInvoice(result: Boolean) {
        if(result){
            Toast.makeText(this,"提交申请电子发票成功",Toast.LENGTH_SHORT).show()
            // Sent before finish so that subscribers to InvoiceListEvent can refresh their list.
            Bus.send(InvoiceListEvent())
            finish()
        }
    }
    /**
     * Whether or not titles is empty, one InvoiceCommitEntity(0) is appended, then content is
     * requested with orderBeans, which this class never adds to.
     */
    override fun getInvoiceTitle(titles: List<InvoiceTitle>) {
        if (titles.isNotEmpty()) {
            commitEntity.add(InvoiceCommitEntity(0))
        } else {
            commitEntity.add(InvoiceCommitEntity(0))
        }
        mPresenter.getInvoiceContent(orderBeans)
    }

    /**
     * An empty result leaves commitEntity as it was; otherwise the entries are appended after the
     * ones already added.
     */
    override fun getInvoiceContent(contents: List<InvoiceCommitEntity>) {
        if (contents.isNotEmpty()) {
            commitEntity.addAll(contents)
        }
    }

    /**
     * Removes the bus subscriptions registered for this activity, so later events do not reach a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    companion object {

         const val INVOICE_PRICE = "totalPrice"

         const val INVOICE_ORDER_ID = "orderId"

        /**
         * Puts the order ids and the price under the same keys that initData reads, then starts
         * the activity from the given caller.
         */
        fun actionStart(activity: Activity, orderId:List<Int>,price: Float) {
            AnkoInternals.internalStartActivity(
                activity, InvoiceCommitActivity::class.java, arrayOf(INVOICE_ORDER_ID to orderId, INVOICE_PRICE to price)
            )
        }
    }
}
