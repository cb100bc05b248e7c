// Stand-in for the remote GmcSmsSendServiceI: internal messages (smsSends table), sent to employees
// and listed in the sender's history.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GmcSmsSendService {
    private final Tables db;

    GmcSmsSendService(Tables db) {
        this.db = db;
    }

    /** Sends the message to the employees of receiveEmpId (comma-separated); status 1 with the reason when there is none. */
    public GmcResult sendSms(GmcSmsSendBean sms) {
        GmcResult result = new GmcResult();
        JsonArray receivers = new JsonArray();
        for (String id : String.valueOf(sms.getReceiveEmpId()).split(",")) {
            JsonObject emp = db.first("employees", Tables.eq("id", id));
            if (emp == null) continue;
            JsonObject to = new JsonObject();
            to.addProperty("guid", Tables.text(emp, "empOwnner"));
            to.addProperty("name", Tables.text(emp, "empEname"));
            to.addProperty("phone", String.valueOf(Tables.text(emp, "empMobile")));
            receivers.add(to);
        }
        if (receivers.size() == 0) {
            result.setStatus(1);
            result.setDescribe("接收人不存在");
            return result;
        }
        sms.setSmsReceive(receivers.toString());
        sms.setSmsCreatedate(new Date());
        if (sms.getSmsSendtime() == null) sms.setSmsSendtime(sms.getSmsCreatedate());
        db.save("smsSends", sms);
        return result;
    }

    /** One page, newest first, of the messages the sender (smsOwnerguig = the employee's empOwnner) sent, as rows of texts. */
    public DataGridBean datagrid(String ownerGuid, DataGridBean grid) {
        List<GmcSmsSendBean> sent = db.list("smsSends", GmcSmsSendBean.class, Tables.eq("smsOwnerguig", ownerGuid));
        sent.sort((a, b) -> b.getSmsSendtime().compareTo(a.getSmsSendtime()));
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<Map<String, String>> rows = new ArrayList<>();
        for (GmcSmsSendBean sms : Tables.page(sent, grid.getPage(), grid.getRows())) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", sms.getId());
            row.put("smsSendname", sms.getSmsSendname());
            row.put("smsSendtime", time.format(sms.getSmsSendtime()));
            row.put("smsContent", sms.getSmsContent());
            row.put("smsReceive", sms.getSmsReceive());
            rows.add(row);
        }
        grid.setResults(rows);
        grid.setTotal(sent.size());
        return grid;
    }
}
