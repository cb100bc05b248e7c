// Stand-in for the remote EmcTaskWorkServiceI (找农活): the work items published through
// GmcTaskworkServiceI (taskworks table) that are still open on the key's day, filtered by work
// category (dictionary 1001), crop kind (1002), region names (within the address) and, when the key
// carries a position, the range; nearest first with a position, else newest first; one page.
package stubserver;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.emc.key.TaskWorkSelectKey;
import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class EmcTaskWorkService {
    private final Tables db;

    EmcTaskWorkService(Tables db) {
        this.db = db;
    }

    public List<EmcTaskWorkBean> findTaskWorkByKey(TaskWorkSelectKey key) {
        boolean located = key.getLat() != 0 && key.getLon() != 0;
        List<GmcTaskworkBean> found = new ArrayList<>();
        for (GmcTaskworkBean t : db.list("taskworks", GmcTaskworkBean.class, r -> true)) {
            if (key.getToday() != null && t.getTaskworkEndtimr() != null && t.getTaskworkEndtimr().before(key.getToday())) continue;
            if (key.getNewsType() != 0 && !Integer.valueOf(key.getNewsType()).equals(t.getTaskworkWorktype())) continue;
            if (key.getWorkType() != 0 && !Integer.valueOf(key.getWorkType()).equals(t.getTaskworkCroptype())) continue;
            if (!within(t.getTaskworkAddress(), key.getProvince()) || !within(t.getTaskworkAddress(), key.getCity())
                    || !within(t.getTaskworkAddress(), key.getCounty())) continue;
            if (located && (t.getTaskworkLat() == null || t.getTaskworkLon() == null
                    || km(key, t) > key.getRange_kilometer())) continue;
            found.add(t);
        }
        found.sort(located ? Comparator.comparingDouble(t -> km(key, t))
                : Comparator.comparing((GmcTaskworkBean t) -> t.getCreateDatetime() == null ? new Date(0) : t.getCreateDatetime()).reversed());
        List<EmcTaskWorkBean> page = new ArrayList<>();
        for (GmcTaskworkBean t : Tables.page(found, key.getPageNO(), key.getPageSize())) page.add(bean(t));
        return page;
    }

    /** A region name the filter leaves open (none, or "empty") or one that the address names. */
    private static boolean within(String address, String name) {
        return name == null || name.isEmpty() || "empty".equals(name) || (address != null && address.contains(name));
    }

    private EmcTaskWorkBean bean(GmcTaskworkBean t) {
        EmcTaskWorkBean b = new EmcTaskWorkBean();
        b.setNewsTypeBean(entry(1001, t.getTaskworkWorktype()));
        b.setWorkTypeBean(entry(1002, t.getTaskworkCroptype()));
        b.setMus(t.getTaskworkWorkarea() == null ? 0 : t.getTaskworkWorkarea());
        b.setPrice(t.getTaskworkWorkprice() == null ? 0 : t.getTaskworkWorkprice());
        b.setCarCount(t.getTaskworkCarcount() == null ? 0 : t.getTaskworkCarcount());
        b.setStartDate(t.getTaskworkStarttime());
        b.setEndDate(t.getTaskworkEndtimr());
        b.setUnit(t.getTaskworkPubunit());
        b.setContactor(t.getTaskworkContactman());
        b.setContactMobileNumber(t.getTaskworkContacttel());
        b.setAddress(t.getTaskworkAddress());
        b.setComments(t.getTaskworkComments());
        b.setLatitude(t.getTaskworkLat() == null ? 0 : t.getTaskworkLat());
        b.setLongitude(t.getTaskworkLon() == null ? 0 : t.getTaskworkLon());
        return b;
    }

    private EmcDictionaryBean entry(int mark, Integer code) {
        return code == null ? null : db.one("emcDictionary", EmcDictionaryBean.class, r -> Tables.eq("mark", mark).test(r) && Tables.eq("code", code).test(r));
    }

    private static double km(TaskWorkSelectKey key, GmcTaskworkBean t) {
        double dLat = Math.toRadians(t.getTaskworkLat() - key.getLat()), dLng = Math.toRadians(t.getTaskworkLon() - key.getLon());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(key.getLat()))
                * Math.cos(Math.toRadians(t.getTaskworkLat())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
