/*
 * Drives the QR scanner end to end. Each test encodes a text as a QR picture with ZXing, returns
 * it from the gallery picker the scanner opens, and checks which screen the app starts next. The
 * backend seeded by TestBackend.fresh answers for the plate in the link, and that plate decides
 * the outcome: payment, arrears, no fee, or a refusal dialog. waitFor keeps the looper running
 * until a started activity or a dialog appears, because the answers arrive from other threads.
 */
package com.renmevik.parking

import android.app.Activity
import android.view.View
import com.ganzhou.pelsazo.TestBackend
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.renmevik.park.manager.ui.activity.ArrearsListActivity
import com.renmevik.park.manager.ui.activity.VehiclePaymentActivity
import com.renmevik.parking.ParkingSupport.app
import com.renmevik.parking.ParkingSupport.grantAll
import com.renmevik.parking.ParkingSupport.launch
import com.renmevik.parking.ParkingSupport.next
import com.renmevik.parking.ParkingSupport.nextName
import com.renmevik.parking.ParkingSupport.waitFor
import com.renmevik.parking.ui.activity.HomeActivity
import com.renmevik.parking.ui.activity.QRCodeActivity
import com.renmevik.parking.ui.activity.QRCodeResultActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Scanning a parking QR code from a picture: an order to pay, arrears, or no fee. */
@RunWith(RobolectricTestRunner::class)
class QrCodeTest {

    @Before
    fun setUp() {
        // Each test starts from the seed with every permission already granted, so the scanner's
        // camera and storage checks pass.
        TestBackend.fresh()
        grantAll()
    }

    /** A PNG of a QR code holding [text]. */
    private fun picture(text: String): String {
        // A 300 by 300 matrix in utf-8, so that the Chinese characters in the plates survive the
        // encoding.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, mapOf(EncodeHintType.CHARACTER_SET to "utf-8"))
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // A set matrix cell is a dark module and is written black; every other pixel is white.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // Naming the file after the text's hash gives different texts separate files in the cache
        // directory. The same text overwrites its own file.
        val file = File(app.cacheDir, "qr${text.hashCode()}.png")
        ImageIO.write(image, "png", file)
        return file.path
    }

    /** Picks the picture in the gallery the scanner opens; answers the next screen started. */
    private fun scan(text: String): QRCodeActivity {
        val scanner = launch<QRCodeActivity>()
        Thread.sleep(810) // the gallery refuses to open twice within 800 ms
        scanner.findViewById<View>(R.id.ivPicture).performClick()
        // The click starts the picker for a result, and that intent also sits on the application's
        // started list. next() consumes it here, so the tests' later calls see only what the scan
        // itself starts.
        val gallery = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(gallery.intent, next())
        // what the picker hands back: the picture's content uri, and its copy in the app's folder when the selection asks for one
        val file = picture(text)
        val media = LocalMedia().apply {
            // The content uri is used as path, with the real file behind it, and with
            // androidQToPath only when the selection config asks for that copy.
            path = "content://media/external/images/media/1"
            realPath = file
            if (PictureSelectionConfig.getInstance().isAndroidQTransform) androidQToPath = file
        }
        // Delivers RESULT_OK with the chosen picture, as the picker would, and this sets off
        // decoding of the QR code.
        shadowOf(scanner).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        return scanner
    }

    /**
     * The link carries the plate and a toller id. The backend's answer for that plate decides
     * which screen follows.
     */
    private fun link(plate: String) = "https://pay.example/charge-details?plateNumber=$plate&tollerid=T01"

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs
    fun aParkedCarOpensItsPayment() {
        scan(link("赣B12345"))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val pay = next()!!
        assertEquals(VehiclePaymentActivity::class.java.name, pay.component!!.className)
        // Searches the values of all extras for T01, so the check does not depend on the key the
        // payment screen uses.
        assertEquals("T01", pay.extras!!.keySet().map { pay.extras!!.get(it) }.first { it == "T01" })
    }

    @Test
    fun aCarWithArrearsOpensTheArrears() {
        scan(link("赣B6789X"))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ArrearsListActivity::class.java.name, nextName())
    }

    @Test
    fun aCarWithNothingToPayShowsNoFeeAndGoesHome() {
        scan(link("赣C00000"))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val result = next()!!
        assertEquals(QRCodeResultActivity::class.java.name, result.component!!.className)
        // The result screen is started with the very intent it was sent, and its commit button
        // must lead to HomeActivity.
        val page = launch<QRCodeResultActivity>(result)
        page.findViewById<View>(R.id.btCommit).performClick()
        assertEquals(HomeActivity::class.java.name, nextName())
    }

    @Test
    fun aPictureWithoutAParkingCodeIsRefused() {
        // The text "hello" is no parking link, so the scanner shows a dialog and starts no screen.
        scan("hello")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, next())
    }
}
