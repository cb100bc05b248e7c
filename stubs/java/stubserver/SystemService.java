// Stand-in for the remote GmcSystemService: old-system accounts of the seed tables, SMS codes, password reset, dictionaries.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcOldUserBean;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SystemService {
    private final Tables db;

    SystemService(Tables db) {
        this.db = db;
    }

    /** The old-system account whose coUserGuid (its standard person) is the given person guid (empOwnner). */
    public GmcOldUserBean findByOldGmcAccount(String account) {
        return db.one("oldUsers", GmcOldUserBean.class, Tables.eq("coUserGuid", account));
    }

    /** The entries of the dictionary group (typegroupcode), in seed order. */
    public List<TSTypeBean> findTypeInDictionary(String group) {
        return db.list("typeDictionary", TSTypeBean.class, Tables.eq("typegroupcode", group));
    }

    /** Texts of the last SMS sent to each phone (stands in for the SMS gateway). */
    public static final Map<String, String> SENT_SMS = new ConcurrentHashMap<>();

    /** Sends a fresh 6-digit code to the phone and keeps it; "true" when sent. */
    public String sendyzm(String phone, Integer type) {
        if (phone == null || !phone.matches("1\\d{10}")) return "false";
        String code = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        JsonObject row = new JsonObject();
        row.addProperty("id", phone);
        row.addProperty("code", code);
        db.save("smsCodes", row);
        SENT_SMS.put(phone, "验证码：" + code + "，请勿告诉他人。");
        return "true";
    }

    /** Called as (phone, code): "true" when the code is the one last sent to the phone; the code is used up, kept as checked for doFindpassword. */
    public String compareYzm(String phone, String code) {
        JsonObject sent = smsCode(phone), checked = new JsonObject();
        if (!Tables.eq("code", code).test(sent)) return "验证码错误";
        checked.addProperty("checked", code);
        sent.add("code", checked); // no longer a text, so it matches no code: used up
        db.save("smsCodes", sent);
        return "true";
    }

    /** Called as (code, new password, phone) after compareYzm: the user of the phone gets the password; the checked code is used up. */
    public GmcResult doFindpassword(String code, String pwd, String phone) {
        GmcResult result = new GmcResult();
        JsonObject user = db.first("users", Tables.eq("mobilePhone", phone)), sent = smsCode(phone);
        if (!(sent.get("code") instanceof JsonObject && Tables.eq("checked", code).test(sent.getAsJsonObject("code"))) || user == null) {
            result.setStatus(1);
            result.setDescribe(user == null ? "该手机号未绑定账号" : "验证码错误");
            return result;
        }
        user.addProperty("password", pwd);
        db.save("users", user);
        sent.add("code", new JsonObject()); // no longer a text, so it matches no code: used up
        db.save("smsCodes", sent);
        return result;
    }

    private JsonObject smsCode(String phone) {
        JsonObject row = db.first("smsCodes", Tables.eq("id", phone));
        return row == null ? new JsonObject() : row;
    }
}
