// Stand-in for the app's CRM backend, which can't be had: the home screen's counters, cards and notices,
// and the follow-ups, recordings and positions the app reports.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Call.Part;
import com.zallelio.zqyk.backend.Routes.Fail;
import com.zallelio.zqyk.backend.Routes.Result;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * index/* and workbench/*: reminder counters, the four dashboard cards (follow-ups, sales, worksheets,
 * deals), shop announcements and their read state, writing follow-ups, uploading call recordings and pictures and
 * reporting the position. Records are counted for the user's current shop: all of it for roles that
 * see the shop, else only the user's own.
 */
final class HomeArea {

    private static final List<Integer> FOLLOW_UP_TYPES = Arrays.asList(1, 2, 3, 4, 7, 11);
    private static final Pattern YEAR_MONTH = Pattern.compile("(\\d{4})\\D{0,3}(\\d{1,2})");

    void register(Routes r) {
        r.add("index/indexCautionCount", MAIN, TOKEN, this::cautionCount);
        r.add("index/cautionRead", MAIN, TOKEN, this::cautionRead);
        r.add("index/getLatestAnnouncement", MAIN, TOKEN, this::latestAnnouncement);
        r.add("index/getLatestList", MAIN, TOKEN, this::announcements);
        r.add("workbench/shopAnnouncementDetails", MAIN, TOKEN, this::announcement);
        r.add("index/followSchedule", MAIN, TOKEN, this::followSchedule);
        r.add("index/performance", MAIN, TOKEN, this::performance);
        r.add("index/dealCount", MAIN, TOKEN, this::dealCount);
        r.add("index/worksheetStatistics", MAIN, TOKEN, this::worksheetStatistics);
        r.add("index/writeFollowUp", MAIN, TOKEN, this::writeFollowUp);
        r.add("work/uploadRecording", MAIN, TOKEN, c -> upload(c, "rec", "没有收到录音文件"));
        r.add("temp/getUploadImgReturnUrl", MAIN, TOKEN, c -> upload(c, "img", "没有收到图片"));
        r.add("index/uploadLngAndLat", MAIN, TOKEN, this::uploadPosition);
    }

    // ---- counters ----

    /** {"data":""} -> {dealCautionCount, handleCount, worksheetCount, worksheetSuccessCount}. */
    private Object cautionCount(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        int deals = 0;
        for (JSONObject d : s.table("deals")) {
            if (s.inScope(u, J.i(d, "shopId"), J.i(d, "salesId")) && !J.ints(u, "readDeals").contains(J.i(d, "orderId"))) {
                deals++;
            }
        }
        int handle = 0;
        for (JSONObject cu : s.table("customers")) {
            if (s.inScope(u, J.i(cu, "shopId"), J.i(cu, "salesId")) && needsFollowUp(s, cu)) {
                handle++;
            }
        }
        int waiting = 0;
        int finished = 0;
        for (JSONObject w : s.table("worksheets")) {
            if (worksheetInScope(s, u, w)) {
                if (finishTime(w) == null) {
                    waiting++;
                } else if (!J.ints(u, "readWorksheets").contains(J.i(w, "worksheetId"))) {
                    finished++;
                }
            }
        }
        return J.o("dealCautionCount", deals, "handleCount", handle, "worksheetCount", waiting,
                "worksheetSuccessCount", finished);
    }

    /**
     * An intention customer (status 1 or 5) needs a follow-up when the planned time is due within 3 days
     * or nobody followed them up in the last 7 days (counted from their creation when never).
     */
    static boolean needsFollowUp(State s, JSONObject customer) {
        int status = J.i(customer, "customerStatus");
        if (status != 1 && status != 5) {
            return false;
        }
        LocalDateTime next = State.time(customer.get("nextHandleTime"));
        if (next != null && !next.toLocalDate().isAfter(s.today().plusDays(3))) {
            return true;
        }
        LocalDateTime last = State.time(customer.get("createTime"));
        for (JSONObject f : s.table("followUps")) {
            if (J.i(f, "customerId") == J.i(customer, "customerId")) {
                LocalDateTime t = State.time(f.get("createTime"));
                if (t != null && (last == null || t.isAfter(last))) {
                    last = t;
                }
            }
        }
        return last == null || last.toLocalDate().isBefore(s.today().minusDays(7));
    }

