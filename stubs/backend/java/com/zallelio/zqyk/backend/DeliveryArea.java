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
 * 1 waiting (待配送, 正在配送), 2 delivered (已配送), 3 not signed for (未签收). A worksheet's deliveryStatus is
 * its own when set, else 4 once finished, 2 while on the way (handleStatus 2) and 1 before.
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
            int status = status(w);
            if (tab == 1 ? status > 2 : status != (tab == 2 ? 4 : 3)) {
                continue;
            }
            JSONObject cu = s.row("customers", "customerId", J.i(w, "customerId"));
            JSONObject row = J.o("worksheetId", J.i(w, "worksheetId"), "orderWorksheetNo", w.getString("orderWorksheetNo"),
                    "orderNo", w.getString("orderNo"), "customerId", J.i(w, "customerId"),
                    "customerName", cu == null ? "" : cu.getString("customerName"),
                    "customerPhone", cu == null ? "" : cu.getString("customerPhone"),
                    "customerAddress", cu == null ? "" : cu.getString("customerAddress"),
                    "designateTime", w.getString("designateTime"), "finishTime", w.getString("finishTime"),
                    "deliveryStatus", status, "handleStatus", J.i(w, "handleStatus"));
            for (String k : new String[]{"customerName", "customerPhone", "orderNo", "orderWorksheetNo"}) {
                if (!info.isEmpty() && J.s(row, k).contains(info)) {
                    rows.add(row);
                    break;
                }
            }
            if (info.isEmpty()) {
                rows.add(row);
            }
        }
        // Waiting ones by when they are due, the others latest finished first.
        Comparator<String> text = Comparator.nullsFirst(Comparator.naturalOrder());
        rows.sort(tab == 1 ? Comparator.comparing((JSONObject r) -> r.getString("designateTime"), text)
                : Comparator.comparing((JSONObject r) -> r.getString("finishTime"), text).reversed());
        return J.page(rows, c.current(), c.size(10));
    }

    static int status(JSONObject w) {
        Integer own = J.toInt(w.get("deliveryStatus"));
        if (own != null) {
            return own;
        }
        return HomeArea.finishTime(w) != null ? 4 : J.i(w, "handleStatus") == 2 ? 2 : 1;
    }
}
