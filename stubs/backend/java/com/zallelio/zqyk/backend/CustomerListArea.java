// Stand-in for the app's CRM backend, which can't be had: the customer lists, the public pool and
// moving customers between consultants.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.text.Collator;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * work/salesAdministration (customer lists by status, source, level, fitment, handle status, owner or a
 * name/phone/address search), work/robbingCustomers (take customers from the public pool), work/salesList (the
 * shop's consultants grouped by initial), dropDown/salesListByShopId (the same people for the filter panel)
 * and customer/batchTransfer (hand customers to another consultant). Lists hold the user's current shop:
 * all of it for roles that see the shop, else the user's own customers; the public pool (status 8, nobody's)
 * is open to everyone in the shop.
 */
final class CustomerListArea {

    static final int PUBLIC_POOL = 8;
    private static final String[] FILTERS = {"customerStatus", "resourcesStatus", "level", "fitmentStatus",
        "handleStatus", "salesId"};
    /** The first characters of each pinyin initial (GB2312 order), for grouping names by letter. */
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    void register(Routes r) {
        r.add("work/salesAdministration", MAIN, TOKEN, this::customers);
        r.add("work/robbingCustomers", MAIN, TOKEN, this::grab);
        r.add("work/salesList", MAIN, TOKEN, this::consultants);
        r.add("dropDown/salesListByShopId", MAIN, TOKEN, this::consultantOptions);
        r.add("customer/batchTransfer", MAIN, TOKEN, this::transfer);
    }

