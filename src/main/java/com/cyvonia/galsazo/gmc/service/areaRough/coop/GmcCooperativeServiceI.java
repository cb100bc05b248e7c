/*
 * Cooperative lookup contract: finds cooperatives by city, by parent codes or by an id list, reads
 * cooperative industry entries from the type-group dictionary, and returns grouped statistics as
 * raw maps.
 */
package com.cyvonia.galsazo.gmc.service.areaRough.coop;

import com.cyvonia.galsazo.gmc.bean.areaRough.bean.GmcCooperativeBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypegroupBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface GmcCooperativeServiceI {
    /**
     * Marked deprecated, so new callers get a compiler warning; it also declares a checked
     * Exception that callers must handle.
     */
    @Deprecated
    List<Map<String, String>> findChildCity(String cooperativenumber) throws Exception;

    List<GmcCooperativeBean> countCoopByCityCode(Long key, String cooperativenumber);

    List<GmcCooperativeBean> findCoopByPCode(String indcode, String cocode);

    List<GmcCooperativeBean> findCoopByIds(List<String> ids);

    List<TSTypegroupBean> findCoopIndInDictionary();

    /**
     * Each result row is a String-to-Object map rather than a bean, so callers read columns by
     * key.
     */
    List<HashMap<String, Object>> statisticsCoopByPropertyAndCoopAreaCode(Set<String> cityCodeList, String codeProperty);
}
