// Stand-in for the app's CRM backend, which can't be had: the delivery worksheet list.
package com.zallelio.zqyk.backend;

import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.backend.Routes.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zallelio.zqyk.backend.Routes.Auth.TOKEN;
import static com.zallelio.zqyk.backend.Routes.Envelope.MAIN;

/**
 * work/deliveryWorksheet: the delivery worksheets (type 1 of "worksheets") in the caller's reach, by tab:
 * 1 not delivered yet, 2 delivered with the order's installation not finished (or none), 3 delivered and
 * installed. A row's deliveryStatus is the delivery worksheet's handleStatus (1 待配送, 2 正在配送, 3 未签收,
 * 4 已配送), its handleStatus that of the order's latest installation worksheet (0 without one).
 */
final class DeliveryArea {

    void register(Routes r) {
        r.add("work/deliveryWorksheet", MAIN, TOKEN, this::list);
    }

    /** {"data":{"info","type":1|2|3},"page":{"current","size"}} -> a page of worksheets. */
    private Object list(Call c) {
        State s = c.state;
        JSONObject u = c.user();
        int tab = c.number(1, "type");
        if (tab < 1 || tab > 3) {
            throw new Fail("配送列表类型应为1-3");
        }
        String info = c.text("info") == null ? "" : c.text("info").trim();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject w : s.table("worksheets")) {
            if (J.i(w, "type") != 1 || !HomeArea.worksheetInScope(s, u, w)) {
                continue;
            }
            boolean delivered = HomeArea.finishTime(w) != null;
            int installed = installStatus(s, w);
            if (tab == 1 ? delivered : !delivered || (installed == 4) != (tab == 3)) {
                continue;
            }
            JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
            JSONObject row = J.o("worksheetId", J.i(w, "worksheetId"), "orderWorksheetNo", w.getString("orderWorksheetNo"),
                    "orderNo", w.getString("orderNo"), "customerId", J.i(w, "customerId"),
                    "customerName", cu == null ? "" : cu.getString("customerName"),
                    "customerPhone", cu == null ? "" : cu.getString("customerPhone"),
                    "customerAddress", cu == null ? "" : cu.getString("customerAddress"),
                    "designateTime", w.getString("designateTime"), "finishTime", w.getString("finishTime"),
                    "deliveryStatus", J.i(w, "handleStatus"), "handleStatus", installed);
            boolean match = info.isEmpty();
            for (String k : new String[]{"customerName", "customerPhone", "orderNo", "orderWorksheetNo"}) {
                match |= String.valueOf(row.get(k)).contains(info);
            }
            if (match) {
                rows.add(row);
            }
        }
        // Waiting ones by when they are due, the others latest finished first.
        Comparator<String> text = Comparator.nullsFirst(Comparator.naturalOrder());
        rows.sort(tab == 1 ? Comparator.comparing((JSONObject r) -> r.getString("designateTime"), text)
                : Comparator.comparing((JSONObject r) -> r.getString("finishTime"), text).reversed());
        return J.page(rows, c.current(), c.size(10));
    }

    /** The handleStatus of the latest installation worksheet (type 2) of the same order, 0 without one. */
    private static int installStatus(State s, JSONObject w) {
        JSONObject found = null;
        for (JSONObject x : s.table("worksheets")) {
            if (J.i(x, "type") == 2 && String.valueOf(x.getString("orderNo")).equals(w.getString("orderNo"))
                    && (found == null || J.i(x, "worksheetId") > J.i(found, "worksheetId"))) {
                found = x;
            }
        }
        return found == null ? 0 : J.i(found, "handleStatus");
    }
}
