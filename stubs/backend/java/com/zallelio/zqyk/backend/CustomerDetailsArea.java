// Stand-in for the app's CRM backend, which can't be had: one customer's details screen (head, profile,
// follow-up history, deal orders), its inline progress edits and the application to mark it invalid.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * customerDetails/head, informationDetails, followUpList, dealOrderList; index/updateCustomerProgress;
 * work/applicationInvalid. A customer is open to users of its shop who see the whole shop, to its own
 * consultant, and to everyone of the shop while it is in the high seas (status 8).
 */
final class CustomerDetailsArea {

    /** Days without a follow-up after which an unattended customer falls into the high seas. */
    private static final int PUBLIC_AFTER_DAYS = 30;

    void register(Routes r) {
        r.add("customerDetails/head", MAIN, TOKEN, this::head);
        r.add("customerDetails/informationDetails", MAIN, TOKEN, this::information);
        r.add("customerDetails/followUpList", MAIN, TOKEN, this::followUps);
        r.add("customerDetails/dealOrderList", MAIN, TOKEN, this::deals);
        r.add("index/updateCustomerProgress", MAIN, TOKEN, this::progress);
        r.add("work/applicationInvalid", MAIN, TOKEN, this::applyInvalid);
    }

    /** The customer named by {"data":{"customerId"}} if the caller may open it; else the call fails. */
    static JSONObject customer(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer id = J.toInt(c.single("customerId", "id"));
        JSONObject cu = id == null ? null : s.row("customers", "customerId", id);
        if (cu == null || J.i(cu, "shopId") != J.i(u, "shopId")
                || !(s.seesShop(u) || J.i(cu, "salesId") == J.i(u, "userId") || J.i(cu, "customerStatus") == 8)) {
            throw new Fail("客户不存在或不属于当前门店");
        }
        return cu;
    }

    private static String userName(State s, int userId) {
        JSONObject u = s.user(userId);
        return u == null ? "" : u.getString("realName");
    }

