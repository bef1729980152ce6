/*
 * Shared Kotlin extensions and top-level helpers: Rx plumbing for requests, click and enable
 * helpers for views, toasts, resource and log shortcuts, and bus registration. A typical request
 * maps a BaseResp stream through convert or convertBoolean, which turn a non-zero status into a
 * BaseException. The stream then goes to execute with a BaseObserver, which reacts to those
 * exceptions. Several helpers exist twice, as an extension under a JvmName and as a plain
 * function, so the two compile to different JVM names.
 */
package com.renmevik.base.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmevik.base.common.BaseApplication
import com.renmevik.base.data.protocol.BaseResp
import com.renmevik.base.rx.BaseObserver
import com.renmevik.rxbus.Bus
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Describe：Kotlin 通用扩展
 */

/** 接口请求成功的状态码 */
const val STATUS_SUCCESS = 0

/** 登录过期（未登录）的状态码 */
const val STATUS_LOGIN = 401

/** 接口返回的错误 */
class BaseException(val status: Int, val msg: String) : Throwable(msg)

/**
 * 扩展Observable执行：io 线程请求，主线程回调，随生命周期解绑
 */
fun <T> execute(observable: Observable<T>, observer: BaseObserver<T>, lifecycleProvider: LifecycleProvider<*>) {
    /**
     * The request runs on the io scheduler and results arrive on the main thread. bindToLifecycle
     * cuts the stream off when the provider reaches the end event that matches where it was
     * subscribed.
     */
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.bindToLifecycle())
        .subscribe(observer)
}

/**
 * 扩展数据转换：成功时取出 data，失败时抛出 BaseException
 */
fun <T> Observable<BaseResp<T>>.convert(): Observable<T> = flatMap { resp ->
    if (resp.status != STATUS_SUCCESS) Observable.error(BaseException(resp.status, resp.message))
    else if (resp.data == null) Observable.error(BaseException(resp.status, "数据为空"))
    else Observable.just(resp.data!!)
}

/**
 * 扩展Boolean类型数据转换：只关心是否成功
 */
fun <T> Observable<BaseResp<T>>.convertBoolean(): Observable<Boolean> = flatMap { resp ->
    if (resp.status != STATUS_SUCCESS) Observable.error(BaseException(resp.status, resp.message))
    else Observable.just(true)
}

/** 扩展点击事件 */
fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    // Returning the view lets further calls be chained onto it.
    return this
}

/** 扩展点击事件，参数为方法 */
fun View.onClick(method: () -> Unit): View {
    setOnClickListener { method() }
    return this
}

/**
 * Delegates to the lambda form of onClick, so it behaves the same way.
 */
fun View.onClickById(method: () -> Unit): View = onClick(method)

/** 扩展视图可用性：输入框内容变化时按 method 的结果启用或禁用 */
fun View.isEnable(et: EditText, method: () -> Boolean) {
    val btn = this
    et.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The check runs only after each text change, so the view keeps its current enabled
            // state until the field is first edited.
            btn.isEnabled = method()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/** 设置文本，并保持可编辑 */
fun EditText.textAndEnable(text: String) {
    setText(text)
    isEnabled = true
}

/**
 * The JvmName is required: without it, this extension and the top-level toast below would both
 * compile to toast(String).
 */
@JvmName("toastString")
fun String.toast() = toast(this)

fun toast(msg: String) {
    // Uses the application context from BaseApplication, so no activity is needed. As with any
    // Toast, it must be called on a thread with a Looper, normally the main thread.
    Toast.makeText(BaseApplication.mContext, msg, Toast.LENGTH_SHORT).show()
}

/** 不带参数时原样取出（模板由调用方再 String.format） */
@JvmName("getStringOf")
fun Context.getStringExt(@StringRes id: Int, vararg args: Any): String = if (args.isEmpty()) getString(id) else getString(id, *args)

/**
 * Forwards to the Context extension. With no args, the raw template is returned; with args, they
 * are formatted into the resource string.
 */
fun getStringExt(context: Context, @StringRes id: Int, vararg args: Any): String = context.getStringExt(id, *args)

@JvmName("getColorOf")
fun Context.getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun getColorExt(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

@JvmName("getDrawableOf")
fun Context.getDrawableExt(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun getDrawableExt(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun logDebug(tag: Any, msg: String) {
    // A String tag is used as it is. Any other object is replaced by its class's simple name, so
    // passing this from a presenter logs under the presenter's class name.
    Log.d(tag as? String ?: tag.javaClass.simpleName, msg)
}

fun logError(tag: String, msg: String) {
    Log.e(tag, msg)
}

fun logWarn(tag: String, msg: String?, e: Throwable) {
    Log.w(tag, msg, e)
}

/** 事件订阅随订阅者一起由 Bus.unregister 解除 */
@JvmName("registerDisposableInBus")
fun Disposable.registerInBus(subscriber: Any) {
    // The disposable is stored against subscriber, so it is disposed together with that
    // subscriber's other registrations.
    Bus.register(subscriber, this)
}

fun registerInBus(disposable: Disposable, subscriber: Any) {
    Bus.register(subscriber, disposable)
}

fun RecyclerView.bindToAdapter(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
) {
    // The layout manager is set before the adapter. By default it is a vertical
    // LinearLayoutManager built on the RecyclerView's own context.
    this.layoutManager = layoutManager
    this.adapter = adapter
}
