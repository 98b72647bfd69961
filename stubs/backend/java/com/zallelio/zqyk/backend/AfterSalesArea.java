// Stand-in for the app's CRM backend, which can't be had: after-sales orders with their parts applications,
// and service-365 orders.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * work/after* and work/services*: the worksheets of type 3 (after-sales; handleStatus 1 waiting for the
 * visit, 2 waiting for parts, 3 solved) and type 4 (service 365; 1 not assigned, 2 not served, 3 served)
 * of the user's shop, as HomeArea counts them. Handling an after-sales order or recording a service
 * finishes the worksheet; a parts application is kept on the after-sales worksheet and makes it wait for
 * parts. Every call answers for worksheet ids the user may see; others are "not found".
 */
final class AfterSalesArea {

    private static final int AFTER_SALES = 3;
    private static final int SERVICE = 4;

    void register(Routes r) {
        r.add("work/afterWorksheet", MAIN, TOKEN, this::afterList);
        r.add("work/afterDetails", MAIN, TOKEN, this::afterDetails);
        r.add("work/afterFinish", MAIN, TOKEN, this::afterFinish);
        r.add("work/afterPartDetails", MAIN, TOKEN, this::partDetails);
        r.add("work/applicationAfterPart", MAIN, TOKEN, this::applyForParts);
        r.add("work/servicesWorksheet", MAIN, TOKEN, this::serviceList);
        r.add("work/servicesDetails", MAIN, TOKEN, this::serviceDetails);
        r.add("work/servicesFinish", MAIN, TOKEN, this::serviceFinish);
    }

    // ---- after-sales ----

