package com.renmevik.pelsazo.subjoin.upgrade

import com.renmevik.base.data.protocol.BaseReq

/**
 * 当前安装的版本
 */
class VersionReq(val versionCode: Int, val versionName: String) : BaseReq()
