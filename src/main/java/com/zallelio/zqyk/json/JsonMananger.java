package com.zallelio.zqyk.json;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON helpers on fastjson. Beans are written from their getters (getPhone gives "phone") and read
 * through their setters or public fields.
 */
public class JsonMananger {

    private JsonMananger() {
    }

    /**
     * Parses one JSON object into the class. A null or empty text gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    /**
     * Parses a JSON array into a list of the class. A null or empty text gives null.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        return JSON.parseArray(json, cls);
    }

    /**
     * Writes the bean as JSON text. Null properties are left out.
     */
    public static String beanToJson(Object bean) {
        return JSON.toJSONString(bean);
    }
}