    private static List<JSONObject> followUpsOf(State s, int customerId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : s.table("followUps")) {
            if (J.i(f, "customerId") == customerId) {
                out.add(f);
            }
        }
        out.sort(HomeArea.newestFirst("createTime").thenComparing((a, b) -> J.i(b, "followUpId") - J.i(a, "followUpId")));
        return out;
    }

    /** The last follow-up's time, else the creation time. */
    private static LocalDateTime lastContact(State s, JSONObject cu) {
        List<JSONObject> fs = followUpsOf(s, J.i(cu, "customerId"));
        return State.time(fs.isEmpty() ? cu.get("createTime") : fs.get(0).get("createTime"));
    }

    private static String text(Object v) {
        return v == null || String.valueOf(v).isEmpty() ? null : String.valueOf(v);
    }

    /** -> {notHandleDay}: days left before an unattended customer falls into the high seas. */
    private Object head(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        LocalDateTime last = lastContact(s, cu);
        long idle = last == null ? 0 : ChronoUnit.DAYS.between(last.toLocalDate(), s.today());
        return J.o("notHandleDay", Math.max(0, PUBLIC_AFTER_DAYS - idle));
    }

    /** -> {basicInfo{...}, systemInfo{...}} of the customer. */
    private Object information(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        int id = J.i(cu, "customerId");
        JSONObject shop = s.shop(J.i(cu, "shopId"));
        List<JSONObject> fs = followUpsOf(s, id);
        String sales = userName(s, J.i(cu, "salesId"));
        JSONObject basic = J.o("customerName", cu.getString("customerName"), "customerPhone", cu.getString("customerPhone"),
                "customerAddress", cu.getString("customerAddress"), "salesName", sales, "level", J.i(cu, "level"),
                "handleStatus", J.i(cu, "handleStatus"), "fitmentStatus", J.i(cu, "fitmentStatus"),
                "resourcesStatus", J.i(cu, "resourcesStatus"), "customerStatus", J.i(cu, "customerStatus"),
                "remarks", cu.getString("remarks"));
        JSONObject system = J.o("customerCode", "KH" + id, "createName", cu.containsKey("createId")
                        ? userName(s, J.i(cu, "createId")) : sales,
                "firstSalesName", sales, "shopName", shop == null ? null : shop.getString("label"),
                "createTime", text(cu.get("createTime")), "updateTime", text(cu.containsKey("updateTime")
                        ? cu.get("updateTime") : cu.get("createTime")),
                "lastHandleTime", fs.isEmpty() ? null : fs.get(0).getString("createTime"),
                "nextHandleTime", text(cu.get("nextHandleTime")));
        return J.o("basicInfo", basic, "systemInfo", system);
    }

    /** {"data":{"customerId"},"page"} -> page of days {dateTime, followUpDTOS[...]}, newest first. */
    private Object followUps(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        List<JSONObject> fs = followUpsOf(s, J.i(cu, "customerId"));
        Map<String, List<JSONObject>> days = new LinkedHashMap<>();
        int serial = fs.size();
        for (JSONObject f : fs) {
            String time = f.getString("createTime");
            JSONObject u = s.user(J.i(f, "createId"));
            JSONObject row = J.o("createName", u == null ? "" : u.getString("realName"), "info", f.getString("info"),
                    "infoImgs", f.getString("infoImgs"), "headImage", u == null ? null : u.getString("headImage"),
                    "serialNumber", serial--, "type", J.i(f, "type"), "site", f.getString("site"),
                    "createTime", time, "dateTime", time.substring(0, 10),
                    "callDuration", J.toInt(f.get("callDuration")));
            days.computeIfAbsent(time.substring(0, 10), k -> new ArrayList<>()).add(row);
        }
        List<JSONObject> groups = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> e : days.entrySet()) {
            groups.add(J.o("dateTime", e.getKey(), "followUpDTOS", e.getValue()));
        }
        return J.page(groups, c.current(), c.size(10));
    }

    /** {"data":{"customerId"},"page"} -> page of the customer's deal orders, newest first. */
    private Object deals(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : s.table("deals")) {
            if (J.i(d, "customerId") == J.i(cu, "customerId")) {
                rows.add(J.o("orderId", J.i(d, "orderId"), "orderNo", d.getString("orderNo"),
                        "salesName", userName(s, J.i(d, "salesId")), "createName", userName(s, J.i(d, "salesId")),
                        "createTime", d.getString("dealTime"), "allPrice", J.i(d, "allPrice"),
                        "realityPrice", J.i(d, "allPrice") - J.i(d, "debtPrice")));
            }
        }
        rows.sort(HomeArea.newestFirst("createTime"));
        return J.page(rows, c.current(), c.size(10));
    }

    /**
     * {"data":{"customerId","type","targetEnum","nextHandleTime"?}}: type 1 sets the fitment progress
     * (1-8), 2 the handle status (1-5), 3 the star level (0-5), 4 only the next follow-up time; a
     * nextHandleTime sent along is kept with any type.
     */
    private Object progress(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        int type = c.number(0, "type");
        int target = c.number(0, "targetEnum");
        String next = c.text("nextHandleTime");
        if (next != null && !next.trim().isEmpty() && State.time(next) == null) {
            throw new Fail("下次跟进时间格式应为yyyy-MM-dd HH:mm:ss");
        }
        String[] keys = {null, "fitmentStatus", "handleStatus", "level"};
        int[] low = {0, 1, 1, 0};
        int[] high = {0, 8, 5, 5};
        if (type >= 1 && type <= 3) {
            if (target < low[type] || target > high[type]) {
                throw new Fail(new String[]{null, "装修进度应为1-8", "跟进状态应为1-5", "星级应为0-5"}[type]);
            }
            cu.put(keys[type], target);
        } else if (type == 4) {
            if (next == null || next.trim().isEmpty()) {
                throw new Fail("请选择下次跟进时间");
            }
        } else {
            throw new Fail("修改类型应为1装修进度、2跟进状态、3星级或4下次跟进时间");
        }
        if (next != null && !next.trim().isEmpty()) {
            cu.put("nextHandleTime", State.time(next).format(State.TIME));
        }
        cu.put("updateTime", s.stamp());
        return new Result("修改成功", null);
    }

    /**
     * {"data":{"customerId","createRemarks"}}: an intention customer (status 1 or 5) becomes "标记无效中"
     * (4) and the application is kept in auditLogs (type 3) for review; the audit messages list it once reviewed.
     */
    private Object applyInvalid(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        JSONObject cu = customer(c);
        String reason = c.text("createRemarks", "remarks");
        if (reason == null || reason.trim().isEmpty()) {
            throw new Fail("请填写申请理由");
        }
        int status = J.i(cu, "customerStatus");
        if (status == 4) {
            throw new Fail("该客户已在申请标记无效中");
        }
        if (status != 1 && status != 5) {
            throw new Fail("只有意向客户可以申请标记无效");
        }
        int id = s.nextId("auditLogs", "auditLogId");
        s.table("auditLogs").add(J.o("auditLogId", id, "createId", J.i(u, "userId"), "customerId", J.i(cu, "customerId"),
                "type", 3, "createTime", s.stamp(), "createRemarks", reason.trim(), "reviewerName", "",
                "reviewerRemarks", "", "reviewerStatus", 0, "reviewerTime", "", "letterStatus", 0, "priorStatus", status));
        cu.put("customerStatus", 4);
        cu.put("updateTime", s.stamp());
        return new Result("申请已提交", J.o("auditLogId", id));
    }
}
