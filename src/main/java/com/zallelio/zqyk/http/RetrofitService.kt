/*
 * Builds one shared Retrofit client the first time apiService is accessed. Its OkHttp client adds
 * a fixed header to each request, logs the method, URL, request body and response body, uses a
 * 15-second connect timeout and keeps cookies through a cookie jar built from the application
 * context. Responses are decoded by the scalars converter first, then by BaseConverterFactory.
 * getRequestBody turns a request body into text for that log line.
 */
package com.zallelio.zqyk.http

import com.blankj.utilcode.util.LogUtils
import com.zallelio.zqyk.MyApplication
import com.zallelio.zqyk.http.cookie.CookieManager
import com.zallelio.zqyk.http.gson.BaseConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

object RetrofitService {
    /**
     * SYNCHRONIZED makes threads that first touch apiService at the same time share a single
     * Retrofit instance.
     */
    val apiService: Api.WAZApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getRetrofit().create(Api.WAZApi::class.java)
    }

    private fun getRetrofit(): Retrofit {

        val builder = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                    .newBuilder().addHeader("header", "header").build()
                // The request that carries the added header is the one sent and logged.
                val response = chain.proceed(request)
                // 使用副本读取响应体，避免消费掉原响应体
                LogUtils.e("HTTP-URL=" + request.method + "  " + request.url + " \n parm= " + getRequestBody(request.body) + "  \n result= " + response.body?.let { response.peekBody(Long.MAX_VALUE).string() })
                response
            })
            .connectTimeout(15, TimeUnit.SECONDS)    //设置超时时间为15s
            .cookieJar(CookieManager(MyApplication.context))//  自动管理cookie

        // Retrofit tries converter factories in the order they are added, so the scalars converter
        // claims String and primitive types before BaseConverterFactory sees them.
        return Retrofit.Builder()
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //支持RxJava
            .addConverterFactory(ScalarsConverterFactory.create())   //支持转换字符串
            .addConverterFactory(BaseConverterFactory())
            .baseUrl(Api.BASE_URL_DEV)
            .build()
    }

    @Throws(IOException::class)
    fun getRequestBody(requestBody: RequestBody?): String {//requestBody转字符串
        val buffer = Buffer()
        // UTF-8 is used when the body has no content type or declares no charset; a null body
        // leaves the buffer empty, so the result is "".
        var charset = Charset.forName("UTF-8")
        if (requestBody != null) {
            requestBody.writeTo(buffer)
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // charset(charset) returns the passed default when the content type names no
                // charset.
                charset = contentType.charset(charset)
            }
        }

        return buffer.readString(charset)
    }
}
