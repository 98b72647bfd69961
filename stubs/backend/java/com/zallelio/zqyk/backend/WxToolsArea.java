// Stand-in for the app's CRM backend, which can't be had: the WeChat marketing tools (share codes,
// share records, products to promote, coupons, the shop's sales people).
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.OPTIONAL;
import static com.zallelio.zqyk.backend.Routes.Envelope.BEAN;

/**
 * wxTools/* and homePage/getSalesListByShopId, in the BaseBean envelope {"status":0,"msg","data"}. The
 * app sends these without an Authorization header, so a token is checked only when one is sent; without
 * one they answer for the last log-in (or for the saleId the call names).
 */
final class WxToolsArea {

    void register(Routes r) {
        r.add("wxTools/creatQrCode", BEAN, OPTIONAL, this::shareCode);
        r.add("wxTools/shareTransfer", BEAN, OPTIONAL, this::share);
        r.add("homePage/getSalesListByShopId", BEAN, OPTIONAL, this::salesOfShop);
        r.add("wxTools/salesAdministration", BEAN, OPTIONAL, this::products);
        r.add("wxTools/getCouponList", BEAN, OPTIONAL, this::coupons);
    }

    /** The seller: the saleId of the call if it names a user, else the caller. */
    private static JSONObject seller(Call c) {
        Integer saleId = c.number("saleId");
        JSONObject u = saleId == null ? null : c.state.user(saleId);
        return u != null ? u : c.user();
    }

    /**
     * GET shareType (1 product, 2 coupon, 3 lucky draw, 4 red envelope, 5 product popup), saleId, id ->
     * "data:image/png;base64,...". The red-envelope code changes every minute.
     */
    private Object shareCode(Call c) {
        State s = c.state;
        Integer type = c.number("shareType");
        if (type == null || type < 1 || type > 5) {
            throw new Fail("分享类型应为1-5");
        }
        JSONObject seller = seller(c);
        Integer id = c.number("id");
        String path;
        if (type == 2) {
            if (id == null || s.row("coupons", "couponId", id) == null) {
                throw new Fail("优惠券不存在");
            }
            path = "pages/coupon-detail/index?id=" + id;
        } else if (type == 1 || type == 5) {
            if (id == null || s.row("products", "commodityId", id) == null) {
                throw new Fail("商品不存在");
            }
            path = "pages/goods-detail/index?id=" + id;
        } else if (type == 3) {
            path = "pages/lucky-draw/index?x=1";
        } else {
            path = "pages/red-envelope/index?t=" + s.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
        }
        path += "&shopId=" + J.i(seller, "shopId") + "&saleId=" + J.i(seller, "userId");
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.code(path));
    }

    /**
     * {"data":{"type" (2 product, 3 lucky draw, 5 coupon), "createId", "saleId", "shopId", "createType", "source",
     * "commodityId" | "couponId"}} -> {examples (mini-program path), commodityId, couponId, page, saleId, share, shopId, type}.
     */
    private Object share(Call c) {
        State s = c.state;
        Integer type = c.number("type");
        if (type == null || (type != 2 && type != 3 && type != 5)) {
            throw new Fail("分享类型应为2、3或5");
        }
        JSONObject seller = seller(c);
        Integer shopId = c.number("shopId");
        if (shopId == null || !J.ints(seller, "shopIds").contains(shopId)) {
            shopId = J.i(seller, "shopId");
        }
        Integer commodityId = c.number("commodityId");
        Integer couponId = c.number("couponId");
        String page;
        String id;
        if (type == 2) {
            if (commodityId == null || s.row("products", "commodityId", commodityId) == null) {
                throw new Fail("商品不存在");
            }
            page = "pages/goods-detail/index";
            id = "&id=" + commodityId;
        } else if (type == 5) {
            if (couponId == null || s.row("coupons", "couponId", couponId) == null) {
                throw new Fail("优惠券不存在");
            }
            page = "pages/coupon-detail/index";
            id = "&id=" + couponId;
        } else {
            page = "pages/lucky-draw/index";
            id = "";
        }
        int share = s.nextId("shares", "share");
        int saleId = J.i(seller, "userId");
        String examples = page + "?share=" + share + "&shopId=" + shopId + "&saleId=" + saleId + id;
        JSONObject row = J.o("examples", examples, "commodityId", type == 2 ? commodityId : null,
                "couponId", type == 5 ? couponId : null, "page", page, "saleId", saleId, "share", share,
                "shopId", shopId, "type", type);
        JSONObject stored = (JSONObject) row.clone();
        stored.put("createId", c.number(saleId, "createId"));
        stored.put("source", c.number("source"));
        stored.put("createType", c.number("createType"));
        stored.put("createTime", s.stamp());
        s.table("shares").add(stored);
        return row;
    }

    /** GET shopId -> [{saleId, realName}] of the people of that shop (the caller's shop when not given). */
    private Object salesOfShop(Call c) {
        Integer shopId = c.number("shopId");
        if (shopId == null) {
            shopId = J.i(c.user(), "shopId");
        }
        if (c.state.shop(shopId) == null) {
            throw new Fail("门店不存在");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : c.state.table("users")) {
            if (J.ints(u, "shopIds").contains(shopId)) {
                out.add(J.o("saleId", J.i(u, "userId"), "realName", u.getString("realName")));
            }
        }
        return out;
    }

    /** GET current, size, type -> page of products to promote (type 1 on sale), with the caller as promoter. */
    private Object products(Call c) {
        JSONObject u = c.user();
        Integer type = c.number("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : c.state.table("products")) {
            if (type != null && J.i(p, "type") != type) {
                continue;
            }
            JSONObject row = J.o("commodityId", J.i(p, "commodityId"), "customId", p.getString("customId"),
                    "name", p.getString("name"), "salePrice", p.getString("salePrice"),
                    "originalPrice", p.getString("originalPrice"), "coverImage", p.getString("coverImage"),
                    "mainImage", p.getString("mainImage"), "infoImage", p.getString("infoImage"),
                    "labelNames", p.getString("labelNames"), "viewsNum", J.i(p, "viewsNum"),
                    "creatTime", p.getString("creatTime"), "nickName", u.getString("realName"),
                    "avatarUrl", u.getString("headImage"));
            rows.add(row);
        }
        rows.sort(HomeArea.newestFirst("creatTime"));
        return J.page(rows, c.current(), c.size(10));
    }

    /** GET current, size -> page of the current shop's coupons, timeStatus 1 not started, 2 running, 3 ended. */
    private Object coupons(Call c) {
        JSONObject u = c.user();
        LocalDateTime now = c.state.now();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject k : c.state.table("coupons")) {
            if (J.i(k, "shopId") != J.i(u, "shopId")) {
                continue;
            }
            LocalDateTime from = State.time(k.get("ruleStartTime"));
            LocalDateTime to = State.time(k.get("ruleEndTime"));
            int status = from != null && now.isBefore(from) ? 1 : to != null && now.isAfter(to) ? 3 : 2;
            rows.add(J.o("couponId", J.i(k, "couponId"), "ruleCondition", k.getString("ruleCondition"),
                    "amout", J.i(k, "amout"), "useRange", k.getString("useRange"), "useRule", k.getString("useRule"),
                    "ruleStartTime", k.getString("ruleStartTime"), "ruleEndTime", k.getString("ruleEndTime"),
                    "timeStatus", status, "createTime", k.getString("createTime")));
        }
        rows.sort(HomeArea.newestFirst("createTime"));
        return J.page(rows, c.current(), c.size(10));
    }
}
