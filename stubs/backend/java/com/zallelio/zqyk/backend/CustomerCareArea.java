// Stand-in for the app's CRM backend, which can't be had: adding and editing customers, and the follow-up reminders.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * customer/addCustomer, customerDetails/getCustomer and customerDetails/updateCustomer (one customer's form),
 * index/handleCautionDetails and index/handleAlertList (intention customers needing a follow-up, by category).
 * A customer is idle since their last follow-up (their creation when never followed up); the seed's
 * "publicPool" says after how many idle days one falls to the public pool and how many days ahead to warn.
 */
final class CustomerCareArea {

    static final String[] HANDLE = {"", "初次来访", "多次来访", "意向购买", "初步报价", "暂未来访"};
    static final String[] FITMENT = {"", "水电改造", "瓷砖卫浴", "木工吊顶", "油漆墙纸", "灯具窗帘", "家具家电", "已经入住", "暂未开工"};
    static final String[] SOURCE = {"", "小区拓客", "卖场接待", "异业收集", "网络渠道", "客户介绍", "其他渠道", "微信获客"};

    void register(Routes r) {
        r.add("customer/addCustomer", MAIN, TOKEN, this::add);
        r.add("customerDetails/getCustomer", MAIN, TOKEN, this::get);
        r.add("customerDetails/updateCustomer", MAIN, TOKEN, this::update);
        r.add("index/handleCautionDetails", MAIN, TOKEN, this::counts);
        r.add("index/handleAlertList", MAIN, TOKEN, this::alertList);
    }

    // ---- one customer's form ----

    /** {"data":{customerName, phone, address, level, fitmentStatus, handleStatus, resourcesStatus, remarks, nextHandleTime?, salesId?}}. */
    private Object add(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        int shop = J.i(u, "shopId");
        JSONObject cu = J.o("customerId", s.nextId("customers", "customerId"), "shopId", shop,
                "salesId", J.i(u, "userId"), "customerStatus", 1, "createTime", s.stamp());
        Integer sales = c.number("salesId");
        if (sales != null && sales > 0 && sales != J.i(u, "userId")) {
            JSONObject owner = s.user(sales);
            if (!s.seesShop(u) || owner == null || !J.ints(owner, "shopIds").contains(shop)) {
                throw new Fail("归属人员不在本门店");
            }
            cu.put("salesId", sales);
        }
        fill(c, cu);
        s.table("customers").add(cu);
        s.table("followUps").add(J.o("followUpId", s.nextId("followUps", "followUpId"), "customerId", cu.get("customerId"),
                "createId", J.i(u, "userId"), "type", 7, "info", "新增意向客户", "createTime", cu.get("createTime")));
        return new Result("新增成功", J.o("customerId", cu.get("customerId")));
    }

    /** {"data":{"customerId"}} -> the form's fields with the names of the coded ones. */
    private Object get(Call c) {
        JSONObject cu = customer(c);
        JSONObject sales = c.state.user(J.i(cu, "salesId"));
        return J.o("customerId", J.i(cu, "customerId"), "customerName", cu.getString("customerName"),
                "phone", cu.getString("customerPhone"), "address", cu.getString("customerAddress"),
                "salesId", J.i(cu, "salesId"), "salesName", sales == null ? "" : sales.getString("realName"),
                "level", J.i(cu, "level"), "nextHandleTime", cu.getString("nextHandleTime"), "remarks", cu.getString("remarks"),
                "handleStatus", J.i(cu, "handleStatus"), "handleStatusName", name(HANDLE, J.i(cu, "handleStatus")),
                "fitmentStatus", J.i(cu, "fitmentStatus"), "fitmentStatusName", name(FITMENT, J.i(cu, "fitmentStatus")),
                "resourcesStatus", J.i(cu, "resourcesStatus"), "resourcesStatusName", name(SOURCE, J.i(cu, "resourcesStatus")));
    }

    /** {"data":{customerId, and the fields of add}}: the owner stays as it is. */
    private Object update(Call c) {
        JSONObject cu = customer(c);
        JSONObject changed = (JSONObject) cu.clone();
        fill(c, changed);
        cu.putAll(changed);
        return new Result("修改成功", null);
    }

