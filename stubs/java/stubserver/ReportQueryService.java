// Stand-in for the remote IGalsazoCustomInvolistService and GalsazoCustomInvoiceConfigServiceI (data query lists)
// and the reports server's chart page: the query lists of seed table "reportLists" (one per report form, listInvoid),
// reading the values that GmcReportAddService keeps in "reportData" and the periods of GmcReportPeriodService.
package stubserver;

import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceConfigBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean;
import com.galsazo.mca.key.customer.GalsazoCustomListKey;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class ReportQueryService {
    private final Tables db;

    ReportQueryService(Tables db) {
        this.db = db;
    }

    public List<GalsazoCustomInvolistBean> findListByMainIdNotNull() {
        return db.list("reportLists", GalsazoCustomInvolistBean.class, r -> Tables.text(r, "listMainId") != null);
    }

    /** The lists matching every field the key sets. */
    public List<GalsazoCustomInvolistBean> findListByKey(GalsazoCustomListKey key) {
        return db.list("reportLists", GalsazoCustomInvolistBean.class, r -> (key.getId() == null || key.getId().equals(Tables.text(r, "id")))
                && (key.getListMainId() == null || key.getListMainId().equals(Tables.text(r, "listMainId")))
                && (key.getListInvoid() == null || key.getListInvoid().equals(Tables.text(r, "listInvoid")))
                && (key.getMainBodyCode() == null || key.getMainBodyCode().equals(Tables.text(r, "mainBodyCode"))));
    }

    /** Called as (area, list id, role): the report dates of the list's periods reached so far (years for yearly ones), newest first. */
    public List<String> getSJSQs(String areaCode, String listId, String role) {
        JsonObject list = db.first("reportLists", Tables.eq("id", listId));
        TreeSet<String> dates = new TreeSet<>(Collections.reverseOrder());
        if (list == null) return new ArrayList<>();
        for (JsonObject row : db.rows("reportPeriods", Tables.eq("timeJqrType", Tables.text(list, "mainBodyCode")))) {
            var period = GmcReportPeriodService.period(row);
            if ("4".equals(period.getTimePeriodType())) dates.add(period.getCanUseDate());
            else for (String d : period.getTimePeriod().split(",")) if (!d.isEmpty() && d.compareTo(LocalDate.now().toString()) <= 0) dates.add(d);
        }
        return new ArrayList<>(dates);
    }

    /**
     * Called as (list id, {SBPUB_SJSQ: date or ""}, area, role, ""): under "Datas" the rows of the area and the areas
     * directly below it for the date (the latest when none is given), area as "name#@code"; no rows when none reported.
     */
    public HashMap<String, Object> findReportListData(String listId, HashMap<String, Object> parameter, String areaCode, String role, String mainBodyCode) {
        HashMap<String, Object> datas = new HashMap<>(), out = new HashMap<>();
        out.put("Datas", datas);
        JsonObject list = db.first("reportLists", Tables.eq("id", listId));
        if (list == null) {
            datas.put("status", 0);
            datas.put("desc", "清单不存在");
            return out;
        }
        String date = parameter == null || parameter.get("SBPUB_SJSQ") == null ? "" : String.valueOf(parameter.get("SBPUB_SJSQ"));
        if (date.isEmpty()) {
            List<String> dates = getSJSQs(areaCode, listId, role);
            date = dates.isEmpty() ? "" : dates.get(0);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        boolean reported = false;
        for (JsonObject area : db.rows("areas", Tables.eq("areaCode", areaCode).or(Tables.eq("areaPCode", areaCode)))) {
            Map<String, String> row = new HashMap<>();
            JsonObject record = GmcReportAddService.find(db, Tables.text(list, "listInvoid"), Tables.text(area, "areaCode"), date);
            if (record != null) for (String key : record.keySet()) row.put(key, Tables.text(record, key));
            reported |= record != null;
            row.put("SBPUB_XZQH", Tables.text(area, "areaName") + "#@" + Tables.text(area, "areaCode"));
            row.put("SBPUB_SJSQ", date);
            if (record == null) row.put("PUB_STATUS", "-1");
            rows.add(row);
        }
        datas.put("status", 1);
        datas.put("obj", reported ? rows : new ArrayList<>());
        datas.put("SBPUB_SJSQ", date);
        return out;
    }

    /** Called as (list id, role, area): the list's columns, those the reporter does not fill frozen (shown first). */
    public List<GalsazoCustomRoleConfigBean> getRoleConfigk(String listId, String roleCode, String areaCode) {
        JsonObject list = db.first("reportLists", Tables.eq("id", listId));
        if (list == null) return new ArrayList<>();
        GalsazoCustomRoleConfigBean config = new GalsazoCustomRoleConfigBean();
        config.setRcJsonFrozen(new ArrayList<>());
        config.setRcJsonNoFrozen(new ArrayList<>());
        for (GalsazoCustomParameterBean p : new GalsazoCustomInvoParamService(db).recursionParentParamIds(Tables.text(list, "listInvoid"))) {
            GalsazoCustomInvoiceConfigBean column = new GalsazoCustomInvoiceConfigBean();
            column.setParamaterCode(p.getParamaterCode());
            column.setName(p.getParamaterName());
            column.setLpIsShow("1");
            column.setLpIsFrozen(p.getIsAddShow() == 0 ? "1" : "0");
            (p.getIsAddShow() == 0 ? config.getRcJsonFrozen() : config.getRcJsonNoFrozen()).add(column);
        }
        return new ArrayList<>(Collections.singletonList(config));
    }

    /**
     * The chart page: for the list's date and parameter, the value each area below the given one reported. The two
     * 三夏 wheat charts (sjtjlb sxrshxmmj, sxxmrjs) name only the area: they read 三夏's wheat machine-harvest area
     * (SX_XMJSMJ, the total so far) on its latest report date; sxxmrjs (小麦日机收) gives that day's gain over the report
     * date before.
     */
    static void register(Tables db) {
        StubServer.PAGES.put("/gmcReportChartController.do", (exchange, body) -> {
            Map<String, String> q = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) q.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            JsonObject list = db.first("reportLists", Tables.eq("id", q.get("invoid")));
            String param = q.getOrDefault("param", "").split(",")[0], chart = q.getOrDefault("sjtjlb", ""), before = null;
            if (chart.equals("sxrshxmmj") || chart.equals("sxxmrjs")) {
                list = db.first("reportLists", Tables.eq("mainBodyCode", "10020000"));
                param = "SX_XMJSMJ";
                List<String> dates = new ReportQueryService(db).getSJSQs(q.get("areacode"), Tables.text(list, "id"), "");
                q.put("SJSQ", dates.isEmpty() ? "" : dates.get(0));
                if (chart.equals("sxxmrjs")) before = dates.size() > 1 ? dates.get(1) : "";
            }
            StringBuilder html = new StringBuilder("<html><meta charset=\"UTF-8\"><body><h3>" + param + " " + q.getOrDefault("SJSQ", "") + "</h3><table>");
            for (JsonObject area : db.rows("areas", Tables.eq("areaPCode", q.get("areacode")))) {
                JsonObject record = list == null ? null : GmcReportAddService.find(db, Tables.text(list, "listInvoid"), Tables.text(area, "areaCode"), q.get("SJSQ"));
                String value = record == null ? null : Tables.text(record, param);
                if (before != null && value != null && !value.isEmpty()) {
                    JsonObject earlier = GmcReportAddService.find(db, Tables.text(list, "listInvoid"), Tables.text(area, "areaCode"), before);
                    String was = earlier == null ? null : Tables.text(earlier, param);
                    value = new BigDecimal(value).subtract(was == null || was.isEmpty() ? BigDecimal.ZERO : new BigDecimal(was)).stripTrailingZeros().toPlainString();
                }
                html.append("<tr><td>").append(Tables.text(area, "areaName")).append("</td><td>").append(value == null ? "" : value).append("</td></tr>");
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            return html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
    }
}
