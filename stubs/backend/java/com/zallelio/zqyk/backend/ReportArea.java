// Stand-in for the app's CRM backend, which can't be had: the reports behind the home cards and the stock warning.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * index/* reports and goods/inventoryAlarm: the rows behind the home cards, counted from the same
 * tables and in the same scope as HomeArea's cards (followUps, payments, goals, deals, worksheets), so
 * a record written later shows in them. Periods are grouped by day ("yyyy-MM-dd"), this year's
 * follow-ups by month ("yyyy-MM"); a detail call takes that text and splits its records per person.
 * The stock warning lists the shop's goods (table "stock") whose quantity is below what waits for
 * delivery: the goods lines ("dealGoods") of deals with a delivery worksheet (type 1) not yet finished.
 */
final class ReportArea {

    private static final String[] FOLLOW_KEYS = {null, "phoneCount", "wechatCount", "messageCount", "visitCount"};

    void register(Routes r) {
        r.add("index/followScheduleList", MAIN, TOKEN, this::followUpsByDate);
        r.add("index/followScheduleListDetails", MAIN, TOKEN, this::followUpsByPerson);
        r.add("index/paymentHistogram", MAIN, TOKEN, this::paymentsByDate);
        r.add("index/paymentHistogramDetails", MAIN, TOKEN, this::paymentsByPerson);
        r.add("index/dealCountList", MAIN, TOKEN, this::dealsByDate);
        r.add("index/dealCountListDetails", MAIN, TOKEN, this::dealsByPerson);
        r.add("index/worksheetDataList", MAIN, TOKEN, this::worksheetsByDate);
        r.add("index/worksheetDataListDetails", MAIN, TOKEN, this::worksheetsByPerson);
        r.add("goods/inventoryAlarm", MAIN, TOKEN, this::inventoryAlarm);
    }

    // ---- follow-ups ----