    /** Checks the form's fields and writes them into the customer row. */
    private static void fill(Call c, JSONObject cu) {
        State s = c.state;
        String name = c.text("customerName");
        String phone = c.text("phone", "customerPhone");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("客户名称不能为空");
        }
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw new Fail("请输入11位手机号码");
        }
        for (JSONObject other : s.table("customers")) {
            if (phone.trim().equals(other.getString("customerPhone")) && J.i(other, "customerId") != J.i(cu, "customerId")
                    && J.i(other, "shopId") == J.i(cu, "shopId")) {
                throw new Fail("该手机号已是本店客户：" + other.getString("customerName"));
            }
        }
        String next = c.text("nextHandleTime");
        if (next != null && !next.trim().isEmpty() && State.time(next) == null) {
            throw new Fail("下次跟进时间格式应为yyyy-MM-dd HH:mm:ss");
        }
        cu.put("customerName", name.trim());
        cu.put("customerPhone", phone.trim());
        cu.put("customerAddress", value(c, "address", ""));
        cu.put("remarks", value(c, "remarks", ""));
        cu.put("nextHandleTime", next == null ? "" : next.trim());
        cu.put("level", Math.max(0, Math.min(5, c.number(0, "level"))));
        cu.put("handleStatus", code(c, "handleStatus", HANDLE.length - 1));
        cu.put("fitmentStatus", code(c, "fitmentStatus", FITMENT.length - 1));
        cu.put("resourcesStatus", code(c, "resourcesStatus", SOURCE.length - 1));
    }

    private static String value(Call c, String key, String dflt) {
        String v = c.text(key);
        return v == null ? dflt : v.trim();
    }

    /** A coded field: 0 (not chosen) or 1..max. */
    private static int code(Call c, String key, int max) {
        int v = c.number(0, key);
        if (v < 0 || v > max) {
            throw new Fail(key + "应为1-" + max);
        }
        return v;
    }

    private static String name(String[] names, int code) {
        return code > 0 && code < names.length ? names[code] : "";
    }

    /** The customer of "customerId" if the caller may see it. */
    private static JSONObject customer(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Object id = c.single("customerId", "id");
        JSONObject cu = id == null ? null : s.row("customers", "customerId", id);
        if (cu == null || !s.inScope(u, J.i(cu, "shopId"), J.i(cu, "salesId"))) {
            throw new Fail("客户不存在");
        }
        return cu;
    }

    // ---- follow-up reminders ----

    /** {"data":""} -> {sevenNotHandleCount, planThreeHandleCount, threeAssignCount, aboutAutoPublicCount, message (days of warning)}. */
    private Object counts(Call c) {
        int[] n = new int[5];
        for (JSONObject cu : intention(c)) {
            for (int type = 1; type <= 4; type++) {
                if (in(c.state, cu, type)) {
                    n[type]++;
                }
            }
        }
        return J.o("sevenNotHandleCount", n[1], "planThreeHandleCount", n[2], "threeAssignCount", n[3],
                "aboutAutoPublicCount", n[4], "message", pool(c.state, "warnDays"));
    }

    /** {"data":{"info","type":1-4},"page"} -> page of {customerId, customerName, customerPhone, customerAddress, salesName}. */
    private Object alertList(Call c) {
        State s = c.state;
        int type = c.number(0, "type", "typeid");
        if (type < 1 || type > 4) {
            throw new Fail("提醒类型应为1-4");
        }
        String info = c.text("info");
        info = info == null ? "" : info.trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject cu : intention(c)) {
            if (in(s, cu, type) && (info.isEmpty() || contains(cu, info))) {
                JSONObject sales = s.user(J.i(cu, "salesId"));
                rows.add(J.o("customerId", J.i(cu, "customerId"), "customerName", cu.getString("customerName"),
                        "customerPhone", cu.getString("customerPhone"), "customerAddress", cu.getString("customerAddress"),
                        "salesName", sales == null ? "" : sales.getString("realName"), "createTime", cu.getString("createTime")));
            }
        }
        rows.sort(HomeArea.newestFirst("createTime"));
        return J.page(rows, c.current(), c.size(10));
    }

    private static boolean contains(JSONObject cu, String info) {
        for (String k : new String[]{"customerName", "customerPhone", "customerAddress"}) {
            String v = cu.getString(k);
            if (v != null && v.contains(info)) {
                return true;
            }
        }
        return false;
    }

    /** The caller's intention customers (status 1 or 5). */
    private static List<JSONObject> intention(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject cu : s.table("customers")) {
            int status = J.i(cu, "customerStatus");
            if ((status == 1 || status == 5) && s.inScope(u, J.i(cu, "shopId"), J.i(cu, "salesId"))) {
                out.add(cu);
            }
        }
        return out;
    }

    /** 1 idle over 7 days, 2 planned within 3 days (or overdue), 3 added within 3 days, 4 falls to the pool within the warning days. */
    private static boolean in(State s, JSONObject cu, int type) {
        LocalDate today = s.today();
        switch (type) {
            case 1:
                return idleDays(s, cu) > 7;
            case 2: {
                LocalDateTime next = State.time(cu.get("nextHandleTime"));
                return next != null && !next.toLocalDate().isAfter(today.plusDays(3));
            }
            case 3: {
                LocalDateTime created = State.time(cu.get("createTime"));
                return created != null && created.toLocalDate().isAfter(today.minusDays(3));
            }
            default:
                return idleDays(s, cu) >= pool(s, "idleDays") - pool(s, "warnDays");
        }
    }

    /** Whole days since the last follow-up, or since creation when there is none. */
    static long idleDays(State s, JSONObject cu) {
        LocalDateTime last = State.time(cu.get("createTime"));
        for (JSONObject f : s.table("followUps")) {
            LocalDateTime t = State.time(f.get("createTime"));
            if (J.i(f, "customerId") == J.i(cu, "customerId") && t != null && (last == null || t.isAfter(last))) {
                last = t;
            }
        }
        return last == null ? 0 : ChronoUnit.DAYS.between(last.toLocalDate(), s.today());
    }

    private static int pool(State s, String key) {
        String text = s.seedText("publicPool");
        JSONObject p = text == null ? null : JSON.parseObject(text);
        Integer v = p == null ? null : J.toInt(J.get(p, key));
        return v == null ? ("idleDays".equals(key) ? 30 : 5) : v;
    }
}
