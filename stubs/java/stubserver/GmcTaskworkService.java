// Stand-in for the remote GmcTaskworkServiceI: the work items (作业信息) published, kept in the
// taskworks table.
package stubserver;

import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;

import java.util.Date;

public class GmcTaskworkService {
    private final Tables db;

    GmcTaskworkService(Tables db) {
        this.db = db;
    }

    public void addGmcTaskwork(GmcTaskworkBean taskwork) {
        if (taskwork.getCreateDatetime() == null) taskwork.setCreateDatetime(new Date());
        db.save("taskworks", taskwork);
    }
}