    /**
     * {"data":{"type":n}}: 1 marks the deal reminders and the shop's announcements read (the deal reminders and the
     * announcement list both send 1), 6-9 the finished worksheets of type 1-4.
     */
    private Object cautionRead(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer type = J.toInt(c.single("type"));
        if (type == null) {
            throw new Fail("缺少提醒类型");
        }
        int marked = 0;
        if (type == 1) {
            for (JSONObject d : s.table("deals")) {
                if (s.inScope(u, J.i(d, "shopId"), J.i(d, "salesId")) && mark(u, "readDeals", J.i(d, "orderId"))) {
                    marked++;
                }
            }
            for (JSONObject a : visibleAnnouncements(s, u)) {
                if (mark(u, "readAnnouncements", J.i(a, "stationLetterId"))) {
                    mark(a, "readers", J.i(u, "userId"));
                    marked++;
                }
            }
        } else if (type >= 6 && type <= 9) {
            for (JSONObject w : s.table("worksheets")) {
                if (J.i(w, "type") == type - 5 && finishTime(w) != null && worksheetInScope(s, u, w)
                        && mark(u, "readWorksheets", J.i(w, "worksheetId"))) {
                    marked++;
                }
            }
        }
        return marked;
    }

    /** Adds the id to the user's list under key; false when it was there already. */
    static boolean mark(JSONObject row, String key, int id) {
        JSONArray a = row.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            row.put(key, a);
        }
        if (J.ints(row, key).contains(id)) {
            return false;
        }
        a.add(id);
        return true;
    }

    // ---- announcements ----

    private static List<JSONObject> visibleAnnouncements(State s, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : s.table("announcements")) {
            int shop = J.i(a, "shopId");
            if (shop == 0 || shop == J.i(u, "shopId")) {
                out.add(a);
            }
        }
        out.sort(newestFirst("createTime"));
        return out;
    }

    /** {"data":""} -> the newest announcement of the shop {stationLetterId, title, createName, createTime}, or null. */
    private Object latestAnnouncement(Call c) {
        List<JSONObject> all = visibleAnnouncements(c.state, c.user());
        if (all.isEmpty()) {
            return new Result("暂无公告", null);
        }
        JSONObject a = all.get(0);
        return J.o("stationLetterId", J.i(a, "stationLetterId"), "title", a.getString("title"),
                "createName", a.getString("createName"), "createTime", a.getString("createTime"));
    }

    /** {"page":{"current","size"}} -> page of {stationLetterId, title, createName, createTime, headImage, type (1 = unread)}. */
    private Object announcements(Call c) {
        JSONObject u = c.user();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : visibleAnnouncements(c.state, u)) {
            int id = J.i(a, "stationLetterId");
            rows.add(J.o("stationLetterId", id, "title", a.getString("title"), "createName", a.getString("createName"),
                    "createTime", a.getString("createTime"), "headImage", a.getString("headImage"),
                    "type", J.ints(u, "readAnnouncements").contains(id) ? 0 : 1));
        }
        return J.page(rows, c.current(), c.size(10));
    }

    /** {"data":{"stationLetterId"}} -> {title, createName, createTime (ms), reader, info}; marks it read. */
    private Object announcement(Call c) {
        JSONObject u = c.user();
        Integer id = J.toInt(c.single("stationLetterId", "id"));
        JSONObject a = null;
        for (JSONObject x : visibleAnnouncements(c.state, u)) {
            if (id != null && J.i(x, "stationLetterId") == id) {
                a = x;
            }
        }
        if (a == null) {
            throw new Fail("公告不存在");
        }
        mark(u, "readAnnouncements", id);
        mark(a, "readers", J.i(u, "userId"));
        LocalDateTime t = State.time(a.get("createTime"));
        return J.o("stationLetterId", id, "title", a.getString("title"), "createName", a.getString("createName"),
                "createTime", t == null ? 0L : t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "reader", String.valueOf(J.ints(a, "readers").size()), "info", a.getString("info"));
    }

    // ---- dashboard cards ----

    /** {"data":{"type":1 today|2 this month|3 this year}} -> {phoneCount, wechatCount, messageCount, visitCount}. */
    private Object followSchedule(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        int type = c.number(1, "type");
        LocalDate today = s.today();
        int[] byType = new int[5];
        for (JSONObject f : s.table("followUps")) {
            JSONObject cu = s.row("customers", "customerId", J.i(f, "customerId"));
            LocalDateTime t = State.time(f.get("createTime"));
            if (cu == null || t == null || !s.inScope(u, J.i(cu, "shopId"), J.i(f, "createId"))) {
                continue;
            }
            LocalDate d = t.toLocalDate();
            boolean in = type == 2 ? YearMonth.from(d).equals(YearMonth.from(today))
                    : type == 3 ? d.getYear() == today.getYear() : d.equals(today);
            int k = J.i(f, "type");
            if (in && k >= 1 && k <= 4) {
                byType[k]++;
            }
        }
        return J.o("phoneCount", byType[1], "wechatCount", byType[2], "messageCount", byType[3], "visitCount", byType[4]);
    }

    /** {"data":{"yearMonth"}} -> {goal, salesPayment, paybackPayment} of that month (default this month). */
    private Object performance(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        YearMonth m = month(s, c.text("yearMonth", "dateTime", "month"));
        int sales = 0;
        int payback = 0;
        for (JSONObject p : s.table("payments")) {
            LocalDateTime t = State.time(p.get("time"));
            if (t != null && YearMonth.from(t).equals(m) && s.inScope(u, J.i(p, "shopId"), J.i(p, "salesId"))) {
                if (J.i(p, "kind") == 2) {
                    payback += J.i(p, "amount");
                } else {
                    sales += J.i(p, "amount");
                }
            }
        }
        return J.o("goal", goal(s, u, m, "paymentGoal"), "salesPayment", sales, "paybackPayment", payback);
    }

    /** {"data":{"yearMonth"}} -> {goal, dealCount} of that month (default this month). */
    private Object dealCount(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        YearMonth m = month(s, c.text("yearMonth", "dateTime", "month"));
        int n = 0;
        for (JSONObject d : s.table("deals")) {
            LocalDateTime t = State.time(d.get("dealTime"));
            if (t != null && YearMonth.from(t).equals(m) && s.inScope(u, J.i(d, "shopId"), J.i(d, "salesId"))) {
                n++;
            }
        }
        return J.o("goal", goal(s, u, m, "dealGoal"), "dealCount", n);
    }

    /** Sum of the month's goals (key) over the users in scope. */
    static int goal(State s, JSONObject u, YearMonth m, String key) {
        int sum = 0;
        for (JSONObject g : s.table("goals")) {
            if (m.toString().equals(g.getString("month")) && s.inScope(u, J.i(g, "shopId"), J.i(g, "userId"))) {
                sum += J.i(g, key);
            }
        }
        return sum;
    }

    /** The month of a text such as "2024-06", "2024年06月", "2024-06-14" or "202406"; else this month. */
    static YearMonth month(State s, String text) {
        if (text != null) {
            Matcher m = YEAR_MONTH.matcher(text);
            if (m.find()) {
                int mo = Integer.parseInt(m.group(2));
                if (mo >= 1 && mo <= 12) {
                    return YearMonth.of(Integer.parseInt(m.group(1)), mo);
                }
            }
        }
        return YearMonth.from(s.today());
    }

    /** {"data":{"type":1 delivery|2 install|3 after-sales|4 service}} -> {waitWorksheet, todayFinishWorksheet}. */
    private Object worksheetStatistics(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer type = J.toInt(c.single("type"));
        if (type == null || type < 1 || type > 4) {
            throw new Fail("工单类型应为1-4");
        }
        int waiting = 0;
        int today = 0;
        for (JSONObject w : s.table("worksheets")) {
            if (J.i(w, "type") != type || !worksheetInScope(s, u, w)) {
                continue;
            }
            LocalDateTime f = finishTime(w);
            if (f == null) {
                waiting++;
            } else if (f.toLocalDate().equals(s.today())) {
                today++;
            }
        }
        return J.o("waitWorksheet", waiting, "todayFinishWorksheet", today);
    }

    /** A worksheet belongs to the sales person of its customer. */
    static boolean worksheetInScope(State s, JSONObject u, JSONObject w) {
        JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
        return s.inScope(u, J.i(w, "shopId"), cu == null ? 0 : J.i(cu, "salesId"));
    }

    static LocalDateTime finishTime(JSONObject w) {
        return State.time(w.get("finishTime"));
    }

    // ---- what the app writes ----

    /**
     * {"data":{"customerId","type","info", optional "infoImgs","site","callDuration","source",
     * "handleStatus","nextHandleTime"}}: stores a follow-up record (type 1 phone, 2 WeChat, 3 SMS, 4 visit, 7 created, 11 back office).
     */
    private Object writeFollowUp(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        Integer customerId = c.number("customerId");
        JSONObject cu = customerId == null ? null : s.row("customers", "customerId", customerId);
        if (cu == null) {
            throw new Fail("客户不存在");
        }
        if (!J.ints(u, "shopIds").contains(J.i(cu, "shopId"))) {
            throw new Fail("该客户不属于您的门店");
        }
        Integer type = c.number("type");
        if (type == null || !FOLLOW_UP_TYPES.contains(type)) {
            throw new Fail("跟进方式应为1电话、2微信、3短信、4拜访、7客户创建或11后台操作");
        }
        String info = c.text("info", "remarks", "content");
        String imgs = c.text("infoImgs");
        if ((info == null || info.trim().isEmpty()) && (imgs == null || imgs.isEmpty())) {
            throw new Fail("请填写跟进内容");
        }
        JSONObject f = J.o("followUpId", s.nextId("followUps", "followUpId"), "customerId", customerId,
                "createId", J.i(u, "userId"), "type", type, "info", info, "createTime", s.stamp());
        for (String k : new String[]{"infoImgs", "site", "callDuration", "source"}) {
            Object v = c.value(k);
            if (v != null) {
                f.put(k, v);
            }
        }
        s.table("followUps").add(f);
        Integer handle = c.number("handleStatus");
        if (handle != null && handle > 0) {
            cu.put("handleStatus", handle);
        }
        String next = c.text("nextHandleTime");
        if (next != null && State.time(next) != null) {
            cu.put("nextHandleTime", next);
        }
        return new Result("跟进成功", J.o("followUpId", f.get("followUpId")));
    }

    /** Multipart "file" (or the only part): kept under /files/<folder>/ and answered with its URL. */
    private Object upload(Call c, String folder, String missing) {
        State s = c.state;
        JSONObject u = c.user();
        Part p = c.files.get("file");
        if (p == null && !c.files.isEmpty()) {
            p = c.files.values().iterator().next();
        }
        if (p == null || p.bytes.length == 0) {
            throw new Fail(missing);
        }
        String name = p.filename == null ? folder : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + folder + "/" + J.i(u, "userId") + "-" + (s.files.size() + 1) + "-" + name;
        String type = p.contentType != null ? p.contentType : "application/octet-stream";
        s.files.put(path, new Reply(200, type, p.bytes));
        return new Result("上传成功", J.o("url", s.baseUrl + path, "size", p.bytes.length));
    }

    /** {"data":{"address","lat","lng"}}: keeps the user's last position. */
    private Object uploadPosition(Call c) {
        String lat = c.text("lat", "latitude");
        String lng = c.text("lng", "longitude");
        if (lat == null || lng == null) {
            throw new Fail("缺少经纬度");
        }
        c.state.savePosition(c.user(), J.o("address", c.text("address"), "lat", lat, "lng", lng, "time", c.state.stamp()));
        return new Result("上传成功", null);
    }

    static Comparator<JSONObject> newestFirst(String key) {
        return (a, b) -> String.valueOf(b.getString(key)).compareTo(String.valueOf(a.getString(key)));
    }
}
