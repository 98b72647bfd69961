// Stand-in for the app's CRM backend, which can't be had: goods categories, goods, and customers' intention goods and orders.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * dropDown/goodsTypeList, index/getGoodsListByModelAndName, the intention-goods actions of
 * customerDetails, goods/goodsStorage, index/getIntentionOrder, order/updateWaitDetermineOrder and
 * work/intentionOrder. A customer has at most one line per goods ("intentionGoods"); the order's
 * remarks and agreed total are kept in "intentionOrders" (no agreed total: the sum of the lines).
 */
final class GoodsArea {

    void register(Routes r) {
        r.add("dropDown/goodsTypeList", MAIN, TOKEN, this::types);
        r.add("index/getGoodsListByModelAndName", MAIN, TOKEN, this::findGoods);
        r.add("customerDetails/intentionGoodsAdd", MAIN, TOKEN, this::addGoods);
        r.add("goods/goodsStorage", MAIN, TOKEN, this::addLine);
        r.add("customerDetails/updateIntentionGoods", MAIN, TOKEN, this::updateLine);
        r.add("customerDetails/deleteIntentionGoods", MAIN, TOKEN, this::deleteLine);
        r.add("index/getIntentionOrder", MAIN, TOKEN, this::order);
        r.add("order/updateWaitDetermineOrder", MAIN, TOKEN, this::updateOrder);
        r.add("work/intentionOrder", MAIN, TOKEN, this::orders);
    }

