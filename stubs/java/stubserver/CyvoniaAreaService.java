// Stand-in for the remote area-tree service com.cyvonia.service.IAreaService (area.example:9759): the
// seed areas as a tree under a root "全国" (code 0); a bean's level is its depth under the root
// (1 province, 2 city, 3 county …); only a top-level area has a type.
package stubserver;

import com.cyvonia.bean.AreaBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CyvoniaAreaService {
    private final Tables db;

    CyvoniaAreaService(Tables db) {
        this.db = db;
    }

    public AreaBean getRootTree() {
        AreaBean root = new AreaBean();
        root.setAreaCode(0L);
        root.setAreaName("全国");
        root.setShortTitle("全国");
        root.setFullName("全国");
        return root;
    }

    public AreaBean[] getChilds(long treeId) {
        List<JsonObject> rows = db.rows("areas", Tables.eq("areaPCode", treeId));
        AreaBean[] out = new AreaBean[rows.size()];
        for (int i = 0; i < out.length; i++) out[i] = bean(rows.get(i));
        return out;
    }

    /** The top-level areas of a type: "1" province, "2" municipality, "3" autonomous region, "4" SAR. */
    public List<AreaBean> getAreaByType(String type) {
        List<AreaBean> out = new ArrayList<>();
        for (JsonObject row : db.rows("areas", Tables.eq("areaPCode", 0))) if (Tables.eq("areaType", type).test(row)) out.add(bean(row));
        return out;
    }

    public AreaBean findByCode(long code) {
        JsonObject row = db.first("areas", Tables.eq("areaCode", code));
        return row == null ? null : bean(row);
    }

    private AreaBean bean(JsonObject row) {
        AreaBean b = Tables.GSON.fromJson(row, AreaBean.class);
        if (b.getShortTitle() == null) b.setShortTitle(b.getAreaName());
        LinkedList<JsonObject> path = new LinkedList<>();
        for (JsonObject r = row; r != null; r = db.first("areas", Tables.eq("areaCode", Tables.text(r, "areaPCode")))) path.addFirst(r);
        b.setAreaLevel(path.size());
        b.setAreaType(path.size() == 1 ? Tables.text(row, "areaType") : null);
        b.setAreaProvinceName(Tables.text(path.getFirst(), "areaName"));
        if (path.size() > 1) b.setAreaCityName(Tables.text(path.get(1), "areaName"));
        return b;
    }
}
