/*
 * Process-wide event bus: send pushes to one serialized subject and observable filters it by type.
 * register and unregister track each subscriber's subscriptions so they can be disposed together.
 */
package com.renmevik.rxbus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * 事件总线：send 发出事件，ofType 订阅，订阅者退出时 unregister
 */
object Bus {

    /**
     * Serialized so that send may be called from several threads; as a PublishSubject, it gives
     * late subscribers none of the earlier events.
     */
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    val bus: Observable<Any>
        get() = subject

    fun send(event: Any) {
        subject.onNext(event)
    }

    inline fun <reified T> observable(): Observable<T> = bus.ofType(T::class.java)

    fun register(subscriber: Any, disposable: Disposable) {
        synchronized(subscriptions) {
            subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable)
        }
    }

    fun unregister(subscriber: Any) {
        synchronized(subscriptions) {
            subscriptions.remove(subscriber)?.dispose()
        }
    }
}