    /** The user's follow-ups (phone, WeChat, SMS, visit) in scope, as in HomeArea.followSchedule. */
    private static List<JSONObject> followUps(State s, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : s.table("followUps")) {
            JSONObject cu = s.row("customers", "customerId", J.i(f, "customerId"));
            int k = J.i(f, "type");
            if (cu != null && k >= 1 && k <= 4 && State.time(f.get("createTime")) != null
                    && s.inScope(u, J.i(cu, "shopId"), J.i(f, "createId"))) {
                out.add(f);
            }
        }
        return out;
    }

    private static void countFollowUp(JSONObject row, JSONObject f) {
        String key = FOLLOW_KEYS[J.i(f, "type")];
        row.put(key, J.i(row, key) + 1);
    }

    private static JSONObject followCounts(Object... kv) {
        JSONObject o = J.o(kv);
        for (int k = 1; k < FOLLOW_KEYS.length; k++) {
            o.put(FOLLOW_KEYS[k], 0);
        }
        return o;
    }

    /** {"page","data":{"type":1 today|2 this month|3 this year}} -> page of {dateTime, phoneCount, wechatCount, messageCount, visitCount}, newest first. */
    private Object followUpsByDate(Call c) {
        State s = c.state;
        int type = c.number(1, "type");
        LocalDate today = s.today();
        Map<String, JSONObject> rows = new TreeMap<>(Collections.reverseOrder());
        for (JSONObject f : followUps(s, c.user())) {
            LocalDate d = State.time(f.get("createTime")).toLocalDate();
            boolean in = type == 2 ? YearMonth.from(d).equals(YearMonth.from(today))
                    : type == 3 ? d.getYear() == today.getYear() : d.equals(today);
            if (in) {
                String key = type == 3 ? YearMonth.from(d).toString() : d.toString();
                countFollowUp(rows.computeIfAbsent(key, k -> followCounts("dateTime", k)), f);
            }
        }
        return J.page(new ArrayList<>(rows.values()), c.current(), c.size(10));
    }

    /** {"page","data":{"type","dateTime":day or month}} -> page of {salesName, phoneCount, wechatCount, messageCount, visitCount}. */
    private Object followUpsByPerson(Call c) {
        State s = c.state;
        String when = when(c);
        Map<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject f : followUps(s, c.user())) {
            if (String.valueOf(f.get("createTime")).startsWith(when)) {
                String name = name(s, J.i(f, "createId"));
                countFollowUp(rows.computeIfAbsent(name, k -> followCounts("salesName", k)), f);
            }
        }
        return J.page(new ArrayList<>(rows.values()), c.current(), c.size(10));
    }

    // ---- sales and payback ----

    private static List<JSONObject> payments(State s, JSONObject u, String when) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : s.table("payments")) {
            if (String.valueOf(p.get("time")).startsWith(when) && State.time(p.get("time")) != null
                    && s.inScope(u, J.i(p, "shopId"), J.i(p, "salesId"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Adds the payment to the row's salesPayment (kind 1) or paybackPayment (kind 2). */
    private static void addPayment(JSONObject row, JSONObject p) {
        String key = J.i(p, "kind") == 2 ? "paybackPayment" : "salesPayment";
        row.put(key, J.i(row, key) + J.i(p, "amount"));
    }

    /**
     * {"data":{"yearMonth"}} -> {list: [{dateTime, salesPayment, paybackPayment}] per day, oldest first,
     * performance: {goal, salesPayment, paybackPayment}} of that month.
     */
    private Object paymentsByDate(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        YearMonth m = HomeArea.month(s, c.text("yearMonth", "dateTime"));
        Map<String, JSONObject> days = new TreeMap<>();
        JSONObject total = J.o("goal", HomeArea.goal(s, u, m, "paymentGoal"), "salesPayment", 0, "paybackPayment", 0);
        for (JSONObject p : payments(s, u, m.toString())) {
            String day = State.time(p.get("time")).toLocalDate().toString();
            addPayment(days.computeIfAbsent(day, k -> J.o("dateTime", k, "salesPayment", 0, "paybackPayment", 0)), p);
            addPayment(total, p);
        }
        return J.o("list", new ArrayList<>(days.values()), "performance", total);
    }

    /** {"page","data":{"dateTime"}} -> page of {salesName, salesPayment, paybackPayment}. */
    private Object paymentsByPerson(Call c) {
        State s = c.state;
        Map<String, JSONObject> rows = new TreeMap<>();
        for (JSONObject p : payments(s, c.user(), when(c))) {
            String name = name(s, J.i(p, "salesId"));
            addPayment(rows.computeIfAbsent(name, k -> J.o("salesName", k, "salesPayment", 0, "paybackPayment", 0)), p);
        }
        return J.page(new ArrayList<>(rows.values()), c.current(), c.size(10));
    }

    // ---- signed deals ----

    private static List<JSONObject> deals(State s, JSONObject u, String when) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : s.table("deals")) {
            if (String.valueOf(d.get("dealTime")).startsWith(when) && State.time(d.get("dealTime")) != null
                    && s.inScope(u, J.i(d, "shopId"), J.i(d, "salesId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** {"data":{"yearMonth"}} -> [{dateTime, dealCount}] per day of that month, newest first. */
    private Object dealsByDate(Call c) {
        State s = c.state;
        YearMonth m = HomeArea.month(s, c.text("yearMonth", "dateTime"));
        List<JSONObject> deals = deals(s, c.user(), m.toString());
        return countBy(deals, d -> State.time(d.get("dealTime")).toLocalDate().toString(), "dateTime", "dealCount", true);
    }

    /** {"page","data":{"dateTime"}} -> page of {realName, dealCount}. */
    private Object dealsByPerson(Call c) {
        State s = c.state;
        List<JSONObject> deals = deals(s, c.user(), when(c));
        List<JSONObject> rows = countBy(deals, d -> name(s, J.i(d, "salesId")), "realName", "dealCount", false);
        return J.page(rows, c.current(), c.size(10));
    }

    // ---- finished worksheets ----

    private static List<JSONObject> finishedWorksheets(Call c, String when) {
        State s = c.state;
        JSONObject u = c.user();
        Integer type = J.toInt(c.value("type"));
        if (type == null || type < 1 || type > 4) {
            throw new Fail("工单类型应为1-4");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : s.table("worksheets")) {
            LocalDateTime f = HomeArea.finishTime(w);
            if (J.i(w, "type") == type && f != null && f.toString().startsWith(when) && HomeArea.worksheetInScope(s, u, w)) {
                out.add(w);
            }
        }
        return out;
    }

    /** {"data":{"yearMonth","type":1-4}} -> {list: [{dateTime, finishedCount}] per day, newest first, sumFinished}. */
    private Object worksheetsByDate(Call c) {
        YearMonth m = HomeArea.month(c.state, c.text("yearMonth", "dateTime"));
        List<JSONObject> done = finishedWorksheets(c, m.toString());
        List<JSONObject> days = countBy(done, w -> HomeArea.finishTime(w).toLocalDate().toString(), "dateTime", "finishedCount", true);
        return J.o("list", days, "sumFinished", done.size());
    }

    /** {"page","data":{"type","dateTime"}} -> page of {realName, finishedCount}: the sales person of each worksheet's customer. */
    private Object worksheetsByPerson(Call c) {
        State s = c.state;
        List<JSONObject> done = finishedWorksheets(c, when(c));
        List<JSONObject> rows = countBy(done, w -> {
            JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
            return name(s, cu == null ? 0 : J.i(cu, "salesId"));
        }, "realName", "finishedCount", false);
        return J.page(rows, c.current(), c.size(10));
    }

    // ---- stock warning ----

    /** {"data":{"info":text},"page"} -> page of {goodsId, name, model, goodsTypeName, goodsCode, sumQuantity, waitingDeliveryQuantity}. */
    private Object inventoryAlarm(Call c) {
        State s = c.state;
        int shop = J.i(c.user(), "shopId");
        Map<String, Integer> waiting = new TreeMap<>();
        for (JSONObject line : s.table("dealGoods")) {
            JSONObject d = s.row("deals", "orderId", J.i(line, "orderId"));
            if (d != null && J.i(d, "shopId") == shop && awaitsDelivery(s, d)) {
                waiting.merge(line.getString("goodsCode"), J.i(line, "quantity"), Integer::sum);
            }
        }
        String text = c.text("info");
        String find = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : s.table("stock")) {
            int wait = waiting.getOrDefault(g.getString("goodsCode"), 0);
            String all = (g.getString("name") + " " + g.getString("model") + " " + g.getString("goodsTypeName") + " "
                    + g.getString("goodsCode")).toLowerCase(Locale.ROOT);
            if (J.i(g, "shopId") == shop && J.i(g, "sumQuantity") < wait && all.contains(find)) {
                rows.add(J.o("goodsId", J.i(g, "goodsId"), "name", g.getString("name"), "model", g.getString("model"),
                        "goodsTypeName", g.getString("goodsTypeName"), "goodsCode", g.getString("goodsCode"),
                        "sumQuantity", J.i(g, "sumQuantity"), "waitingDeliveryQuantity", wait));
            }
        }
        return J.page(rows, c.current(), c.size(10));
    }

    /** A deal's goods wait for delivery while it has a delivery worksheet that is not finished. */
    private static boolean awaitsDelivery(State s, JSONObject deal) {
        for (JSONObject w : s.table("worksheets")) {
            if (J.i(w, "type") == 1 && String.valueOf(deal.get("orderNo")).equals(w.getString("orderNo"))
                    && HomeArea.finishTime(w) == null) {
                return true;
            }
        }
        return false;
    }

    // ---- helpers ----

    /** The "dateTime" a detail call asks about: a day or a month. */
    private static String when(Call c) {
        String when = c.text("dateTime");
        if (when == null || when.trim().isEmpty()) {
            throw new Fail("缺少日期");
        }
        return when.trim();
    }

    private static String name(State s, int userId) {
        JSONObject u = s.user(userId);
        return u == null ? "未分配" : u.getString("realName");
    }

    /** Rows {keyName: key, countName: n} counting the records per key, ordered by key (newest first when descending). */
    private static List<JSONObject> countBy(List<JSONObject> records, Function<JSONObject, String> key,
                                            String keyName, String countName, boolean descending) {
        Map<String, Integer> counts = descending ? new TreeMap<>(Collections.reverseOrder()) : new TreeMap<>();
        for (JSONObject r : records) {
            counts.merge(key.apply(r), 1, Integer::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            rows.add(J.o(keyName, e.getKey(), countName, e.getValue()));
        }
        return rows;
    }
}
