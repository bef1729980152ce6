/*
 * Shows the details of one invoice record that arrives as a Parcelable intent extra. initData
 * fills the views from it: the title type decides whether the tax and bank fields show, and the
 * status decides the state text and whether the invoice detail frame shows. initEvent wires the
 * collapsible extra section, a delete action with a confirmation dialog, the order list, the PDF
 * viewer and a download link. Deletion goes through the injected presenter, which reports back
 * through getDelInvoiceRecord.
 */
package com.renmevik.payment.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.renmevik.base.ext.getDrawableExt
import com.renmevik.base.ext.getStringExt
import com.renmevik.base.ext.onClick
import com.renmevik.base.ui.activity.BaseMvpActivity
import com.renmevik.base.widgets.DialogUtils
import com.renmevik.payment.R
import com.renmevik.payment.entity.bean.InvoiceRecordBean
import com.renmevik.payment.injection.component.DaggerPaymentComponent
import com.renmevik.payment.injection.module.PaymentModule
import com.renmevik.payment.presenter.InvoiceRecordDetailPresenter
import com.renmevik.payment.presenter.view.InvoiceRecordDetailView
import com.renmevik.pelsazo.subjoin.pdfutils.ui.WatchPdfActivity

import java.util.Locale

import kotlinx.android.synthetic.main.activity_invoice_record_detail.*
import org.jetbrains.anko.startActivity

/**
 * 开票记录详情
 */
class InvoiceRecordDetailActivity: BaseMvpActivity<InvoiceRecordDetailPresenter>(), InvoiceRecordDetailView{
    override fun setLayoutId(): Int = R.layout.activity_invoice_record_detail

    /**
     * Read from the intent in initData; if the extra is missing it stays null and every
     * recordBean?.apply block is skipped.
     */
    private var recordBean:InvoiceRecordBean? = null
    /**
     * True while the extra section is expanded; only the flShowMore click changes it after
     * creation.
     */
    private var isShowMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData fills the views before initEvent attaches listeners; the listeners read
        // recordBean when clicked.
        initView()
    }

    /**
     * Injects the presenter, then points its mView back at this activity so the delete result
     * reaches getDelInvoiceRecord.
     */
    override fun initInjectComponent() {
        DaggerPaymentComponent.builder()
            .activityComponent(activityComponent)
            .paymentModule(PaymentModule())
            .build()
            .inject(this)
        mPresenter.mView = this
    }

    fun initView(){
        initData()
        initEvent()
    }

    private fun initData(){
        recordBean = intent.getParcelableExtra(INVOICE_RECORD)
        recordBean?.apply {
            // A titletype of 0 shows the tax ID and bank group with the first type label; any
            // other value hides that group and uses the second label.
            if (titletype == 0){
                gbInvoiceType.visibility = View.VISIBLE
                et_duty.text = taxid ?: ""
                et_open_bank.text = bank ?: ""
                et_bank.text = acount ?: ""
                tvInvoiceType.text = getStringExt(R.string.invoice_type_1)
            }else{
                gbInvoiceType.visibility = View.GONE
                tvInvoiceType.text = getStringExt(R.string.invoice_type_2)
            }
            et_title.text = title
            et_phone.text = phonenum ?: ""
            et_address.text = address ?: ""
            //发票代码
            tvInvoiceCode.text = "暂定"
            // Formats amount with the yuan_3 pattern resource in the device locale.
            tvPrice.text = String.format(Locale.getDefault(), getStringExt(R.string.yuan_3), amount)
            tvOpenInvoiceDate.text = createtime
            et_explain.text = note
            et_email.text = email
            etMyPhone.text = "暂定"
            //查询入口
            tvSearchOrder.text = String.format(Locale.getDefault(), getStringExt(R.string.invoice_explain), ordernum)
            // Statuses 1 and 2 both hide the detail frame and show the first state text; 3 shows
            // the frame; any other value leaves both as the layout defines them.
            when(status){
                1 ->{
                    flInvoiceDetail.visibility = View.GONE
                    state.text = getStringExt(R.string.invoice_open_state_1)
                }
                2 ->{
                    flInvoiceDetail.visibility = View.GONE
                    state.text = getStringExt(R.string.invoice_open_state_1)
                }
                3 ->{
                    state.text = getStringExt(R.string.invoice_open_state_2)
                    flInvoiceDetail.visibility = View.VISIBLE
                }
            }
        }
        // isShowMore starts false, so on creation this branch hides both extra groups.
        if (!isShowMore){
            gbShowMore.visibility = View.GONE
            gbShowMoreType.visibility = View.GONE
        }else{
            gbShowMore.visibility = View.VISIBLE
            recordBean?.apply {
                if (titletype == 0){
                    gbShowMoreType.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initEvent(){
        // Expanding shows gbShowMore and, only for titletype 0, gbShowMoreType; collapsing hides
        // both; each direction also swaps the label and arrow icon.
        flShowMore.onClick {
            //展开更多
            if (!isShowMore){
                gbShowMore.visibility = View.VISIBLE
                isShowMore = true
                recordBean?.apply {
                    if (titletype == 0){
                        gbShowMoreType.visibility = View.VISIBLE
                    }
                }
                showMore.text = getStringExt(R.string.show_more_1)
                showMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableExt(R.drawable.invoice_packup), null)
            }else{
                gbShowMore.visibility = View.GONE
                isShowMore = false
                gbShowMoreType.visibility = View.GONE
                showMore.text = getStringExt(R.string.show_more)
                showMore.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawableExt(R.drawable.invoice_unfold), null)
            }
        }
        // The positive button sends the record id to the presenter; cancelling does nothing.
        headBar.setRightViewClickListener {
            //删除发票
            DialogUtils.getInstance().showActionDialog(this, getStringExt(R.string.delete_invoice_title_lab), null, getStringExt(R.string.cancel), getStringExt(R.string.right), DialogInterface.OnClickListener { _, _ ->
                mPresenter.startDelInvoiceRecord(recordBean!!.id)
            }, null)
        }

        tvSearchOrder.onClick {
           // Opens the order list for this record's id.
           InvoiceOrderListActivity.actionStart(this@InvoiceRecordDetailActivity,recordBean!!.id)
        }

        tvSearchInvoice.onClick {
            //查看发票
             WatchPdfActivity.actionStart(this@InvoiceRecordDetailActivity,"http://www.ycps.tp.edu.tw/mediafile/1934/news/154/2013-12/wasdwasd.pdf")
        }

        tvDownload.onClick {
            //下载
            val uri = Uri.parse("http://img.mp.itc.cn/upload/20170412/61548a02ff9348aca7e44f05e6857c34_th.jpeg")
            val viewIntent = Intent()
            viewIntent.action = Intent.ACTION_VIEW
            viewIntent.data = uri
            // The chooser lets the user pick which app handles the VIEW intent for the uri.
            startActivity(Intent.createChooser(viewIntent, "请选择浏览器"))
        }
    }

    /**
     * Called by the presenter after a delete; a false result shows nothing.
     */
    override fun getDelInvoiceRecord(result: Boolean) {
        if (result){
            myToast("删除成功")
        }
    }

    companion object {
        /**
         * Extra key shared by actionStart and initData.
         */
        const val INVOICE_RECORD = "invoiceRecord" //开票记录

        /**
         * Passes the bean as an extra under INVOICE_RECORD, which initData reads back.
         */
        fun actionStart(activity: Activity, bean: InvoiceRecordBean){
            activity.startActivity<InvoiceRecordDetailActivity>(INVOICE_RECORD to bean)
        }
    }
}
