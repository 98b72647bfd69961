// Stand-in for the app's CRM backend, which can't be had: log-in, SMS codes, password reset, store choice.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.NONE;
import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/** user/*: log-in by password or SMS code, sending codes, resetting the password, listing and choosing stores. */
final class UserArea {

    void register(Routes r) {
        r.add("user/userLogin", MAIN, NONE, this::login);
        r.add("user/getSMS", MAIN, NONE, this::sendCode);
        r.add("user/smsLogin", MAIN, NONE, this::smsLogin);
        r.add("user/updatePasswordByMess", MAIN, TOKEN, this::resetPassword);
        r.add("user/DropShopDto", MAIN, TOKEN, this::shops);
        r.add("user/choiceShop", MAIN, TOKEN, this::chooseShop);
    }

    /** {"data":{"phone","pwd","ipadress"}} -> {token, shop:{label,value,address}, realName, userId}. */
    private Object login(Call c) {
        String phone = c.text("phone", "tel", "mobile", "account");
        String pwd = c.text("pwd", "password", "passWord");
        if (empty(phone) || empty(pwd)) {
            throw new Fail("请输入手机号和密码");
        }
        JSONObject u = c.state.userByPhone(phone);
        if (u == null || !pwd.equals(u.getString("password"))) {
            throw new Fail("手机号或密码错误");
        }
        u.put("lastLoginIp", c.text("ipadress", "ipAddress", "ip"));
        return new Result("登录成功", session(c, u));
    }

    /** {"data":{"phone"}}: keeps and "sends" a code; status "4" for a phone that has no account. */
    private Object sendCode(Call c) {
        String phone = c.text("phone", "tel", "mobile");
        if (empty(phone)) {
            throw new Fail("手机号不允许为空");
        }
        phone = phone.trim();
        if (c.state.userByPhone(phone) == null) {
            throw new Fail("4", "该手机号未注册，请联系门店管理员开通账号");
        }
        c.state.sendSms(phone);
        return new Result("验证码已发送", null);
    }

    /** {"data":{"phone","yards","imeiNo"}} -> the same answer as the password log-in. */
    private Object smsLogin(Call c) {
        String phone = c.text("phone", "tel", "mobile");
        String code = c.text("yards", "code", "smsCode");
        JSONObject u = c.state.userByPhone(phone);
        if (u == null) {
            throw new Fail("4", "该手机号未注册，请联系门店管理员开通账号");
        }
        phone = u.getString("phone");
        String why = c.state.checkSms(phone, code);
        if (why != null) {
            throw new Fail(why);
        }
        c.state.useSms(phone);
        u.put("lastLoginIp", c.text("imeiNo", "ipadress", "ip"));
        return new Result("登录成功", session(c, u));
    }

    /** {"data":{"phone","code","password"}}: sets a new password when the code is the one sent. */
    private Object resetPassword(Call c) {
        JSONObject u = c.user();
        String phone = c.text("phone", "tel", "mobile");
        if (empty(phone)) {
            phone = u.getString("phone");
        }
        if (!phone.trim().equals(u.getString("phone"))) {
            throw new Fail("只能修改本人账号的密码");
        }
        phone = phone.trim();
        String code = c.text("code", "yards", "smsCode");
        String pwd = c.text("password", "pwd", "newPassword");
        String why = c.state.checkSms(phone, code);
        if (why != null) {
            throw new Fail(why);
        }
        if (empty(pwd) || pwd.trim().length() < 6) {
            throw new Fail("新密码不能少于6位");
        }
        c.state.useSms(phone);
        u.put("password", pwd.trim());
        return new Result("密码修改成功，请重新登录", null);
    }

    /** {"data":{"<any>":searchText}} -> the user's stores whose name or address holds the text. */
    private Object shops(Call c) {
        JSONObject u = c.user();
        Object q = c.single("label", "info", "text", "name", "shopName", "keyword");
        String text = q == null ? "" : String.valueOf(q).trim();
        List<JSONObject> out = new ArrayList<>();
        for (int id : J.ints(u, "shopIds")) {
            JSONObject s = c.state.shop(id);
            if (s != null && (text.isEmpty() || s.getString("label").contains(text)
                    || String.valueOf(s.getString("address")).contains(text))) {
                out.add(shopJson(s));
            }
        }
        return out;
    }

    /** {"data":{"<any>":shopValue}}: makes that store the user's current one. */
    private Object chooseShop(Call c) {
        JSONObject u = c.user();
        Integer value = J.toInt(c.single("value", "shopId", "code", "id"));
        if (value == null) {
            throw new Fail("请选择门店");
        }
        JSONObject s = c.state.shop(value);
        if (s == null || !J.ints(u, "shopIds").contains(value)) {
            throw new Fail("您不属于该门店");
        }
        u.put("shopId", value);
        return new Result("已切换到" + s.getString("label"), shopJson(s));
    }

    static JSONObject shopJson(JSONObject s) {
        return J.o("label", s.getString("label"), "value", J.i(s, "value"), "address", s.getString("address"));
    }

    private static Object session(Call c, JSONObject u) {
        String token = c.state.newSession(u);
        JSONObject shop = c.state.shop(J.i(u, "shopId"));
        return J.o("token", token, "shop", shop == null ? null : shopJson(shop), "realName", u.getString("realName"),
                "userId", J.i(u, "userId"), "phone", u.getString("phone"));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
