// Stand-in for the remote GmcNewsNoticeServiceI: the 消息通知 (push notices) sent, kept in the
// newsNotices table; the list filters by the key (title, roles, organisation) and pages newest first.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.galsazo.oa.bean.common.SortDirectionBean;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class GmcNewsNoticeService {
    private final Tables db;

    GmcNewsNoticeService(Tables db) {
        this.db = db;
    }

    public void savePushMsg(GmcNewsNoticeBean notice) {
        if (notice.getCreateDate() == null) notice.setCreateDate(new Date());
        db.save("newsNotices", notice);
    }

    /** One page (grid.page, grid.rows) of the notices that match the key, by createDate in the grid's order. */
    public DataGridBean findNewsNoticeByDataGrid(DataGridBean grid, GmcNewsNoticeBean key) {
        List<GmcNewsNoticeBean> found = db.list("newsNotices", GmcNewsNoticeBean.class, r -> true).stream()
                .filter(n -> blank(key.getTitle()) || (n.getTitle() != null && n.getTitle().contains(key.getTitle())))
                .filter(n -> blank(key.getRoles()) || Arrays.stream(key.getRoles().split(","))
                        .anyMatch(r -> n.getRoles() != null && Arrays.asList(n.getRoles().split(",")).contains(r.trim())))
                .filter(n -> blank(key.getCoGuid()) || key.getCoGuid().trim().equals(n.getCoGuid()))
                .filter(n -> key.getSonGuids() == null || key.getSonGuids().isEmpty()
                        || key.getSonGuids().stream().map(String::trim).anyMatch(g -> g.equals(n.getCoGuid())))
                .sorted(Comparator.comparing(GmcNewsNoticeBean::getCreateDate,
                        grid.getOrder() == SortDirectionBean.asc ? Comparator.naturalOrder() : Comparator.reverseOrder()))
                .collect(Collectors.toList());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (GmcNewsNoticeBean n : found) n.setCreateDateString(format.format(n.getCreateDate()));
        grid.setResults(Tables.page(found, grid.getPage(), grid.getRows()));
        grid.setTotal(found.size());
        return grid;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
