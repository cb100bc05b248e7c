// Stand-in for the remote IGalsazoCustomInvoParamService: the parameters (indicators) of the report forms, seed
// table "reportParams"; a form has its own parameters and those of its programme (the form's invoCode).
package stubserver;

import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public class GalsazoCustomInvoParamService {
    private final Tables db;

    GalsazoCustomInvoParamService(Tables db) {
        this.db = db;
    }

    public List<GalsazoCustomParameterBean> recursionParentParamIds(String invoiceId) {
        List<GalsazoCustomParameterBean> list = db.list("reportParams", GalsazoCustomParameterBean.class, of(db, invoiceId));
        list.sort(Comparator.comparing(GalsazoCustomParameterBean::getParamaterSort));
        return list;
    }

    /** Filter: the parameter belongs to the form or to its programme. */
    static java.util.function.Predicate<JsonObject> of(Tables db, String invoiceId) {
        JsonObject invoice = db.first("reportInvoices", Tables.eq("id", invoiceId));
        String programme = invoice == null ? null : Tables.text(invoice, "invoCode");
        return Tables.eq("invoId", invoiceId).or(Tables.eq("invoId", programme));
    }
}
