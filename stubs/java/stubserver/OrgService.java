// Stand-in for the remote OrginaztionSettingServiceI: organisations of the seed tables.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.key.system.orginaztion.GmcOrgMapKey;
import com.google.gson.JsonObject;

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

    /** The organisations whose ownerGuid (the organisation they belong to) is the given id. */
    public List<OrganizationBean> findSonOrgByid(String orgId) {
        return db.list("organizations", OrganizationBean.class, Tables.eq("ownerGuid", orgId));
    }
}
