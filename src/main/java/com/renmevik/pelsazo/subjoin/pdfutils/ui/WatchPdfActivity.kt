/*
 * Downloads the PDF whose address arrives in the intent extra and renders every page to a bitmap
 * as wide as the screen, all on an IO thread. The bitmaps are then stacked as ImageViews in the
 * pdfPages container. The work is bound to the activity lifecycle, and any failure in downloading
 * or rendering ends in a single error toast.
 */
package com.renmevik.pelsazo.subjoin.pdfutils.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import com.ganzhou.pelsazo.R
import com.renmevik.base.ui.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jetbrains.anko.startActivity
import java.io.File
import java.io.IOException

/**
 * 查看PDF：下载调用方给的地址，逐页显示
 */
class WatchPdfActivity : BaseActivity() {

    companion object {
        const val PDF_URL = "pdf_url"

        fun actionStart(activity: Activity, url: String) {
            activity.startActivity<WatchPdfActivity>(PDF_URL to url)
        }
    }

    override fun setLayoutId() = R.layout.activity_watch_pdf

    override fun setupViews() {
        val url = intent.getStringExtra(PDF_URL).orEmpty()
        val width = resources.displayMetrics.widthPixels
        // Download and rendering run inside one callable, so the first exception from either one
        // goes to the error handler.
        Observable.fromCallable { renderPages(download(url), width) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ pages ->
                val container = findViewById<LinearLayout>(R.id.pdfPages)
                pages.forEach { page ->
                    container.addView(ImageView(this).apply { adjustViewBounds = true; setImageBitmap(page) })
                }
            }, {
                myToast(R.string.pdf_load_failed)
            })
    }

    /** 下载到缓存目录 */
    private fun download(url: String): File {
        val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        response.use {
            // A non-2xx response becomes an exception instead of an error page being saved as the
            // PDF.
            if (!it.isSuccessful) throw IOException("HTTP ${it.code()}")
            // Every download reuses the same cache file and overwrites the previous document.
            val file = File(cacheDir, "watch.pdf")
            file.outputStream().use { out -> it.body()!!.byteStream().copyTo(out) }
            return file
        }
    }

    /** 按屏幕宽度把每一页画成图片 */
    private fun renderPages(file: File, width: Int): List<Bitmap> =
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // The bitmap height keeps the page's aspect ratio using integer division: a
                    // 1080-pixel screen and a 595x842 page give 1080*842/595 = 1528. New bitmaps
                    // are transparent and rendering draws only page content, so the background is
                    // painted white first.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
}
