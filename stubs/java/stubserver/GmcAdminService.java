// Stand-in for the remote IGmcAdminService: the 管理员专区 messages (adminMessages table) and the admin accounts (admins table) by area.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GmcAdminService {
    private final Tables db;

    GmcAdminService(Tables db) {
        this.db = db;
    }

    /** Called as (area code, title, type): the messages sent to the area or an area above it, newest first. */
    public List<GmcAdminMsgBean> findByProperty(String areaCode, String title, String type) {
        return db.list("adminMessages", GmcAdminMsgBean.class, r -> Arrays.stream(Tables.text(r, "msgAreacode").split(","))
                        .anyMatch(to -> within(areaCode, to))
                        && (title == null || title.isEmpty() || Tables.text(r, "msgTitle").contains(title))
                        && (type == null || type.isEmpty() || Tables.eq("msgType", type).test(r)))
                .stream().sorted(Comparator.comparing(GmcAdminMsgBean::getCreateDate).reversed()).collect(Collectors.toList());
    }

    /** The admin accounts of the area and the areas below it; "0" is every area. */
    public List<EmployeebeandtBean> findAllAdminByAreaCodesAndLevel(String areaCode) {
        return db.list("admins", EmployeebeandtBean.class, r -> within(Tables.text(r, "empAreacode"), areaCode));
    }

    /** Whether the area lies in the other area ("0" holds every area). */
    private static boolean within(String area, String other) {
        return "0".equals(other) || area.startsWith(JudgeAreaUtil.getAreaEfficinetCode(other));
    }
}
