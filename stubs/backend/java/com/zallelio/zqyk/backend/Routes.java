// Stand-in for the app's CRM backend, which can't be had: the action table and the envelopes.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Maps "controller/action" (case-insensitive, no ".do") to an action with its envelope and auth rule. */
final class Routes {

    /** Who may call: nobody checked, a valid Bearer token required, or checked only when a header is sent. */
    enum Auth { NONE, TOKEN, OPTIONAL }

    interface Action {
        /** Returns the data (or a {@link Result} with a msg, or a raw {@link Reply}); throws {@link Fail}. */
        Object run(Call c);
    }

    private static final class Route {
        final Envelope env;
        final Auth auth;
        final Action action;

        Route(Envelope env, Auth auth, Action action) {
            this.env = env;
            this.auth = auth;
            this.action = action;
        }
    }

    private final Map<String, Route> map = new HashMap<>();

    void add(String key, Envelope env, Auth auth, Action action) {
        map.put(key.toLowerCase(Locale.ROOT), new Route(env, auth, action));
    }

    Reply dispatch(Call c) {
        Route r = map.get(c.key);
        if (r == null) {
            return Reply.json(404, Envelope.MAIN.fail("404", "没有这个接口: " + c.path));
        }
        try {
            if (r.auth == Auth.TOKEN || (r.auth == Auth.OPTIONAL && c.hasAuthorization())) {
                c.login(c.state.userByToken(c.bearer()));
                if (c.user == null) {
                    throw new Fail("401", c.bearer() == null ? "请先登录" : "登录已失效，请重新登录");
                }
            } else if (r.auth == Auth.OPTIONAL) {
                c.login(c.state.lastSessionUser());
            }
            Object out = r.action.run(c);
            if (out instanceof Reply) {
                return (Reply) out;
            }
            if (out instanceof Result) {
                return Reply.json(200, r.env.ok(((Result) out).msg, ((Result) out).data));
            }
            return Reply.json(200, r.env.ok("操作成功", out));
        } catch (Fail f) {
            return Reply.json(200, r.env.fail(f.status, f.getMessage()));
        }
    }

    /** The answer shapes the app reads. */
    enum Envelope {
        /** Main API: {"status":"0","msg","data"}. */
        MAIN("status", false),
        /** wxTools BaseBean: {"status":0,"msg","data"}. */
        BEAN("status", true),
        /** Article service LibResponse: {"code":0,"msg","data"}. */
        LIB("code", true),
        /** /gg/checkUpdate: {"code":"0","msg","data"}. */
        UPDATE("code", false);

        private final String key;
        private final boolean numeric;

        Envelope(String key, boolean numeric) {
            this.key = key;
            this.numeric = numeric;
        }

        JSONObject ok(String msg, Object data) {
            return make("0", msg, data);
        }

        JSONObject fail(String status, String msg) {
            return make(status, msg, null);
        }

        private JSONObject make(String status, String msg, Object data) {
            JSONObject o = new JSONObject(true);
            o.put(key, numeric ? (Object) Integer.valueOf(status) : status);
            o.put("msg", msg);
            o.put("data", data);
            return o;
        }
    }

    /** Data with a message other than the default. */
    static final class Result {
        final String msg;
        final Object data;

        Result(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A refused call: status (as the envelope writes it) and message. */
    static final class Fail extends RuntimeException {
        final String status;

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }

        Fail(String msg) {
            this("1", msg);
        }
    }
}
