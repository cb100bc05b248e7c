// Stand-in for the remote IGalsazoCustomInvoiceService: the report forms (invoices) of the seed table "reportInvoices".
package stubserver;

import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;

import java.util.List;

public class GalsazoCustomInvoiceService {
    private final Tables db;

    GalsazoCustomInvoiceService(Tables db) {
        this.db = db;
    }

    /** The forms of the programme with the given code (invoCode), one per business body. */
    public List<GalsazoCustomInvoiceBean> findInvoByCode(String code) {
        return db.list("reportInvoices", GalsazoCustomInvoiceBean.class, Tables.eq("invoCode", code));
    }
}
