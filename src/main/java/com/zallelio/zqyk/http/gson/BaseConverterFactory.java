/*
 * Gives every Retrofit method the same pair of converters. The response converter reads the whole
 * body as text, parses it with fastjson into the method's declared type, and throws ApiException
 * when the result is a BaseBean with a non-zero status. The request converter writes any body
 * object as JSON.
 */
package com.zallelio.zqyk.http.gson;

import com.alibaba.fastjson.JSON;
import com.zallelio.zqyk.base.BaseBean;
import com.zallelio.zqyk.http.ApiException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter on fastjson: replies are parsed into the declared type (e.g.
 * BaseBean&lt;String&gt;) and request bodies are written as JSON. A BaseBean reply whose status is
 * not 0 is turned into an {@link ApiException} carrying the server's msg.
 */
public class BaseConverterFactory extends Converter.Factory {

    /**
     * RequestBody.create also uses this charset to encode the JSON string.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public BaseConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // The Type keeps its generic arguments, so a declared BaseBean<String> gets
                    // typed data. value.string() reads the whole body into memory.
                    Object result = JSON.parseObject(value.string(), type);
                    // Status 0 means success. For example, status 1 with msg "x" becomes
                    // ApiException("x"). Replies that are not a BaseBean are returned without any
                    // check.
                    if (result instanceof BaseBean && ((BaseBean<?>) result).getStatus() != 0) {
                        throw new ApiException(((BaseBean<?>) result).getMsg());
                    }
                    return result;
                } finally {
                    // The body is closed in finally, so it is also closed when parsing fails or
                    // ApiException is thrown.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
            }
        };
    }
}
