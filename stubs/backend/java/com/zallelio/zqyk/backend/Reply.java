// Stand-in for the app's CRM backend, which can't be had: one HTTP answer.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;

/** An HTTP answer: status code, content type and body bytes. */
final class Reply {
    final int code;
    final String type;
    final byte[] body;

    Reply(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    static Reply json(int code, Object o) {
        return new Reply(code, "application/json;charset=utf-8",
                JSON.toJSONString(o, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(int code, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new Reply(code, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
