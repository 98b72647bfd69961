/*
 * Holds the development base URL and the Retrofit interface that RetrofitService builds against
 * that URL.
 */
package com.zallelio.zqyk.http

import com.zallelio.zqyk.base.BaseBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

object Api {
    /**
     * 这里可以是测试 线上环境
     */

    const val BASE_URL_DEV = "http://203.0.113.10:8087/"

    interface WAZApi {
        /**
         * A path that starts with "/" resolves against the host root and ignores any path in the
         * base URL.
         */
        @POST("/QuanYou/customerDetails/followUpList.do")
        fun test(@Query("ID")id:String): Observable<BaseBean<String>>

    }
}
