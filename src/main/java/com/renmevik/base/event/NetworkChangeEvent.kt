package com.renmevik.base.event

import javax.inject.Inject

/**
 * 网络变化事件
 */
class NetworkChangeEvent @Inject constructor()
