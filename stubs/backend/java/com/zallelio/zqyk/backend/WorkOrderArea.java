// Stand-in for the app's CRM backend, which can't be had: deal orders and the delivery and installation
// worksheets (lists, details and finishing them).
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * index/dealOrder*: the deals of the user's shop (all of it for roles that see the shop, else their own) with
 * their goods, photos ("imgs", ';'-joined URLs) and attachments ("accessorySites"). index/worksheet*,
 * work/installWorksheet and index/deliveryAndInstallDetails: worksheets of type 1 delivery, 2 installation,
 * 3 after-sales, 4 service, waiting until they have a finishTime; index/deliveryOrInstallFinish finishes a
 * delivery or an installation with remarks, photos and the position where it was done. The delivery and
 * installation of one order are told apart by type and joined by orderNo. (The filter panel's
 * dropDown/salesListByShopId is CustomerListArea's.)
 */
final class WorkOrderArea {

    void register(Routes r) {
        r.add("index/dealOrderList", MAIN, TOKEN, this::dealOrders);
        r.add("index/dealOrderDetails", MAIN, TOKEN, this::dealOrder);
        r.add("index/dealOrderImgsUpdate", MAIN, TOKEN, this::saveDealFiles);
        r.add("index/worksheetAlertList", MAIN, TOKEN, c -> worksheets(c, false));
        r.add("index/worksheetFinishList", MAIN, TOKEN, c -> worksheets(c, true));
        r.add("index/worksheetCautionDetails", MAIN, TOKEN, c -> counts(c, false));
        r.add("index/worksheetFinishDetails", MAIN, TOKEN, c -> counts(c, true));
        r.add("work/installWorksheet", MAIN, TOKEN, this::installations);
        r.add("index/deliveryAndInstallDetails", MAIN, TOKEN, this::worksheet);
        r.add("index/deliveryOrInstallFinish", MAIN, TOKEN, this::finish);
    }

    // ---- deal orders ----

    private static final String[] CUSTOMER_FILTERS = {"resourcesStatus", "level", "fitmentStatus", "handleStatus"};

    /**
     * {"data":{optional resourcesStatus, level, fitmentStatus, handleStatus (of the customer), salesId, info
     * (customer name or phone, order number)},"page":{current,size}} -> page of deals, newest first.
     */
    private Object dealOrders(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer sales = c.number("salesId");
        String info = c.text("info");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : s.table("deals")) {
            JSONObject cu = s.row("customers", "customerId", J.i(d, "customerId"));
            if (cu == null || !s.inScope(u, J.i(d, "shopId"), J.i(d, "salesId"))
                    || (sales != null && sales != J.i(d, "salesId"))
                    || !matches(info, cu.getString("customerName"), cu.getString("customerPhone"), d.getString("orderNo"))) {
                continue;
            }
            boolean keep = true;
            for (String k : CUSTOMER_FILTERS) {
                Integer want = c.number(k);
                keep &= want == null || want == J.i(cu, k);
            }
            if (keep) {
                rows.add(J.o("orderId", J.i(d, "orderId"), "orderNo", d.getString("orderNo"), "customerId", J.i(cu, "customerId"),
                        "customerName", cu.getString("customerName"), "customerPhone", cu.getString("customerPhone"),
                        "customerAddress", cu.getString("customerAddress"), "salesName", userName(s, J.i(d, "salesId")),
                        "dealTime", d.getString("dealTime"), "allPrice", J.i(d, "allPrice"),
                        "resourcesStatus", J.i(cu, "resourcesStatus"), "level", J.i(cu, "level"),
                        "fitmentStatus", J.i(cu, "fitmentStatus")));
            }
        }
        rows.sort(HomeArea.newestFirst("dealTime"));
        return J.page(rows, c.current(), c.size(10));
    }

    /** {"data":{"orderId"}} -> the deal with its customer, payments, goods, photos and attachments. */
    private Object dealOrder(Call c) {
        State s = c.state;
        JSONObject d = deal(c);
        JSONObject cu = s.row("customers", "customerId", J.i(d, "customerId"));
        return J.o("orderId", J.i(d, "orderId"), "orderNo", d.getString("orderNo"), "customerId", J.i(d, "customerId"),
                "customerName", cu == null ? null : cu.getString("customerName"),
                "customerPhone", cu == null ? null : cu.getString("customerPhone"),
                "customerAddress", cu == null ? null : cu.getString("customerAddress"),
                "salesName", userName(s, J.i(d, "salesId")), "allPrice", J.i(d, "allPrice"), "debtPrice", J.i(d, "debtPrice"),
                "realityPayment", J.i(d, "allPrice") - J.i(d, "debtPrice"), "dealTime", d.getString("dealTime"),
                "remarks", d.getString("remarks"), "imgs", d.getString("imgs") == null ? "" : d.getString("imgs"),
                "accessorySites", list(d, "accessorySites"), "goodsList", list(d, "goods"));
    }

    /**
     * {"data":{"orderId","imgs":"u1;u2;","accessorySites":[{fileFormat, site, description}],"removeAccessoryIds":[..]}}:
     * the order's photos become imgs, the listed attachments are removed and the new ones added.
     */
    private Object saveDealFiles(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        JSONObject d = deal(c);
        String imgs = c.text("imgs");
        List<String> kept = new ArrayList<>();
        for (String url : (imgs == null ? "" : imgs).split(";")) {
            if (!url.trim().isEmpty()) {
                kept.add(url.trim());
            }
        }
        d.put("imgs", String.join(";", kept));
        JSONArray files = list(d, "accessorySites");
        List<Integer> removed = J.ints(c.data(), "removeAccessoryIds");
        files.removeIf(f -> removed.contains(J.i((JSONObject) f, "accessoryId")));
        Object added = c.value("accessorySites");
        if (added instanceof JSONArray) {
            int next = 1;
            for (JSONObject other : s.table("deals")) {
                for (Object f : list(other, "accessorySites")) {
                    next = Math.max(next, J.i((JSONObject) f, "accessoryId") + 1);
                }
            }
            for (Object o : (JSONArray) added) {
                JSONObject f = (JSONObject) o;
                if (f.getString("site") == null || f.getString("site").isEmpty()) {
                    throw new Fail("附件缺少地址");
                }
                files.add(J.o("accessoryId", next++, "fileFormat", f.getString("fileFormat"), "site", f.getString("site"),
                        "description", f.getString("description"), "createId", J.i(u, "userId")));
            }
        }
        d.put("accessorySites", files);
        return new Result("保存成功", null);
    }

    /** The deal named by data.orderId, if the caller may see it. */
    private static JSONObject deal(Call c) {
        State s = c.state;
        Integer id = J.toInt(c.single("orderId"));
        JSONObject d = id == null ? null : s.row("deals", "orderId", id);
        if (d == null || !s.inScope(c.user(), J.i(d, "shopId"), J.i(d, "salesId"))) {
            throw new Fail("订单不存在");
        }
        return d;
    }

    /** {"data":{"shopId"}} -> [{value: userId, label: name}] of the staff of that shop (default the caller's). */
    // ---- worksheet lists ----

    /**
     * {"data":{"type":1-4,"info"},"page":{..}} -> page of the caller's waiting (by designated time) or finished
     * (newest first) worksheets of the type.
     */
    private Object worksheets(Call c, boolean finished) {
        Integer type = J.toInt(c.value("type"));
        if (type == null || type < 1 || type > 4) {
            throw new Fail("工单类型应为1-4");
        }
        List<JSONObject> rows = rows(c, type, w -> (HomeArea.finishTime(w) != null) == finished);
        sort(rows, finished);
        return J.page(rows, c.current(), c.size(10));
    }

    /**
     * {"data":{"type":1 waiting|2 finished today|3 all finished,"info"},"page":{..}} -> page of the caller's
     * installation worksheets.
     */
    private Object installations(Call c) {
        State s = c.state;
        int tab = c.number(1, "type");
        List<JSONObject> rows = rows(c, 2, w -> {
            java.time.LocalDateTime f = HomeArea.finishTime(w);
            return tab == 1 ? f == null : tab == 2 ? f != null && f.toLocalDate().equals(s.today()) : f != null;
        });
        sort(rows, tab != 1);
        return J.page(rows, c.current(), c.size(10));
    }

    private interface Keep {
        boolean test(JSONObject worksheet);
    }

    /** The list rows of the caller's worksheets of the type that the filter keeps and the text (info) matches. */
    private static List<JSONObject> rows(Call c, int type, Keep keep) {
        State s = c.state;
        JSONObject u = c.user();
        String info = c.text("info");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : s.table("worksheets")) {
            if (J.i(w, "type") != type || !HomeArea.worksheetInScope(s, u, w) || !keep.test(w)) {
                continue;
            }
            JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
            String name = cu == null ? null : cu.getString("customerName");
            String phone = cu == null ? null : cu.getString("customerPhone");
            if (!matches(info, name, phone, w.getString("orderNo"), w.getString("orderWorksheetNo"))) {
                continue;
            }
            int id = J.i(w, "worksheetId");
            String no = w.getString("orderWorksheetNo");
            out.add(J.o("worksheetId", id, "orderWorksheetId", id, "orderWorksheetNo", no,
                    "orderAfterNo", type == 3 ? no : null, "orderServicesNo", type == 4 ? no : null,
                    "orderNo", w.getString("orderNo"), "customerId", J.i(w, "customerId"), "customerName", name,
                    "customerPhone", phone, "customerAddress", cu == null ? null : cu.getString("customerAddress"),
                    "designateTime", w.getString("designateTime"), "finishTime", w.getString("finishTime"),
                    "handleStatus", J.i(w, "handleStatus"), "deliveryStatus", status(s, w, 1),
                    "installStatus", status(s, w, 2)));
        }
        return out;
    }

    private static void sort(List<JSONObject> rows, boolean finished) {
        if (finished) {
            rows.sort(HomeArea.newestFirst("finishTime"));
        } else {
            rows.sort(Comparator.comparing(r -> String.valueOf(r.getString("designateTime"))));
        }
    }

    /** {"data":""} -> {deliveryCount, installCount, afterCount, servicesCount}: waiting, or finished and unread. */
    private Object counts(Call c, boolean finished) {
        State s = c.state;
        JSONObject u = c.user();
        int[] n = new int[5];
        for (JSONObject w : s.table("worksheets")) {
            int type = J.i(w, "type");
            boolean done = HomeArea.finishTime(w) != null;
            if (type >= 1 && type <= 4 && done == finished && HomeArea.worksheetInScope(s, u, w)
                    && !(done && J.ints(u, "readWorksheets").contains(J.i(w, "worksheetId")))) {
                n[type]++;
            }
        }
        return J.o("deliveryCount", n[1], "installCount", n[2], "afterCount", n[3], "servicesCount", n[4]);
    }

    // ---- one worksheet ----

    /**
     * {"data":{"orderWorksheetNo"}} -> {"status":"0","data":{...}}: the worksheet's customer and order goods, with
     * the delivery and the installation of its order (workers, status, finish remarks, photos, time, person and
     * position).
     */
    private Object worksheet(Call c) {
        State s = c.state;
        JSONObject w = worksheetOf(c);
        JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
        JSONObject d = s.row("deals", "orderNo", w.getString("orderNo"));
        JSONObject out = J.o("orderWorksheetNo", w.getString("orderWorksheetNo"), "orderNo", w.getString("orderNo"),
                "customerName", cu == null ? null : cu.getString("customerName"),
                "customerPhone", cu == null ? null : cu.getString("customerPhone"),
                "customerAddress", cu == null ? null : cu.getString("customerAddress"),
                "createRemarks", w.getString("createRemarks"), "designateTime", w.getString("designateTime"),
                "list", d == null ? new JSONArray() : list(d, "goods"));
        String[] kinds = {"delivery", "install"};
        for (int type = 1; type <= 2; type++) {
            JSONObject part = J.i(w, "type") == type ? w : partOf(s, w, type);
            String k = kinds[type - 1];
            out.put(k + "Status", part == null ? 0 : J.i(part, "handleStatus"));
            out.put(k + "Names", part == null ? null : part.getString("workers"));
            out.put(k + "FinishRemarks", part == null ? null : part.getString("finishRemarks"));
            out.put(k + "FinishImgs", part == null ? null : part.getString("imgs"));
            out.put(k + "FinishUser", part == null ? null : part.getString("finishUser"));
            out.put(k + "RealityTime", part == null ? null : part.getString("finishTime"));
            out.put(k + "Lat", part == null ? 0 : number(part, "lat"));
            out.put(k + "Lng", part == null ? 0 : number(part, "lng"));
        }
        return out;
    }

    /**
     * {"data":{"orderWorksheetNo","type":1 delivery|2 installation,"finishRemarks","imgs":"u1;u2;","lat","lng"}}:
     * finishes the waiting worksheet where the caller stands; an installation needs its goods delivered first.
     */
    private Object finish(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        JSONObject w = worksheetOf(c);
        Integer type = J.toInt(c.value("type"));
        if (type == null || type != J.i(w, "type") || (type != 1 && type != 2)) {
            throw new Fail("工单类型不符");
        }
        if (HomeArea.finishTime(w) != null) {
            throw new Fail("该工单已完成");
        }
        if (type == 2 && status(s, w, 1) != 4) {
            throw new Fail("商品尚未配送完成，不能完成安装");
        }
        BigDecimal lat = decimal(c.text("lat"));
        BigDecimal lng = decimal(c.text("lng"));
        if (lat == null || lng == null || lat.abs().compareTo(BigDecimal.valueOf(90)) > 0
                || lng.abs().compareTo(BigDecimal.valueOf(180)) > 0) {
            throw new Fail("缺少完成位置");
        }
        List<String> imgs = new ArrayList<>();
        for (String url : String.valueOf(c.text("imgs")).split(";")) {
            if (url.trim().startsWith("http")) {
                imgs.add(url.trim());
            }
        }
        w.put("handleStatus", 4);
        w.put("finishTime", s.stamp());
        w.put("finishRemarks", c.text("finishRemarks", "handleRemarks"));
        w.put("imgs", String.join(";", imgs));
        w.put("lat", lat);
        w.put("lng", lng);
        w.put("finishUser", u.getString("realName"));
        return new Result("提交成功", null);
    }

    /** The worksheet named by data.orderWorksheetNo, if the caller may see it. */
    private static JSONObject worksheetOf(Call c) {
        State s = c.state;
        String no = c.text("orderWorksheetNo");
        JSONObject w = no == null ? null : s.row("worksheets", "orderWorksheetNo", no);
        if (w == null || !HomeArea.worksheetInScope(s, c.user(), w)) {
            throw new Fail("工单不存在");
        }
        return w;
    }

    /** The status of the order's delivery (1) or installation (2): the worksheet's own when of that type. */
    private static int status(State s, JSONObject w, int type) {
        JSONObject part = J.i(w, "type") == type ? w : partOf(s, w, type);
        return part == null ? 0 : J.i(part, "handleStatus");
    }

    /** The latest worksheet of the type for the same order, or null. */
    private static JSONObject partOf(State s, JSONObject w, int type) {
        JSONObject found = null;
        for (JSONObject x : s.table("worksheets")) {
            if (J.i(x, "type") == type && String.valueOf(x.getString("orderNo")).equals(w.getString("orderNo"))
                    && (found == null || J.i(x, "worksheetId") > J.i(found, "worksheetId"))) {
                found = x;
            }
        }
        return found;
    }

    // ---- helpers ----

    private static boolean matches(String info, String... fields) {
        if (info == null || info.trim().isEmpty()) {
            return true;
        }
        String want = info.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (f != null && f.toLowerCase(Locale.ROOT).contains(want)) {
                return true;
            }
        }
        return false;
    }

    private static String userName(State s, int userId) {
        JSONObject u = s.user(userId);
        return u == null ? null : u.getString("realName");
    }

    /** The row's JSON array under key (created empty when missing). */
    private static JSONArray list(JSONObject row, String key) {
        JSONArray a = row.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            row.put(key, a);
        }
        return a;
    }

    private static double number(JSONObject row, String key) {
        BigDecimal v = decimal(J.s(row, key));
        return v == null ? 0 : v.doubleValue();
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
