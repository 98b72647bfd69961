// Stand-in for the app's CRM backend, which can't be had: the in-memory state, seeded from seed.json.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the backend knows: the seed's tables (lists of JSON rows, changed in place by the
 * actions; seed.json, then each seed-*.json beside it adding rows or tables of its own), sessions,
 * SMS codes, uploaded files and reported positions. Callers hold its lock.
 */
final class State {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final Pattern DATE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})(( \\d{2}:\\d{2}(:\\d{2})?)?)");
    private static final Pattern MONTH = Pattern.compile("\\d{4}-\\d{2}");
    private static final long SMS_LIFETIME_MS = 5 * 60 * 1000L;

    final String baseUrl;
    private final JSONObject seed;
    private final LocalDate pinnedToday;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private Integer lastSessionUser;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Set<String> smsSpent = new HashSet<>();
    final Map<String, Reply> files = new HashMap<>();
    private final Map<Integer, JSONObject> positions = new HashMap<>();

    State(File seedFile, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        String pin = System.getProperty("zqyk.backend.today");
        pinnedToday = pin == null || pin.isEmpty() ? null : LocalDate.parse(pin);
        if (!seedFile.isFile()) {
            throw new IOException("seed not found: " + seedFile.getAbsolutePath()
                    + " (run from the project directory or set -Dzqyk.backend.seed)");
        }
        seed = read(seedFile);
        File[] parts = seedFile.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("seed-.+\\.json"));
        java.util.Arrays.sort(parts);
        for (File part : parts) {
            for (Map.Entry<String, Object> e : read(part).entrySet()) {
                if (e.getValue() instanceof JSONArray && seed.get(e.getKey()) instanceof JSONArray) {
                    seed.getJSONArray(e.getKey()).addAll((JSONArray) e.getValue());
                } else if (!e.getKey().equals("_about")) {
                    seed.put(e.getKey(), e.getValue());
                }
            }
        }
        String anchor = seed.getString("anchorDate");
        LocalDate from = anchor == null ? today() : LocalDate.parse(anchor);
        long days = ChronoUnit.DAYS.between(from, today());
        long months = ChronoUnit.MONTHS.between(YearMonth.from(from), YearMonth.from(today()));
        adjust(seed, days, months);
    }

    private static JSONObject read(File f) throws IOException {
        return JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
    }

    /** Moves dates and months of the seed to today and turns /files/ paths (also ';'-lists of them) into URLs. */
    private Object adjust(Object v, long days, long months) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                if (!e.getKey().equals("anchorDate")) {
                    e.setValue(adjust(e.getValue(), days, months));
                }
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int k = 0; k < a.size(); k++) {
                a.set(k, adjust(a.get(k), days, months));
            }
        } else if (v instanceof String) {
            String s = (String) v;
            Matcher m = DATE.matcher(s);
            if (m.matches()) {
                return LocalDate.parse(m.group(1)).plusDays(days).format(DAY) + m.group(2);
            }
            if (MONTH.matcher(s).matches()) {
                return YearMonth.parse(s).plusMonths(months).toString();
            }
            if (s.startsWith("/files/")) {
                StringJoiner out = new StringJoiner(";");
                for (String part : s.split(";", -1)) {
                    out.add(part.startsWith("/files/") ? baseUrl + part : part);
                }
                return out.toString();
            }
        }
        return v;
    }

    // ---- clock ----

    /** Today; -Dzqyk.backend.today=yyyy-MM-dd pins it. */
    LocalDate today() {
        return pinnedToday != null ? pinnedToday : LocalDate.now();
    }

    LocalDateTime now() {
        return LocalDateTime.of(today(), LocalTime.now().withNano(0));
    }

    String stamp() {
        return now().format(TIME);
    }

    /** "yyyy-MM-dd[ HH:mm[:ss]]" as a time (a bare date is its midnight), else null. */
    static LocalDateTime time(Object v) {
        if (v == null) {
            return null;
        }
        Matcher m = DATE.matcher(String.valueOf(v).trim());
        if (!m.lookingAt()) {
            return null;
        }
        LocalDateTime t = LocalDate.parse(m.group(1)).atStartOfDay();
        if (m.group(2) != null && !m.group(2).isEmpty()) {
            String[] hms = m.group(2).trim().split(":");
            t = t.withHour(Integer.parseInt(hms[0])).withMinute(Integer.parseInt(hms[1]))
                    .withSecond(hms.length > 2 ? Integer.parseInt(hms[2]) : 0);
        }
        return t;
    }

    // ---- tables ----

    /** A seed table (created empty when the seed has none); its rows can be changed in place. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    List<JSONObject> table(String name) {
        JSONArray a = seed.getJSONArray(name);
        if (a == null) {
            a = new JSONArray();
            seed.put(name, a);
        }
        return (List) a;
    }

    /** The row of a table whose idKey equals id (compared as ints when both are numbers), or null. */
    JSONObject row(String table, String idKey, Object id) {
        Integer n = J.toInt(id);
        for (JSONObject r : table(table)) {
            Object v = J.get(r, idKey);
            if (n != null ? n.equals(J.toInt(v)) : Objects.equals(String.valueOf(v), String.valueOf(id))) {
                return r;
            }
        }
        return null;
    }

    /** One more than the largest id of the table. */
    int nextId(String table, String idKey) {
        int max = 0;
        for (JSONObject r : table(table)) {
            max = Math.max(max, J.i(r, idKey));
        }
        return max + 1;
    }

    String seedText(String key) {
        return seed.getString(key);
    }

    // ---- users, shops, roles ----

    JSONObject userByPhone(String phone) {
        return phone == null ? null : row("users", "phone", phone.trim());
    }

    JSONObject user(int userId) {
        return row("users", "userId", userId);
    }

    JSONObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** The user who logged in last (for the calls the app makes without a token). */
    JSONObject lastSessionUser() {
        return lastSessionUser == null ? null : user(lastSessionUser);
    }

    String newSession(JSONObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        tokens.put(t.toString(), J.i(user, "userId"));
        lastSessionUser = J.i(user, "userId");
        return t.toString();
    }

    JSONObject shop(int value) {
        return row("shops", "value", value);
    }

    List<JSONObject> roles(JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : J.ints(user, "roleIds")) {
            JSONObject r = row("roles", "roleId", id);
            if (r != null) {
                out.add(r);
            }
        }
        return out;
    }

    /** True when one of the user's roles sees the whole shop, not only their own records. */
    boolean seesShop(JSONObject user) {
        for (JSONObject r : roles(user)) {
            if ("shop".equals(r.getString("scope"))) {
                return true;
            }
        }
        return false;
    }

    /** A record of the user's current shop that the user may see (own, or any when they see the shop). */
    boolean inScope(JSONObject user, int shopId, int ownerId) {
        return shopId == J.i(user, "shopId") && (seesShop(user) || ownerId == J.i(user, "userId"));
    }

    // ---- SMS codes ----

    /** Makes and keeps a 6-digit code for the phone; the carrier is out of reach, so it is printed. */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsTimes.put(phone, System.currentTimeMillis());
        smsSpent.remove(phone);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Null when the code is the phone's live code, else why not. */
    String checkSms(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null) {
            return "请先获取验证码";
        }
        if (smsSpent.contains(phone)) {
            return "验证码已使用，请重新获取";
        }
        if (System.currentTimeMillis() - smsTimes.get(phone) > SMS_LIFETIME_MS) {
            return "验证码已过期，请重新获取";
        }
        return want.equals(code == null ? null : code.trim()) ? null : "验证码错误";
    }

    /** A used code cannot be used again. */
    void useSms(String phone) {
        smsSpent.add(phone);
    }

    // ---- positions ----

    void savePosition(JSONObject user, JSONObject where) {
        positions.put(J.i(user, "userId"), where);
    }

    JSONObject position(String phone) {
        JSONObject u = userByPhone(phone);
        JSONObject p = u == null ? null : positions.get(J.i(u, "userId"));
        return p == null ? null : (JSONObject) p.clone();
    }
}
