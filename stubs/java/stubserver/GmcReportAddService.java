// Stand-in for the remote GmcReportAddServiceI: the reported values, table "reportData", one row per form, area and
// period: {id, invoId, areaCode, period, PUB_STATUS (0 saved, 1 submitted), SBPUB_REJECTRESON, <parameter code>: value}.
// The area and period of a record are the values of the form's parameters whose defaults are @{currentOrgAreacode}
// and @{dataPeriod}.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class GmcReportAddService {
    static final String TABLE = "reportData";
    private final Tables db;

    GmcReportAddService(Tables db) {
        this.db = db;
    }

    /** Called as (form id, values): saves the values (PUB_STATUS 0) or submits them (1); the id of the record in rows. */
    public GmcResult doSingleSaveReportData(String invoiceId, HashMap<String, Object> map) {
        JsonObject record = record(db, invoiceId, map);
        if ("1".equals(Tables.text(record, "PUB_STATUS"))) return result(1, "数据已上报，不能再修改", null);
        put(db, invoiceId, record, map);
        return result(0, "1".equals(Tables.text(record, "PUB_STATUS")) ? "上报成功" : "保存成功", db.save(TABLE, record));
    }

    /** Called as (period, area, form id): the record's values, or {status: 4} when the area has none for the period. */
    public HashMap<String, Object> findReportDataByAreaCodeAndPeriod(String period, String areaCode, String invoId) {
        HashMap<String, Object> out = new HashMap<>();
        JsonObject record = find(db, invoId, areaCode, period);
        if (record == null) out.put("status", "4");
        else for (String key : record.keySet()) out.put(key, Tables.text(record, key));
        return out;
    }

    static GmcResult result(int status, String describe, Object rows) {
        GmcResult result = new GmcResult();
        result.setStatus(status);
        result.setDescribe(describe);
        result.setRows(rows);
        return result;
    }

    static JsonObject find(Tables db, String invoId, String areaCode, String period) {
        return db.first(TABLE, Tables.eq("invoId", invoId).and(Tables.eq("areaCode", areaCode)).and(Tables.eq("period", period)));
    }

    /** The record the values belong to: the one of their id, else the one of their area and period, else a new one. */
    static JsonObject record(Tables db, String invoId, Map<String, Object> map) {
        JsonObject record = db.first(TABLE, Tables.eq("id", map.get("id")));
        if (record == null) record = find(db, invoId, value(db, invoId, map, "@{currentOrgAreacode}", "areaCode"), value(db, invoId, map, "@{dataPeriod}", "periodDate"));
        return record != null ? record : new JsonObject();
    }

    /** Copies the values into the record (dates of date parameters with their time, as the database keeps them). */
    static void put(Tables db, String invoId, JsonObject record, Map<String, Object> map) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String value = e.getValue() == null ? "" : String.valueOf(e.getValue());
            if (e.getKey().equals("id") || e.getKey().equals("PUB_STATUS") && value.equals("null")) continue;
            if (value.matches("\\d{4}-\\d{2}-\\d{2}") && db.first("reportParams", Tables.eq("paramaterCode", e.getKey()).and(Tables.eq("paramaterWidgettype", "3"))) != null) value += " 00:00:00";
            record.addProperty(e.getKey(), value);
        }
        record.addProperty("invoId", invoId);
        record.addProperty("areaCode", value(db, invoId, map, "@{currentOrgAreacode}", "areaCode"));
        record.addProperty("period", value(db, invoId, map, "@{dataPeriod}", "periodDate"));
        if (!record.has("PUB_STATUS")) record.addProperty("PUB_STATUS", "0");
    }

    /** The value of the form's parameter with the given default, else the value under the fallback key. */
    private static String value(Tables db, String invoId, Map<String, Object> map, String defaultVal, String fallback) {
        for (JsonObject p : db.rows("reportParams", GalsazoCustomInvoParamService.of(db, invoId).and(Tables.eq("paramaterDefaultval", defaultVal)))) {
            Object v = map.get(Tables.text(p, "paramaterCode"));
            if (v != null && !String.valueOf(v).isEmpty()) return String.valueOf(v);
        }
        return map.get(fallback) == null ? null : String.valueOf(map.get(fallback));
    }
}
