/*
 * Contract for a component that plays text, reports through an ICallBack, and can be queried,
 * stopped or released.
 */
package com.renmevik.parking.utils.aMap.callback

interface TTS {

    fun init()

    fun setCallback(callback: ICallBack)

    fun playText(playText: String)

    fun isPlaying(): Boolean

    fun destroy()

    fun stopSpeak()

}