    /**
     * {"data":{customerStatus?, resourcesStatus?, level?, fitmentStatus?, handleStatus?, salesId?, info?},
     * "page":{current,size}} -> {records:[{customerId, customerName, customerPhone, customerAddress, salesName,
     * level, fitmentStatus, resourcesStatus, newNotHandleDay}], total, size, current, pages}, the customers
     * that became their owner's last (grabbed, handed over or created) first.
     * Status 1 (intention) also holds status 5; info matches a part of the name, phone or address.
     */
    private Object customers(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        String info = c.text("info");
        info = info == null ? "" : info.trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject cu : s.table("customers")) {
            if (!visible(s, u, cu) || !matches(c, cu)) {
                continue;
            }
            if (!info.isEmpty() && !contains(cu, "customerName", info) && !contains(cu, "customerPhone", info)
                    && !contains(cu, "customerAddress", info)) {
                continue;
            }
            rows.add(cu);
        }
        rows.sort(Comparator.comparing(CustomerListArea::since).reversed().thenComparing(cu -> -J.i(cu, "customerId")));
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject cu : rows) {
            records.add(record(s, cu));
        }
        return J.page(records, c.current(), c.size(10));
    }

    /** When the customer became their owner's (grabbed or handed over), else when they were created. */
    private static String since(JSONObject cu) {
        Object t = cu.get("assignTime") != null ? cu.get("assignTime") : cu.get("createTime");
        return t == null ? "" : String.valueOf(t);
    }

    /** A customer the user may list: one of the shop's pool, or one in the user's scope. */
    private static boolean visible(State s, JSONObject u, JSONObject cu) {
        if (J.i(cu, "customerStatus") == PUBLIC_POOL) {
            return J.i(cu, "shopId") == J.i(u, "shopId");
        }
        return s.inScope(u, J.i(cu, "shopId"), J.i(cu, "salesId"));
    }

    private static boolean matches(Call c, JSONObject cu) {
        for (String key : FILTERS) {
            Integer want = c.number(key);
            if (want == null) {
                continue;
            }
            int have = J.i(cu, key);
            if (have != want && !(key.equals("customerStatus") && want == 1 && have == 5)) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JSONObject cu, String key, String text) {
        String v = J.s(cu, key);
        return v != null && v.contains(text);
    }

    private static JSONObject record(State s, JSONObject cu) {
        JSONObject owner = s.user(J.i(cu, "salesId"));
        LocalDateTime last = lastHandled(s, cu);
        return J.o("customerId", J.i(cu, "customerId"), "customerName", cu.getString("customerName"),
                "customerPhone", cu.getString("customerPhone"), "customerAddress", cu.getString("customerAddress"),
                "salesName", owner == null ? "" : owner.getString("realName"),
                "level", J.toInt(cu.get("level")), "fitmentStatus", J.toInt(cu.get("fitmentStatus")),
                "resourcesStatus", J.toInt(cu.get("resourcesStatus")),
                "newNotHandleDay", last == null ? null : (int) ChronoUnit.DAYS.between(last.toLocalDate(), s.today()));
    }

    /** The customer's last follow-up, else when they became this owner's or were created. */
    private static LocalDateTime lastHandled(State s, JSONObject cu) {
        LocalDateTime last = State.time(cu.get("assignTime"));
        if (last == null) {
            last = State.time(cu.get("createTime"));
        }
        for (JSONObject f : s.table("followUps")) {
            if (J.i(f, "customerId") == J.i(cu, "customerId")) {
                LocalDateTime t = State.time(f.get("createTime"));
                if (t != null && (last == null || t.isAfter(last))) {
                    last = t;
                }
            }
        }
        return last;
    }

    /**
     * {"data":{"customerIds":["3006",...]}} -> {sussCount, sussCustomer, failureCount, failureCustomer}: each
     * customer still in the user's shop's pool becomes the user's intention customer; the others (taken by
     * someone else meanwhile, or unknown) are listed as failures.
     */
    private Object grab(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        List<Object> ids = list(c.value("customerIds", "ids"));
        if (ids.isEmpty()) {
            throw new Fail("未选择客户");
        }
        List<String> won = new ArrayList<>();
        List<String> lost = new ArrayList<>();
        for (Object id : ids) {
            JSONObject cu = s.row("customers", "customerId", id);
            if (cu != null && J.i(cu, "customerStatus") == PUBLIC_POOL && J.i(cu, "shopId") == J.i(u, "shopId")) {
                cu.put("salesId", J.i(u, "userId"));
                cu.put("customerStatus", 1);
                cu.put("assignTime", s.stamp());
                won.add(cu.getString("customerName"));
            } else {
                lost.add(cu == null ? String.valueOf(id) : cu.getString("customerName"));
            }
        }
        return J.o("sussCount", won.size(), "sussCustomer", String.join("、", won),
                "failureCount", lost.size(), "failureCustomer", String.join("、", lost));
    }

    /** {"data":{"name":"<part of a name>"|""}} -> [{letter, list:[{id, name, headImage}]}] of the user's shop, by letter. */
    private Object consultants(Call c) {
        String name = c.text("name");
        name = name == null ? "" : name.trim();
        Map<String, JSONArray> groups = new TreeMap<>();
        for (JSONObject p : staff(c.state, J.i(c.user(), "shopId"))) {
            String n = p.getString("realName");
            if (n != null && n.contains(name)) {
                groups.computeIfAbsent(letter(n), k -> new JSONArray()).add(
                        J.o("id", J.i(p, "userId"), "name", n, "headImage", p.getString("headImage")));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
            out.add(J.o("letter", g.getKey(), "list", g.getValue()));
        }
        return out;
    }

    /** {"data":{"shopId":n}} -> [{value: user id, label: name}] of that shop (default the user's). */
    private Object consultantOptions(Call c) {
        Integer shop = c.number("shopId");
        shop = shop == null ? J.i(c.user(), "shopId") : shop;
        if (c.state.shop(shop) == null) {
            throw new Fail("门店不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : staff(c.state, shop)) {
            out.add(J.o("value", J.i(p, "userId"), "label", p.getString("realName")));
        }
        return out;
    }

    /** The users who work in the shop. */
    private static List<JSONObject> staff(State s, int shopId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : s.table("users")) {
            if (J.ints(p, "shopIds").contains(shopId)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The pinyin initial of a name's first character (A-Z), or the letter itself, else "#". */
    static String letter(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        String first = name.substring(0, 1);
        if (first.matches("[A-Za-z]")) {
            return first.toUpperCase(Locale.ROOT);
        }
        Collator zh = Collator.getInstance(Locale.CHINA);
        String out = "#";
        for (int k = 0; k < BOUNDS.length(); k++) {
            if (zh.compare(first, BOUNDS.substring(k, k + 1)) >= 0) {
                out = LETTERS.substring(k, k + 1);
            }
        }
        return out;
    }

    /**
     * {"data":{"ids":[customerId,...], "salesId":n, "remarks"?}} -> the customers (all in the user's scope)
     * now belong to consultant n of the user's shop; a customer taken from the pool becomes an intention
     * customer.
     */
    private Object transfer(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        List<Object> ids = list(c.value("ids", "customerIds"));
        Integer salesId = c.number("salesId");
        JSONObject to = salesId == null ? null : s.user(salesId);
        if (ids.isEmpty()) {
            throw new Fail("请选择要转移的客户");
        }
        if (to == null || !J.ints(to, "shopIds").contains(J.i(u, "shopId"))) {
            throw new Fail("该家居顾问不在本门店");
        }
        List<JSONObject> moved = new ArrayList<>();
        for (Object id : ids) {
            JSONObject cu = s.row("customers", "customerId", id);
            if (cu == null || !visible(s, u, cu)) {
                throw new Fail("客户不存在或无权转移: " + id);
            }
            moved.add(cu);
        }
        for (JSONObject cu : moved) {
            cu.put("salesId", salesId);
            cu.put("assignTime", s.stamp());
            if (J.i(cu, "customerStatus") == PUBLIC_POOL) {
                cu.put("customerStatus", 1);
            }
            String remarks = c.text("remarks");
            if (remarks != null && !remarks.trim().isEmpty()) {
                cu.put("transferRemarks", remarks.trim());
            }
        }
        return new Routes.Result("转移成功", moved.size());
    }

    private static List<Object> list(Object v) {
        List<Object> out = new ArrayList<>();
        if (v instanceof JSONArray) {
            out.addAll((JSONArray) v);
        } else if (v != null) {
            out.add(v);
        }
        return out;
    }
}
