// Stand-in for the app's CRM backend, which can't be had: the update check, the article service
// (system notices, adverts, article pages, the agreement) and the files the backend serves.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.util.ArrayList;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.NONE;
import static com.zallelio.zqyk.backend.Routes.Envelope.LIB;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;
import static com.zallelio.zqyk.backend.Routes.Envelope.UPDATE;

/**
 * gg/checkUpdate ({"code":"0"} envelope), the article service (LibResponse {"code":0}) under the app/ and
 * qy/ prefixes, and GET /files/... (uploaded files; seed pictures are drawn). None of these calls sends a
 * token in the app, so none needs one.
 */
final class ArticleArea {

    void register(Routes r) {
        r.add("gg/checkUpdate", UPDATE, NONE, this::checkUpdate);
        for (String p : new String[]{"app", "qy"}) {
            r.add(p + "/get_article_last", LIB, NONE, this::lastArticle);
            r.add(p + "/get_advert_list", LIB, NONE, this::adverts);
            r.add(p + "/get_article_list", LIB, NONE, this::articles);
            r.add(p + "/get_article_by_id", LIB, NONE, this::articlePage);
        }
        r.add("qy/agreement", LIB, NONE, this::agreement);
        r.add("files", MAIN, NONE, this::file);
    }

    /** The newest version of an app type (1 when not given), or null. */
    static JSONObject latestVersion(State s, Integer type) {
        JSONObject best = null;
        for (JSONObject v : s.table("versions")) {
            if (J.i(v, "type") == (type == null ? 1 : type) && (best == null || J.i(v, "version") > J.i(best, "version"))) {
                best = v;
            }
        }
        return best;
    }

    /** Form type, version -> {url, version, describe, is_coercive} of the newest version of that type. */
    private Object checkUpdate(Call c) {
        JSONObject v = latestVersion(c.state, c.number("type"));
        if (v == null) {
            throw new Fail("暂无版本信息");
        }
        return J.o("url", v.getString("url"), "version", J.i(v, "version"), "versionName", v.getString("versionName"),
                "describe", v.getString("describe"), "is_coercive", v.getBooleanValue("is_coercive"));
    }

    private static List<JSONObject> newest(State s, boolean advertsOnly) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : s.table("articles")) {
            if (!advertsOnly || a.getBooleanValue("advert")) {
                out.add(a);
            }
        }
        out.sort(HomeArea.newestFirst("createTime"));
        return out;
    }

    /** -> the newest article {article_id, title, createName, createTime, cover}. */
    private Object lastArticle(Call c) {
        List<JSONObject> all = newest(c.state, false);
        if (all.isEmpty()) {
            throw new Fail("暂无通知");
        }
        JSONObject a = all.get(0);
        return J.o("article_id", J.i(a, "article_id"), "title", a.getString("title"),
                "createName", a.getString("createName"), "createTime", a.getString("createTime"), "cover", a.getString("cover"));
    }

    /** -> [{article_id, title, cover}] of the adverts, newest first. */
    private Object adverts(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : newest(c.state, true)) {
            out.add(J.o("article_id", J.i(a, "article_id"), "title", a.getString("title"), "cover", a.getString("cover")));
        }
        return out;
    }

    /** Form page, page_size -> that page of articles as [{stationLetterId, article_id, title, createName, createTime, headImage, type}]. */
    private Object articles(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : newest(c.state, false)) {
            rows.add(J.o("stationLetterId", J.i(a, "article_id"), "article_id", J.i(a, "article_id"),
                    "title", a.getString("title"), "createName", a.getString("createName"),
                    "createTime", a.getString("createTime"), "headImage", a.getString("cover"), "type", 0));
        }
        return J.page(rows, c.current(), c.size(20)).get("records");
    }

    /** GET ?id= -> the article as an HTML page. */
    private Object articlePage(Call c) {
        JSONObject a = c.state.row("articles", "article_id", c.number("id"));
        if (a == null) {
            return Reply.html(404, "文章不存在", "<p>文章不存在</p>");
        }
        return Reply.html(200, a.getString("title"), "<h2>" + a.getString("title") + "</h2><p>"
                + a.getString("createName") + " " + a.getString("createTime") + "</p>" + a.getString("content"));
    }

    private Object agreement(Call c) {
        return Reply.html(200, "用户服务协议", String.valueOf(c.state.seedText("agreement")));
    }

    /** GET /files/...: an uploaded file, or for /files/img/... a drawn tile. */
    private Object file(Call c) {
        Reply stored = c.state.files.get(c.path);
        if (stored != null) {
            return stored;
        }
        if (c.path.startsWith("/files/img/")) {
            return new Reply(200, "image/png", Png.tile(c.path));
        }
        return Reply.html(404, "Not found", "<p>没有这个文件</p>");
    }
}
