package com.renmevik.pelsazo.subjoin.upgrade

import com.renmevik.base.data.protocol.BaseResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 版本接口
 */
interface UpgradeApi {

    /**
     * 最新版本，hasNew 表示比传入的版本新
     */
    @POST("/app/getNewestVersion")
    fun getNewestVersion(@Body req: VersionReq): Observable<BaseResp<VersionBean>>
}
