/*
 * Helpers the payment tests share. login resets the test backend, takes a token from /app/login
 * and writes it into AppPrefsUtils with fixed balance, scope and flag values. call posts JSON to
 * the backend as user 10001 and returns the answer's data member, which page narrows to its
 * content array. The other helpers start activities through Robolectric, read what was started or
 * toasted, or pass straight through to TestBackend.
 */
package com.renmevik.payment

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ganzhou.pelsazo.TestBackend
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.renmevik.base.utils.AppPrefsUtils
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the payment tests share: the seed user logged in, the backend read back, screens started and read. */
object PaymentTestSupport {

    /** Restores the seed and writes the prefs the login writes for the seed user (10001). */
    fun login() {
        TestBackend.fresh()
        AppPrefsUtils.appPrefsUtils.apply {
            putString("sp_user_token", call("/app/login", "{\"phone\":\"13800000000\",\"password\":\"pass1234\"}").asJsonObject.get("token").asString)
            putString("sp_user_id", "10001")
            putFloat("sp_user_money", 245.9f)
            putInt("sp_user_scope", 504)
            putBoolean("sp_user_no_pay", false)
            putBoolean("sp_user_pay_password", true)
        }
    }

    /** Calls the backend as the seed user and answers its data. */
    fun call(path: String, body: String = "{}"): JsonElement {
        // Adds userid 10001 as the last field by cutting off the closing brace. A blank body "{}"
        // becomes {"userid":"10001"}, and {"id":9} becomes {"id":9,"userid":"10001"}.
        val json = body.trimEnd('}').let { if (it.trim() == "{") "{\"userid\":\"10001\"}" else "$it,\"userid\":\"10001\"}" }
        val c = URL(TestBackend.server.url() + path.trimStart('/')).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(json.toByteArray()) }
        // Only data is returned and the answer's status and message are dropped, so a caller sees
        // a refusal only through what data holds.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.get("data")
    }

    fun page(path: String, body: String = "{}") = call(path, body).asJsonObject.getAsJsonArray("content")

    inline fun <reified T : Activity> launch(intent: Intent? = null): T {
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), T::class.java)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun waitFor(done: () -> Boolean) = TestBackend.runUntil(done)

    fun row(rv: RecyclerView, i: Int) = TestBackend.row(rv, i)

    fun count(rv: RecyclerView) = TestBackend.count(rv)
}
