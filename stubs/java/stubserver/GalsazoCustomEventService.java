// Stand-in for the remote GalsazoCustomEventServiceI: summary, review (审校), take-back and reject of the reported
// values of table "reportData" (see GmcReportAddService).
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static stubserver.GmcReportAddService.*;

public class GalsazoCustomEventService {
    private final Tables db;

    GalsazoCustomEventService(Tables db) {
        this.db = db;
    }

    /**
     * Called as (previous period, go on, form id, area, period, role): the sums of the numeric values the areas directly
     * below submitted for the period (status 2). While some have not submitted and goOn is empty it only asks (status 1);
     * goOn "1" then counts their submissions of the previous period, "0" leaves them out.
     */
    public List<HashMap<String, Object>> doSummaryByRoleCode(String prePeriod, String goOn, String invoiceId, String areaCode, String period, String roleCode) {
        HashMap<String, Object> out = new HashMap<>();
        List<JsonObject> records = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (JsonObject area : db.rows("areas", Tables.eq("areaPCode", areaCode))) {
            JsonObject r = submitted(invoiceId, Tables.text(area, "areaCode"), period);
            if (r == null && "1".equals(goOn)) r = submitted(invoiceId, Tables.text(area, "areaCode"), prePeriod);
            if (r == null) missing.add(Tables.text(area, "areaName"));
            else records.add(r);
        }
        if (!missing.isEmpty() && (goOn == null || goOn.isEmpty())) {
            out.put("status", "1");
            out.put("des", "本期有" + missing.size() + "个下级单位未上报（" + String.join("、", missing) + "），是否用其上期上报的数据参与汇总？");
            return new ArrayList<>(Collections.singletonList(out));
        }
        for (JsonObject p : db.rows("reportParams", GalsazoCustomInvoParamService.of(db, invoiceId).and(Tables.eq("paramaterWidgettype", "1")))) {
            String code = Tables.text(p, "paramaterCode");
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : records) {
                String v = Tables.text(r, code);
                if (v != null && v.matches("-?\\d+(\\.\\d+)?")) sum = sum.add(new BigDecimal(v));
            }
            out.put(code, sum.stripTrailingZeros().toPlainString());
        }
        JsonObject own = find(db, invoiceId, areaCode, period);
        out.put("PUB_STATUS", own == null ? "0" : Tables.text(own, "PUB_STATUS"));
        out.put("status", "2");
        out.put("des", "汇总成功");
        return new ArrayList<>(Collections.singletonList(out));
    }

    /** Called as (period, area, form id, previous period): how every area under the given one (itself included) reported. */
    public List<HashMap<String, Object>> doVerifyByAreaCodeAndPeriod(String period, String areaCode, String invoId, String prePeriod) {
        String prefix = JudgeAreaUtil.getAreaEfficinetCode(areaCode);
        List<HashMap<String, Object>> out = new ArrayList<>();
        for (JsonObject area : db.rows("areas", a -> Tables.text(a, "areaCode").startsWith(prefix))) {
            HashMap<String, Object> row = new HashMap<>();
            JsonObject r = find(db, invoId, Tables.text(area, "areaCode"), period);
            if (r != null) for (String key : r.keySet()) row.put(key, Tables.text(r, key));
            row.put("areaCode", Tables.text(area, "areaCode"));
            row.put("areaName", Tables.text(area, "areaName"));
            out.add(row);
        }
        return out;
    }

    /** Called as (values, form id, reviewer's area, reviewer, role): the reviewer's changes to the values of areas below. */
    public GmcResult doClicent(List<HashMap<String, Object>> result, String invoiceId, String areaCode, String user, String roleCode) {
        for (HashMap<String, Object> map : result) {
            JsonObject record = record(db, invoiceId, map);
            put(db, invoiceId, record, map);
            db.save(TABLE, record);
        }
        return result(0, "审校保存成功", null);
    }

    /** Called as (form id, record id): the area takes its submitted values back, unless the area above has submitted. */
    public GmcResult retrieveDataById(String invoiceId, String id) {
        JsonObject record = db.first(TABLE, Tables.eq("id", id));
        if (record == null || !"1".equals(Tables.text(record, "PUB_STATUS"))) return result(1, "数据未上报，无需取回", null);
        JsonObject area = db.first("areas", Tables.eq("areaCode", Tables.text(record, "areaCode")));
        JsonObject above = area == null ? null : submitted(invoiceId, Tables.text(area, "areaPCode"), Tables.text(record, "period"));
        if (above != null) return result(1, "上级单位已上报本期数据，不能取回", null);
        record.addProperty("PUB_STATUS", "0");
        db.save(TABLE, record);
        return result(0, "取回成功", null);
    }

    /** Called as (form id, record ids, "0", reason): the records go back to their areas, unsubmitted, with the reason. */
    public GmcResult rejectDataByIds(String invoiceId, String ids, String flag, String reason) {
        if (reason == null || reason.trim().isEmpty()) return result(1, "请输入驳回原因", null);
        for (String id : ids.split(",")) {
            JsonObject record = db.first(TABLE, Tables.eq("id", id));
            if (record == null) return result(1, "未找到要驳回的数据", null);
            record.addProperty("PUB_STATUS", "0");
            record.addProperty("SBPUB_REJECTRESON", reason.trim());
            db.save(TABLE, record);
        }
        return result(0, "驳回成功", null);
    }

    private JsonObject submitted(String invoId, String areaCode, String period) {
        JsonObject r = find(db, invoId, areaCode, period);
        return r != null && "1".equals(Tables.text(r, "PUB_STATUS")) ? r : null;
    }
}