    /**
     * {"data":{"info","type":1 open|2 solved},"page":{"current","size"}} -> a page of {orderWorksheetId,
     * worksheetId, customerId, customerName, customerPhone, customerAddress, orderAfterNo, orderAfterStatus,
     * createtime, finishTime}; open ones newest first, solved ones by finish time, newest first.
     */
    private Object afterList(Call c) {
        int type = c.number(0, "type");
        if (type != 1 && type != 2) {
            throw new Fail("售后列表类型应为1或2");
        }
        Predicate<JSONObject> tab = w -> (J.i(w, "handleStatus") == 3) == (type == 2);
        List<JSONObject> rows = list(c, AFTER_SALES, tab, type == 2 ? "finishTime" : "createTime");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : rows) {
            JSONObject row = head(c.state, w);
            row.put("orderAfterNo", w.getString("orderWorksheetNo"));
            row.put("orderAfterStatus", J.i(w, "handleStatus"));
            row.put("createtime", createTime(w));
            row.put("finishTime", w.getString("finishTime"));
            out.add(row);
        }
        return J.page(out, c.current(), c.size(10));
    }

    /**
     * {"data":{"orderWorksheetId"}} -> {orderAfterNo, orderAfterStatus, customer*, afterName, createTime,
     * createRemarks, createImgs, exchangePartStatus (1 parts applied for, 2 none), handleRemarks, imgs,
     * finishName, finishTime}.
     */
    private Object afterDetails(Call c) {
        State s = c.state;
        JSONObject w = worksheet(c, AFTER_SALES, "没有这个售后工单");
        JSONObject d = head(s, w);
        d.put("orderAfterNo", w.getString("orderWorksheetNo"));
        d.put("orderAfterStatus", J.i(w, "handleStatus"));
        d.put("afterName", name(s, w, "afterId"));
        d.put("createTime", createTime(w));
        d.put("createRemarks", w.getString("createRemarks"));
        d.put("createImgs", w.getString("createImgs"));
        d.put("exchangePartStatus", w.getString("partCreateTime") != null ? 1 : 2);
        d.put("handleRemarks", w.getString("handleRemarks"));
        d.put("imgs", w.getString("imgs"));
        d.put("finishName", name(s, w, "finishId"));
        d.put("finishTime", w.getString("finishTime"));
        return d;
    }

    /** {"data":{"orderWorksheetId","handleRemarks","imgs":"u1;u2;"}}: the order is solved by the caller. */
    private Object afterFinish(Call c) {
        JSONObject w = worksheet(c, AFTER_SALES, "没有这个售后工单");
        if (J.i(w, "handleStatus") == 3) {
            throw new Fail("该售后工单已处理，不能重复提交");
        }
        String remarks = c.text("handleRemarks");
        finish(c, w);
        w.put("handleRemarks", remarks == null ? "" : remarks.trim());
        return new Result("提交成功", null);
    }

    /** {"data":{"orderWorksheetId"}} -> {partRemarks, faultImgs, partApplicationUser, partCreateTime}, or no data when none. */
    private Object partDetails(Call c) {
        JSONObject w = worksheet(c, AFTER_SALES, "没有这个售后工单");
        if (w.getString("partCreateTime") == null) {
            return new Result("暂无配件申请", null);
        }
        return J.o("partRemarks", w.getString("partRemarks"), "faultImgs", w.getString("faultImgs"),
                "partApplicationUser", name(c.state, w, "partApplicationId"), "partCreateTime", w.getString("partCreateTime"));
    }

    /**
     * {"data":{"orderWorksheetId","partRemarks","faultImgs":"u1;u2;"}}: applies for parts (or changes the
     * application) for an order not yet solved; the order then waits for parts.
     */
    private Object applyForParts(Call c) {
        State s = c.state;
        JSONObject w = worksheet(c, AFTER_SALES, "没有这个售后工单");
        if (J.i(w, "handleStatus") == 3) {
            throw new Fail("该售后工单已处理，不能申请配件");
        }
        String remarks = c.text("partRemarks");
        String imgs = c.text("faultImgs");
        if (remarks == null || remarks.trim().isEmpty()) {
            throw new Fail("请填写配件名称");
        }
        if (imgs == null || imgs.replace(";", "").trim().isEmpty()) {
            throw new Fail("请上传故障图片");
        }
        w.put("partRemarks", remarks.trim());
        w.put("faultImgs", imgs);
        w.put("partApplicationId", J.i(c.user(), "userId"));
        w.put("partCreateTime", s.stamp());
        w.put("handleStatus", 2);
        return new Result("提交成功", null);
    }

    // ---- service 365 ----

    /**
     * {"data":{"info","type":1 not assigned|2 not served|3 served},"page"} -> a page of {worksheetId,
     * orderWorksheetId, customer*, orderServicesNo, handleStatus, designateTime, finishTime}.
     */
    private Object serviceList(Call c) {
        int type = c.number(0, "type");
        if (type < 1 || type > 3) {
            throw new Fail("服务列表类型应为1-3");
        }
        List<JSONObject> rows = list(c, SERVICE, w -> J.i(w, "handleStatus") == type, type == 3 ? "finishTime" : "designateTime");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : rows) {
            JSONObject row = head(c.state, w);
            row.put("orderServicesNo", w.getString("orderWorksheetNo"));
            row.put("handleStatus", J.i(w, "handleStatus"));
            row.put("designateTime", w.getString("designateTime"));
            row.put("finishTime", w.getString("finishTime"));
            out.add(row);
        }
        return J.page(out, c.current(), c.size(10));
    }

    /**
     * {"data":{"orderWorksheetId"}} -> {orderServicesNo, handleStatus, customer*, servicesNames, designateTime,
     * CreateTime, createRemarks, finishRemarks, finishName, finishTime, imgs}.
     */
    private Object serviceDetails(Call c) {
        State s = c.state;
        JSONObject w = worksheet(c, SERVICE, "没有这个服务工单");
        JSONObject d = head(s, w);
        d.put("orderServicesNo", w.getString("orderWorksheetNo"));
        d.put("handleStatus", J.i(w, "handleStatus"));
        d.put("servicesNames", name(s, w, "servicesId"));
        d.put("designateTime", w.getString("designateTime"));
        d.put("CreateTime", createTime(w));
        d.put("createRemarks", w.getString("createRemarks"));
        d.put("finishRemarks", w.getString("finishRemarks"));
        d.put("finishName", name(s, w, "finishId"));
        d.put("finishTime", w.getString("finishTime"));
        d.put("imgs", w.getString("imgs"));
        return d;
    }

    /** {"data":{"orderWorksheetId","finishRemarks","imgs":"u1;u2;"}}: the caller records the service. */
    private Object serviceFinish(Call c) {
        JSONObject w = worksheet(c, SERVICE, "没有这个服务工单");
        if (J.i(w, "handleStatus") == 3) {
            throw new Fail("该服务工单已完成，不能重复提交");
        }
        String remarks = c.text("finishRemarks");
        if (remarks == null || remarks.trim().isEmpty()) {
            throw new Fail("请填写服务结果");
        }
        if (w.get("servicesId") == null) {
            w.put("servicesId", J.i(c.user(), "userId"));
        }
        finish(c, w);
        w.put("finishRemarks", remarks.trim());
        return new Result("提交成功", null);
    }

    // ---- shared ----

    /** The user's worksheets of the type that pass the tab, matching "info" (customer, phone or number), sorted by key, newest first. */
    private static List<JSONObject> list(Call c, int type, Predicate<JSONObject> tab, String key) {
        State s = c.state;
        JSONObject u = c.user();
        String info = c.text("info");
        info = info == null ? "" : info.trim().toLowerCase(Locale.ROOT);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : s.table("worksheets")) {
            if (J.i(w, "type") != type || !HomeArea.worksheetInScope(s, u, w) || !tab.test(w)) {
                continue;
            }
            JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
            String text = (w.getString("orderWorksheetNo") + " " + (cu == null ? "" : cu.getString("customerName") + " "
                    + cu.getString("customerPhone"))).toLowerCase(Locale.ROOT);
            if (text.contains(info)) {
                out.add(w);
            }
        }
        Comparator<JSONObject> order = Comparator.comparing(w -> "createTime".equals(key) ? createTime(w) : String.valueOf(w.getString(key)));
        out.sort(order.reversed().thenComparing(Comparator.comparingInt((JSONObject w) -> J.i(w, "worksheetId")).reversed()));
        return out;
    }

    /** The worksheet of the type named by "orderWorksheetId" (or "worksheetId") that the user may see. */
    private static JSONObject worksheet(Call c, int type, String missing) {
        Integer id = c.number("orderWorksheetId", "worksheetId");
        JSONObject w = id == null ? null : c.state.row("worksheets", "worksheetId", id);
        if (w == null || J.i(w, "type") != type || !HomeArea.worksheetInScope(c.state, c.user(), w)) {
            throw new Fail(missing);
        }
        return w;
    }

    /** The fields every answer about a worksheet starts with: ids and the customer. */
    private static JSONObject head(State s, JSONObject w) {
        JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
        return J.o("orderWorksheetId", J.i(w, "worksheetId"), "worksheetId", J.i(w, "worksheetId"),
                "orderNo", w.getString("orderNo"), "customerId", J.i(w, "customerId"),
                "customerName", cu == null ? null : cu.getString("customerName"),
                "customerPhone", cu == null ? null : cu.getString("customerPhone"),
                "customerAddress", cu == null ? null : cu.getString("customerAddress"));
    }

    private static void finish(Call c, JSONObject w) {
        w.put("handleStatus", 3);
        w.put("imgs", c.text("imgs") == null ? "" : c.text("imgs"));
        w.put("finishId", J.i(c.user(), "userId"));
        w.put("finishTime", c.state.stamp());
    }

    /** When the order was created; seed rows without it were created when they were assigned. */
    private static String createTime(JSONObject w) {
        String t = w.getString("createTime");
        return t != null ? t : String.valueOf(w.getString("designateTime"));
    }

    /** The real name of the user whose id the row keeps under key, or null. */
    private static String name(State s, JSONObject w, String key) {
        JSONObject u = w.get(key) == null ? null : s.user(J.i(w, key));
        return u == null ? null : u.getString("realName");
    }
}
