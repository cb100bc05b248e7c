// Stand-in for the remote GmcCrosslicensemangerServiceI (作业证管理): the permit numbers issued to each
// area (crossLicenseRanges: starNum..endNum, the part after the year), the registered permits
// (crossPermits, day = registration date) and the permit lookups (crossLookups, day = lookup date);
// also the chart page of reports.example.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.galsazo.gmc.njzyz.bean.GmcCrossLicenseBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossReportDataBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossStatisticBean;
import com.galsazo.gmc.njzyz.bean.GmcCrosslicensemangerBean;
import com.galsazo.gmc.njzyz.key.GmcCrosslicensemangerKey;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class GmcCrosslicensemangerService {
    private final Tables db;

    GmcCrosslicensemangerService(Tables db) {
        this.db = db;
    }

    /** The permits with the key's number; each one found counts as a lookup in its area today. */
    public List<GmcCrosslicensemangerBean> queryCrossMangerByKey(GmcCrosslicensemangerKey key) {
        List<GmcCrosslicensemangerBean> found = db.list("crossPermits", GmcCrosslicensemangerBean.class, Tables.eq("license", key.getLicense()));
        for (GmcCrosslicensemangerBean permit : found) {
            JsonObject lookup = new JsonObject();
            lookup.addProperty("license", permit.getLicense());
            lookup.addProperty("areacode", permit.getAreacode());
            lookup.addProperty("day", today());
            db.save("crossLookups", lookup);
        }
        return found;
    }

    /** Status 0 when the number was issued to the area and is not registered yet, else 1 with the reason. */
    public GmcCrossLicenseBean regLicense(String areacode, String license) {
        GmcCrossLicenseBean bean = new GmcCrossLicenseBean();
        bean.setLicense(license);
        bean.setStatus(1);
        JsonObject range = null;
        if (license != null && license.matches("\\d{10}")) {
            long n = Long.parseLong(license.substring(4));
            range = db.first("crossLicenseRanges", r -> r.get("starNum").getAsLong() <= n && n <= r.get("endNum").getAsLong());
        }
        if (range == null) {
            bean.setDescribe("作业证号不存在");
        } else if (!Tables.eq("areacode", areacode).test(range)) {
            bean.setDescribe("该作业证号不属于本地区");
        } else if (db.first("crossPermits", Tables.eq("license", license)) != null) {
            bean.setDescribe("该作业证号已录入");
        } else {
            bean.setStatus(0);
            bean.setYear(license.substring(0, 4));
            bean.setAreacode(areacode);
            bean.setAreaName(Tables.text(range, "areaName"));
        }
        return bean;
    }

    /** Adds the permit (or changes the one with its id); status 1 when stored, 0 when another permit has its number. */
    public GmcResult doSaveOrUpdate(GmcCrosslicensemangerBean bean) {
        GmcResult result = new GmcResult();
        JsonObject same = db.first("crossPermits", Tables.eq("license", bean.getLicense()));
        if (same != null && !Tables.eq("id", bean.getId()).test(same)) {
            result.setDescribe("该作业证号已录入");
            return result;
        }
        JsonObject row = Tables.GSON.toJsonTree(bean).getAsJsonObject();
        row.addProperty("year", bean.getLicense().substring(0, 4));
        if (same == null) row.addProperty("day", today());
        result.setRows(db.save("crossPermits", row));
        result.setStatus(1);
        result.setDescribe("保存成功");
        return result;
    }

    /** 录入统计 of the year: numbers issued (jhNum), permits registered (insertNum) and their ratio; the area's total first, then its sub-areas. */
    public List<GmcCrossReportDataBean> queryBeansByWCB(String areacode, String year, String license, String type) {
        List<GmcCrossReportDataBean> rows = new ArrayList<>();
        for (String[] area : areas(areacode)) {
            long plan = 0, entered = db.rows("crossPermits", within(area[0]).and(Tables.eq("year", year))).size();
            for (JsonObject r : db.rows("crossLicenseRanges", within(area[0]))) plan += r.get("endNum").getAsLong() - r.get("starNum").getAsLong() + 1;
            GmcCrossReportDataBean bean = new GmcCrossReportDataBean(BigInteger.valueOf(plan), BigInteger.valueOf(entered), percent(entered, plan));
            bean.setAreacode(area[0]);
            bean.setAreaName(area[1]);
            bean.setYear(year);
            rows.add(bean);
        }
        return rows;
    }

    /** 访问量统计: lookups in the area per day from start to end (yyyyMMdd, both included); the total first. */
    public List<GmcCrossStatisticBean> queryBeansByFWL(String areacode, String start, String end, String license, String type) {
        Map<String, Integer> days = new TreeMap<>();
        int total = 0;
        for (JsonObject r : db.rows("crossLookups", within(areacode))) {
            String day = Tables.text(r, "day");
            if (start != null && day.replace("-", "").compareTo(start) < 0 || end != null && day.replace("-", "").compareTo(end) > 0) continue;
            days.merge(day, 1, Integer::sum);
            total++;
        }
        List<GmcCrossStatisticBean> rows = new ArrayList<>();
        rows.add(count("合计", total, areacode));
        days.forEach((day, n) -> rows.add(count(day, n, areacode)));
        return rows;
    }

    /** 录入方式统计 of the year: permits registered by the client (source 1) and on the web, with their shares; the area's total first. */
    public List<GmcCrossReportDataBean> queryBeansByLY(String areacode, String year, String level, String license, String type) {
        List<GmcCrossReportDataBean> rows = new ArrayList<>();
        for (String[] area : areas(areacode)) {
            List<JsonObject> permits = db.rows("crossPermits", within(area[0]).and(Tables.eq("year", year)));
            long client = permits.stream().filter(Tables.eq("source", 1)).count(), sum = permits.size();
            GmcCrossReportDataBean bean = new GmcCrossReportDataBean(BigDecimal.valueOf(client), BigDecimal.valueOf(sum - client),
                    percent(client, sum), percent(sum - client, sum), BigInteger.valueOf(sum));
            bean.setAreacode(area[0]);
            bean.setAreaName(area[1]);
            bean.setYear(year);
            rows.add(bean);
        }
        return rows;
    }

    /** The chart page (reportPage_KHD): the table of the given type (WCB, FWL, LY) for the area and year or dates. */
    void register() {
        StubServer.PAGES.put("/gmcCrossReportChartController.do", (exchange, body) -> {
            Map<String, String> q = new TreeMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) q.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            String area = q.getOrDefault("areacode", "0"), year = q.get("year"), type = q.getOrDefault("type", "");
            StringBuilder html = new StringBuilder("<html><meta charset=\"UTF-8\"><body><table>");
            List<Object[]> rows = new ArrayList<>();
            if (type.equals("FWL")) queryBeansByFWL(area, q.get("startTime"), q.get("endTime"), "", "").forEach(b -> rows.add(new Object[]{b.getCreateDate(), b.getNumber()}));
            else if (type.equals("LY")) queryBeansByLY(area, year, "", "", "").forEach(b -> rows.add(new Object[]{b.getAreaName(), b.getKhd(), b.getWeb(), b.getSumnum()}));
            else queryBeansByWCB(area, year, "", "").forEach(b -> rows.add(new Object[]{b.getAreaName(), b.getJhNum(), b.getInsertNum(), b.getWCB()}));
            for (Object[] row : rows) {
                html.append("<tr>");
                for (Object cell : row) html.append("<td>").append(cell).append("</td>");
                html.append("</tr>");
            }
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            return html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8);
        });
    }

    /** The area as the total ("合计") and then its sub-areas, as {code, name}; "0" is the whole country. */
    private List<String[]> areas(String areacode) {
        List<String[]> areas = new ArrayList<>();
        areas.add(new String[]{areacode, "合计"});
        for (JsonObject a : db.rows("areas", Tables.eq("areaPCode", areacode))) {
            areas.add(new String[]{Tables.text(a, "areaCode"), Tables.text(a, "areaName")});
        }
        return areas;
    }

    /** Rows whose areacode lies in the area. */
    private static Predicate<JsonObject> within(String areacode) {
        String prefix = "0".equals(areacode) ? "" : JudgeAreaUtil.getAreaEfficinetCode(areacode);
        return r -> Tables.text(r, "areacode") != null && Tables.text(r, "areacode").startsWith(prefix);
    }

    private static GmcCrossStatisticBean count(String day, int n, String areacode) {
        GmcCrossStatisticBean bean = new GmcCrossStatisticBean();
        bean.setCreateDate(day);
        bean.setNumber(BigDecimal.valueOf(n));
        bean.setAreacode(areacode);
        return bean;
    }

    private static String percent(long part, long whole) {
        return String.format("%.2f%%", whole == 0 ? 0.0 : part * 100.0 / whole);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
