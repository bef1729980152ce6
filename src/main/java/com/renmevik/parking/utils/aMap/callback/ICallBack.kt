/*
 * Callback contract that reports a completion as a single integer code.
 */
package com.renmevik.parking.utils.aMap.callback

interface ICallBack {

    fun onCompleted(code: Int)

}
