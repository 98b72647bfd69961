// Stand-in for the app's CRM backend, which can't be had: roles, role menus and quick-menu shortcuts.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * index/getSpecialRoleId, index/getAuth (menu trees under 201 home, 202 work, 205 me), fast/authList and
 * fast/settingFast. A menu is shown when one of the user's roles does not list it in "noMenus".
 */
final class MenuArea {

    void register(Routes r) {
        r.add("index/getSpecialRoleId", MAIN, TOKEN, this::specialRole);
        r.add("index/getAuth", MAIN, TOKEN, this::auth);
        r.add("fast/authList", MAIN, TOKEN, this::shortcuts);
        r.add("fast/settingFast", MAIN, TOKEN, this::toggleShortcut);
    }

    /** No body -> the user's role id as text ("1" store manager, "12" sales manager, ...). */
    private Object specialRole(Call c) {
        List<Integer> ids = J.ints(c.user(), "roleIds");
        if (ids.isEmpty()) {
            throw new Fail("该账号没有分配角色");
        }
        return String.valueOf(ids.get(0));
    }

    /** {"data":{"<any>":201|202|205}} -> [{id, title, icon, bigIcon, circleIcon, childrenList:[...]|null}]. */
    private Object auth(Call c) {
        JSONObject u = c.user();
        Integer root = J.toInt(c.single("code", "id", "authId", "parentId"));
        if (root == null) {
            throw new Fail("缺少菜单编号");
        }
        if (c.state.row("menus", "id", root) == null) {
            throw new Fail("没有这个菜单: " + root);
        }
        List<JSONObject> tree = children(c.state, u, root);
        return tree == null ? new ArrayList<JSONObject>() : tree;
    }

    private static List<JSONObject> children(State s, JSONObject u, int parent) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : s.table("menus")) {
            if (J.i(m, "parentId") == parent && allowed(s, u, J.i(m, "id"))) {
                JSONObject node = item(s, m);
                node.put("id", J.i(m, "id"));
                node.put("childrenList", children(s, u, J.i(m, "id")));
                out.add(node);
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** True when one of the user's roles may see the menu. */
    static boolean allowed(State s, JSONObject u, int menuId) {
        for (JSONObject r : s.roles(u)) {
            if (!J.ints(r, "noMenus").contains(menuId)) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject item(State s, JSONObject m) {
        int id = J.i(m, "id");
        return J.o("title", m.getString("title"),
                "icon", icon(s, m, "icon", "menu-" + id),
                "bigIcon", icon(s, m, "bigIcon", "menu-" + id + "-big"),
                "circleIcon", icon(s, m, "circleIcon", "menu-" + id + "-circle"));
    }

    private static String icon(State s, JSONObject m, String key, String name) {
        String v = m.getString(key);
        return v != null ? v : s.baseUrl + "/files/img/" + name + ".png";
    }

    /** {"data":{"whether":"1"|"0"|""}} -> the shortcuts the roles allow, each {authId, title, icons, whether}. */
    private Object shortcuts(Call c) {
        JSONObject u = c.user();
        String whether = c.text("whether");
        whether = whether == null ? "" : whether.trim();
        List<Integer> on = J.ints(u, "fastIds");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : c.state.table("menus")) {
            int id = J.i(m, "id");
            if (!m.getBooleanValue("fast") || !allowed(c.state, u, id)) {
                continue;
            }
            int w = on.contains(id) ? 1 : 0;
            if (whether.isEmpty() || whether.equals(String.valueOf(w))) {
                JSONObject row = J.o("authId", id);
                row.putAll(item(c.state, m));
                row.put("whether", w);
                out.add(row);
            }
        }
        return out;
    }

    /** {"data":{"<any>":authId}} turns that shortcut on if off and off if on ("whether" sets it instead). */
    private Object toggleShortcut(Call c) {
        JSONObject u = c.user();
        Integer id = J.toInt(c.value("authId", "id"));
        // "whether" sets the state only next to an explicit authId; alone it is the id itself.
        Integer want = id == null ? null : J.toInt(c.value("whether"));
        if (id == null) {
            id = J.toInt(c.single("code"));
        }
        JSONObject m = id == null ? null : c.state.row("menus", "id", id);
        if (m == null || !m.getBooleanValue("fast") || !allowed(c.state, u, id)) {
            throw new Fail("没有这个快捷菜单");
        }
        JSONArray on = u.getJSONArray("fastIds");
        if (on == null) {
            on = new JSONArray();
            u.put("fastIds", on);
        }
        List<Integer> now = J.ints(u, "fastIds");
        boolean turnOn = want != null ? want == 1 : !now.contains(id);
        now.remove(id);
        if (turnOn) {
            now.add(id);
        }
        on.clear();
        on.addAll(now);
        return new Result(turnOn ? "已添加到快捷菜单" : "已从快捷菜单移除", J.o("authId", id, "whether", turnOn ? 1 : 0));
    }
}
