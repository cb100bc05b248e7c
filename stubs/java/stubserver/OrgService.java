// Stand-in for the remote OrginaztionSettingServiceI: organisations of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.key.system.orginaztion.GmcOrgMapKey;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrgService {
    private final Tables db;

    OrgService(Tables db) {
        this.db = db;
    }

    /** The organisations the person (ownerguid = the employee's empOwnner) works in, of the key's orgType. */
    public List<OrganizationBean> findOrgByConTition(GmcOrgMapKey key) {
        Set<String> orgIds = new HashSet<>();
        for (JsonObject emp : db.rows("employees", Tables.eq("empOwnner", key.getOwnerguid()))) orgIds.add(Tables.text(emp, "empOrgid"));
        return db.list("organizations", OrganizationBean.class, org -> orgIds.contains(Tables.text(org, "id"))
                && (key.getOrgType() == null || Tables.eq("orgType", key.getOrgType()).test(org)));
    }

    /** The organisations of the person (an employee's empOwnner; else the organisation id itself) and those directly below them. */
    public List<OrganizationBean> fingOrgByOwnerguid(String ownerguid) {
        Set<String> orgIds = new HashSet<>(Collections.singleton(ownerguid));
        for (JsonObject emp : db.rows("employees", Tables.eq("empOwnner", ownerguid))) orgIds.add(Tables.text(emp, "empOrgid"));
        return db.list("organizations", OrganizationBean.class, org -> orgIds.contains(Tables.text(org, "id")) || orgIds.contains(Tables.text(org, "ownerGuid")));
    }

    /** The organisation with the given id and every organisation below it (by ownerGuid, the one it belongs to). */
    public List<OrganizationBean> findSonOrgByid(String orgId) {
        Set<String> ids = new HashSet<>(Collections.singleton(orgId));
        for (int n = 0; n != ids.size(); ) {
            n = ids.size();
            for (JsonObject org : db.rows("organizations", o -> ids.contains(Tables.text(o, "ownerGuid")))) ids.add(Tables.text(org, "id"));
        }
        return db.list("organizations", OrganizationBean.class, org -> ids.contains(Tables.text(org, "id")));
    }
}