    /** No body -> [{label, childrenList:[{value, label}]}]. */
    private Object types(Call c) {
        c.user();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : c.state.table("goodsTypes")) {
            if (J.i(t, "parentId") != 0) {
                continue;
            }
            List<JSONObject> children = new ArrayList<>();
            for (JSONObject k : c.state.table("goodsTypes")) {
                if (J.i(k, "parentId") == J.i(t, "typeId")) {
                    children.add(J.o("value", J.i(k, "typeId"), "label", k.getString("label")));
                }
            }
            out.add(J.o("label", t.getString("label"), "childrenList", children));
        }
        return out;
    }

    /** {"data":{"model"?, "name"?}} -> [{goodsId, name, goodsTypeName, model}] whose model and name contain them. */
    private Object findGoods(Call c) {
        c.user();
        String model = trim(c.text("model"));
        String name = trim(c.text("name"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : c.state.table("goods")) {
            if (g.getString("model").toLowerCase().contains(model.toLowerCase()) && g.getString("name").contains(name)) {
                out.add(J.o("goodsId", J.i(g, "goodsId"), "name", g.getString("name"),
                        "goodsTypeName", typeName(c.state, g), "model", g.getString("model")));
            }
        }
        return out;
    }

    /** {"data":{"customerId","goodsIds":[...]}}: each goods becomes a line at its list price (one more if there). */
    private Object addGoods(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        List<Integer> ids = J.ints(c.data(), "goodsIds");
        if (ids.isEmpty()) {
            throw new Fail("请选择商品");
        }
        for (int id : ids) {
            goods(s, id);
        }
        for (int id : ids) {
            JSONObject line = line(s, J.i(cu, "customerId"), id);
            if (line == null) {
                newLine(s, cu, goods(s, id), J.i(goods(s, id), "price"), 1, "");
            } else {
                line.put("quantity", Math.min(100, J.i(line, "quantity") + 1));
            }
        }
        linesChanged(s, J.i(cu, "customerId"));
        return ids.size();
    }

    /** {"data":{"customerId","goodsId","price","quantity","remarks"}}: one new line. */
    private Object addLine(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        JSONObject g = goods(s, c.number(0, "goodsId"));
        if (line(s, J.i(cu, "customerId"), J.i(g, "goodsId")) != null) {
            throw new Fail("该商品已在客户的意向商品中");
        }
        JSONObject line = newLine(s, cu, g, price(c), quantity(c), trim(c.text("remarks")));
        linesChanged(s, J.i(cu, "customerId"));
        return J.i(line, "orderInfoId");
    }

    /** Same body as goodsStorage: sets price, quantity and remarks of the customer's line of that goods. */
    private Object updateLine(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        JSONObject g = goods(s, c.number(0, "goodsId"));
        JSONObject line = line(s, J.i(cu, "customerId"), J.i(g, "goodsId"));
        if (line == null) {
            throw new Fail("该商品不在客户的意向商品中");
        }
        line.put("price", price(c));
        line.put("quantity", quantity(c));
        line.put("remarks", trim(c.text("remarks")));
        linesChanged(s, J.i(cu, "customerId"));
        return J.i(line, "orderInfoId");
    }

    /** {"data":{"orderInfoId"}}: removes the line. */
    private Object deleteLine(Call c) {
        State s = c.state;
        JSONObject line = s.row("intentionGoods", "orderInfoId", c.single("orderInfoId"));
        if (line == null) {
            throw new Fail("意向商品不存在");
        }
        ownCustomer(c, J.i(line, "customerId"));
        s.table("intentionGoods").remove(line);
        linesChanged(s, J.i(line, "customerId"));
        return J.i(line, "orderInfoId");
    }

    /** {"data":{"customerId"}} -> {totalPrice, remarks, waitDetermineOrderInfoDTOS:[...]}. */
    private Object order(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        int id = J.i(cu, "customerId");
        List<JSONObject> lines = new ArrayList<>();
        int sum = 0;
        for (JSONObject l : s.table("intentionGoods")) {
            if (J.i(l, "customerId") == id) {
                JSONObject g = s.row("goods", "goodsId", J.i(l, "goodsId"));
                lines.add(J.o("orderInfoId", J.i(l, "orderInfoId"), "quantity", J.i(l, "quantity"),
                        "rule", g.getString("rule"), "remarks", l.getString("remarks"), "goodsId", J.i(g, "goodsId"),
                        "goodsTypeName", typeName(s, g), "price", J.i(l, "price"), "typeId", J.i(g, "typeId"),
                        "model", g.getString("model"), "topName", g.getString("name"), "goodsCode", g.getString("goodsCode")));
                sum += J.i(l, "price") * J.i(l, "quantity");
            }
        }
        JSONObject o = s.row("intentionOrders", "customerId", id);
        Integer agreed = o == null ? null : J.toInt(o.get("totalPrice"));
        return J.o("totalPrice", agreed != null ? agreed : sum, "remarks", o == null ? null : o.getString("remarks"),
                "waitDetermineOrderInfoDTOS", lines);
    }

    /** {"data":{"customerId","totalPrice","remarks","waitDetermineOrderInfoDTOS":[{orderInfoId,quantity,price,remarks}]}}. */
    private Object updateOrder(Call c) {
        State s = c.state;
        JSONObject cu = customer(c);
        int id = J.i(cu, "customerId");
        Integer total = c.number("totalPrice");
        if (total == null || total < 0) {
            throw new Fail("请输入正确的总价");
        }
        Object dtos = c.value("waitDetermineOrderInfoDTOS");
        for (Object x : dtos instanceof JSONArray ? (JSONArray) dtos : new JSONArray()) {
            JSONObject d = (JSONObject) x;
            JSONObject line = s.row("intentionGoods", "orderInfoId", J.i(d, "orderInfoId"));
            if (line != null && J.i(line, "customerId") == id) {
                line.put("quantity", Math.max(1, Math.min(100, J.i(d, "quantity"))));
                line.put("price", Math.max(0, J.i(d, "price")));
                line.put("remarks", trim(J.s(d, "remarks")));
            }
        }
        JSONObject o = order(s, id);
        o.put("totalPrice", total);
        o.put("remarks", trim(c.text("remarks")));
        return id;
    }

    /**
     * {"data":{"info"? | filters resourcesStatus/level/fitmentStatus/handleStatus/salesId},"page"} -> a page
     * of the customers in the caller's reach that have intention goods.
     */
    private Object orders(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        String info = trim(c.text("info"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject cu : s.table("customers")) {
            int id = J.i(cu, "customerId");
            if (!s.inScope(u, J.i(cu, "shopId"), J.i(cu, "salesId")) || !hasLines(s, id)
                    || !(J.s(cu, "customerName").contains(info) || J.s(cu, "customerPhone").contains(info))) {
                continue;
            }
            boolean match = true;
            for (String k : new String[]{"resourcesStatus", "level", "fitmentStatus", "handleStatus", "salesId"}) {
                Integer want = c.number(k);
                match &= want == null || want == J.i(cu, k);
            }
            if (match) {
                JSONObject sales = s.user(J.i(cu, "salesId"));
                rows.add(J.o("customerId", id, "customerName", cu.getString("customerName"),
                        "customerPhone", cu.getString("customerPhone"), "customerAddress", cu.getString("customerAddress"),
                        "salesName", sales == null ? "" : sales.getString("realName"), "level", J.i(cu, "level"),
                        "fitmentStatus", J.i(cu, "fitmentStatus"), "resourcesStatus", J.i(cu, "resourcesStatus")));
            }
        }
        return J.page(rows, c.current(), c.size(10));
    }

    // ---- helpers ----

    private static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    private static String typeName(State s, JSONObject g) {
        JSONObject t = s.row("goodsTypes", "typeId", J.i(g, "typeId"));
        return t == null ? "" : t.getString("label");
    }

    /** The body's customer, which must be one of the caller's shops. */
    private static JSONObject customer(Call c) {
        return ownCustomer(c, c.number(0, "customerId"));
    }

    private static JSONObject ownCustomer(Call c, int id) {
        JSONObject u = c.user();
        JSONObject cu = c.state.row("customers", "customerId", id);
        if (cu == null) {
            throw new Fail("客户不存在");
        }
        if (!J.ints(u, "shopIds").contains(J.i(cu, "shopId"))) {
            throw new Fail("该客户不属于您的门店");
        }
        return cu;
    }

    private static JSONObject goods(State s, int id) {
        JSONObject g = s.row("goods", "goodsId", id);
        if (g == null) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    private static int price(Call c) {
        int p = c.number(0, "price");
        if (p <= 0) {
            throw new Fail("请输入价格");
        }
        return p;
    }

    private static int quantity(Call c) {
        int q = c.number(0, "quantity");
        if (q < 1 || q > 100) {
            throw new Fail("数量应为1-100");
        }
        return q;
    }

    private static JSONObject line(State s, int customerId, int goodsId) {
        for (JSONObject l : s.table("intentionGoods")) {
            if (J.i(l, "customerId") == customerId && J.i(l, "goodsId") == goodsId) {
                return l;
            }
        }
        return null;
    }

    private static boolean hasLines(State s, int customerId) {
        for (JSONObject l : s.table("intentionGoods")) {
            if (J.i(l, "customerId") == customerId) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject newLine(State s, JSONObject cu, JSONObject g, int price, int quantity, String remarks) {
        JSONObject line = J.o("orderInfoId", s.nextId("intentionGoods", "orderInfoId"), "customerId", J.i(cu, "customerId"),
                "goodsId", J.i(g, "goodsId"), "quantity", quantity, "price", price, "remarks", remarks);
        s.table("intentionGoods").add(line);
        return line;
    }

    private static JSONObject order(State s, int customerId) {
        JSONObject o = s.row("intentionOrders", "customerId", customerId);
        if (o == null) {
            o = J.o("customerId", customerId, "remarks", "", "totalPrice", null);
            s.table("intentionOrders").add(o);
        }
        return o;
    }

    /** Changed lines void an agreed total: the order's total is the sum of its lines again. */
    private static void linesChanged(State s, int customerId) {
        order(s, customerId).put("totalPrice", null);
    }
}
