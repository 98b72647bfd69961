// Stand-in for the app's CRM backend, which can't be had: small JSON helpers.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** JSON helpers: case-insensitive get, lenient numbers, ordered objects, pages. */
final class J {
    private J() {
    }

    /** m[key], else the value of the first key equal to it ignoring case. */
    static Object get(Map<String, ?> m, String key) {
        if (m == null) {
            return null;
        }
        Object v = m.get(key);
        if (v != null) {
            return v;
        }
        for (Map.Entry<String, ?> e : m.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** A number or numeric text as an int, else null. */
    static Integer toInt(Object v) {
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            String s = ((String) v).trim();
            if (s.matches("-?\\d+(\\.\\d+)?")) {
                return new BigDecimal(s).intValue();
            }
        }
        return null;
    }

    static int i(JSONObject o, String key) {
        Integer v = toInt(get(o, key));
        return v == null ? 0 : v;
    }

    static String s(JSONObject o, String key) {
        Object v = get(o, key);
        return v == null ? null : String.valueOf(v);
    }

    /** An object keeping its keys in the order given: o("a", 1, "b", 2). */
    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.put((String) kv[k], kv[k + 1]);
        }
        return o;
    }

    /** The ints of a JSON array (or an empty list). */
    static List<Integer> ints(JSONObject o, String key) {
        List<Integer> out = new ArrayList<>();
        Object v = get(o, key);
        if (v instanceof JSONArray) {
            for (Object x : (JSONArray) v) {
                Integer n = toInt(x);
                if (n != null) {
                    out.add(n);
                }
            }
        }
        return out;
    }

    /** One page of rows: {records, total, size, current, pages}. */
    static JSONObject page(List<?> all, int current, int size) {
        List<Object> records = new ArrayList<>();
        for (int k = (current - 1) * size; k < all.size() && k < current * size; k++) {
            records.add(all.get(k));
        }
        return o("records", records, "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size);
    }
}
