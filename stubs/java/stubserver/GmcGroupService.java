// Stand-in for the remote GmcGroupServiceI: the groups (categories) table — notice types (groupType 1)
// and feedback types (groupType 2), each belonging to an organisation or a person.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GmcGroupService {
    private final Tables db;

    GmcGroupService(Tables db) {
        this.db = db;
    }

    /** The groups of the types listed in type (comma-separated) that the owner (a person's guid) or the person's organisation owns, in groupSort order. */
    public List<GroupBean> findGroupByOwnerAndType(String ownerGuid, String type) {
        Set<String> owners = new HashSet<>(Arrays.asList(ownerGuid)), types = new HashSet<>(Arrays.asList(type.split(",")));
        for (JsonObject emp : db.rows("employees", Tables.eq("empOwnner", ownerGuid))) owners.add(Tables.text(emp, "empOrgid"));
        List<GroupBean> groups = db.list("groups", GroupBean.class, g -> owners.contains(Tables.text(g, "ownerGuid")) && types.contains(Tables.text(g, "groupType")));
        groups.sort((a, b) -> Integer.compare(a.getGroupSort(), b.getGroupSort()));
        return groups;
    }
}
