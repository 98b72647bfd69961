// Stand-in for the app's CRM backend, which can't be had: the Me tab (profile, version, feedback, audit messages).
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.OPTIONAL;
import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/** mine/*: profile with this month's goal and sales, app version, feedback, and the audit-result messages. */
final class MineArea {

    void register(Routes r) {
        // The wxTools screens call getInfo with no Authorization header: then it answers for the last log-in.
        r.add("mine/getInfo", MAIN, OPTIONAL, this::info);
        r.add("mine/getVersionRenewal", MAIN, TOKEN, this::version);
        r.add("mine/addFeedback", MAIN, TOKEN, this::feedback);
        r.add("mine/appMyMessage", MAIN, TOKEN, this::messages);
        r.add("mine/appMyMessageDetails", MAIN, TOKEN, this::message);
    }

    /** No body -> {paymentGoal, salesPayment, realName, myMessageCount, datetime, roleNames, headImage, shopName, ...}. */
    private Object info(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        int me = J.i(u, "userId");
        int shop = J.i(u, "shopId");
        YearMonth month = YearMonth.from(s.today());
        int goal = 0;
        for (JSONObject g : s.table("goals")) {
            if (J.i(g, "userId") == me && J.i(g, "shopId") == shop && month.toString().equals(g.getString("month"))) {
                goal += J.i(g, "paymentGoal");
            }
        }
        int sales = 0;
        for (JSONObject p : s.table("payments")) {
            LocalDateTime t = State.time(p.get("time"));
            if (J.i(p, "salesId") == me && J.i(p, "shopId") == shop && J.i(p, "kind") != 2
                    && t != null && YearMonth.from(t).equals(month)) {
                sales += J.i(p, "amount");
            }
        }
        int unread = 0;
        for (JSONObject a : s.table("auditLogs")) {
            if (result(a, me) && J.i(a, "letterStatus") == 0) {
                unread++;
            }
        }
        StringBuilder roles = new StringBuilder();
        for (JSONObject r : s.roles(u)) {
            roles.append(roles.length() == 0 ? "" : ",").append(r.getString("name"));
        }
        JSONObject sh = s.shop(shop);
        return J.o("userId", me, "realName", u.getString("realName"), "phone", u.getString("phone"),
                "headImage", u.getString("headImage"), "roleNames", roles.toString(),
                "shopName", sh == null ? null : sh.getString("label"), "paymentGoal", goal, "salesPayment", sales,
                "myMessageCount", unread, "datetime", month.toString(), "remarks", u.getString("remarks"));
    }

    /** {"data":{"<any>":"1"}} -> the newest version of that app type {url, version, versionName}. */
    private Object version(Call c) {
        JSONObject v = ArticleArea.latestVersion(c.state, J.toInt(c.single("type")));
        if (v == null) {
            throw new Fail("暂无版本信息");
        }
        return J.o("url", v.getString("url"), "version", J.i(v, "version"), "versionName", v.getString("versionName"));
    }

    /** {"data":{"<any>":text}}: keeps the feedback. */
    private Object feedback(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Object text = c.single("info", "content", "feedback", "text", "remarks");
        if (text == null || String.valueOf(text).trim().isEmpty()) {
            throw new Fail("请输入反馈意见");
        }
        int id = s.nextId("feedbacks", "feedbackId");
        s.table("feedbacks").add(J.o("feedbackId", id, "userId", J.i(u, "userId"), "shopId", J.i(u, "shopId"),
                "info", String.valueOf(text), "createTime", s.stamp()));
        return new Result("提交成功", J.o("feedbackId", id));
    }

    /**
     * {"page":{"current","size"}} -> page of the user's audit results {auditLogId, createTime, customerName, letterStatus,
     * reviewerStatus, type}: reviewed applications only (reviewerStatus 1 passed, 2 refused); pending ones stay unlisted.
     */
    private Object messages(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : s.table("auditLogs")) {
            if (result(a, J.i(u, "userId"))) {
                mine.add(a);
            }
        }
        mine.sort(HomeArea.newestFirst("createTime"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : mine) {
            rows.add(J.o("auditLogId", J.i(a, "auditLogId"), "createTime", a.getString("createTime"),
                    "customerName", customerName(s, a), "letterStatus", J.i(a, "letterStatus"),
                    "reviewerStatus", J.i(a, "reviewerStatus"), "type", J.i(a, "type")));
        }
        return J.page(rows, c.current(), c.size(10));
    }

    /** {"data":{"auditLogId"}} -> the audit result in full; marks it read. */
    private Object message(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer id = J.toInt(c.single("auditLogId", "id"));
        JSONObject a = id == null ? null : s.row("auditLogs", "auditLogId", id);
        if (a == null || J.i(a, "createId") != J.i(u, "userId")) {
            throw new Fail("消息不存在");
        }
        a.put("letterStatus", 1);
        return J.o("auditLogId", id, "type", J.i(a, "type"), "customerName", customerName(s, a),
                "createTime", a.getString("createTime"), "createRemarks", a.getString("createRemarks"),
                "reviewerName", a.getString("reviewerName"), "reviewerRemarks", a.getString("reviewerRemarks"),
                "reviewerStatus", J.i(a, "reviewerStatus"), "reviewerTime", a.getString("reviewerTime"));
    }

    /** Whether the audit log is a result for the user: their application, reviewed (passed or refused). */
    private static boolean result(JSONObject auditLog, int userId) {
        return J.i(auditLog, "createId") == userId && J.i(auditLog, "reviewerStatus") != 0;
    }

    private static String customerName(State s, JSONObject row) {
        JSONObject cu = s.row("customers", "customerId", J.i(row, "customerId"));
        return cu == null ? "" : cu.getString("customerName");
    }
}
