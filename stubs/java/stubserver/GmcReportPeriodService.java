// Stand-in for the remote GmcReportPeriodServiceI: the report periods of the seed table "reportPeriods". A period's
// window is kept in days from today (startOffset, endOffset), so the seed always has open, coming and past periods;
// its report dates follow its type: 3 every day, 2 every seventh day from the start, 4 once (its end; reported as the year).
package stubserver;

import com.galsazo.mca.bean.period.GmcReportPeriodBean;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class GmcReportPeriodService {
    private final Tables db;

    GmcReportPeriodService(Tables db) {
        this.db = db;
    }

    /** The periods set for the year; every area and role shares them. */
    public List<GmcReportPeriodBean> findAreaPeriodByAreacodeAndRole(String areaCode, String role, String year) {
        List<GmcReportPeriodBean> out = new ArrayList<>();
        for (JsonObject row : db.rows("reportPeriods", r -> true)) {
            GmcReportPeriodBean bean = period(row);
            if (bean.getTimeSettingYear().equals(year)) out.add(bean);
        }
        return out;
    }

    public GmcReportPeriodBean findPeriodAndCanUseDateByProId(String proId) {
        JsonObject row = db.first("reportPeriods", Tables.eq("id", proId));
        return row == null ? null : period(row);
    }

    /** The period with its dates: canUseDate is the last report date up to today, previousPeriod the one before. */
    static GmcReportPeriodBean period(JsonObject row) {
        LocalDate today = LocalDate.now();
        LocalDate start = today.plusDays(row.get("startOffset").getAsInt()), end = today.plusDays(row.get("endOffset").getAsInt());
        String type = Tables.text(row, "timePeriodType"), canUse = "", previous = "";
        List<String> dates = new ArrayList<>();
        if ("4".equals(type)) {
            dates.add(end.toString());
            canUse = String.valueOf(today.getYear());
            previous = String.valueOf(today.getYear() - 1);
        } else {
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays("2".equals(type) ? 7 : 1)) {
                dates.add(d.toString());
                if (!d.isAfter(today)) {
                    previous = canUse;
                    canUse = d.toString();
                }
            }
        }
        GmcReportPeriodBean bean = Tables.GSON.fromJson(row, GmcReportPeriodBean.class);
        bean.setTimeStartDate(start.toString());
        bean.setTimeEndDate(end.toString());
        bean.setTimeSettingYear(String.valueOf(today.getYear()));
        bean.setTimePeriod(String.join(",", dates));
        bean.setCanUseDate(canUse);
        bean.setPreviousPeriod(previous);
        bean.setRemainDays((int) Math.max(0, ChronoUnit.DAYS.between(today, end)));
        return bean;
    }
}
