package com.zallelio.zqyk.callback;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * An OkGo callback that parses the JSON answer into T with fastjson. T is read from the subclass's
 * declaration, e.g. {@code new JsonCallback<BaseBean<BasePageBean<PopularizeEntity>>>() {...}}, so
 * nested generic beans are filled with their real element types. Subclasses implement onSuccess
 * and may override onError.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    public JsonCallback() {
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String text = body.string();
        Type type = resultType();
        if (type == String.class) {
            @SuppressWarnings("unchecked")
            T result = (T) text;
            return result;
        }
        return JSON.parseObject(text, type);
    }

    /**
     * The type given for T by the nearest subclass that names it; Object when none does.
     */
    private Type resultType() {
        Class<?> cls = getClass();
        while (cls != null && cls != JsonCallback.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == JsonCallback.class) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
                break;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
