/*
 * Send-record contract with one save method that returns the bean, so callers get the saved record
 * back.
 */
package com.cyvonia.galsazo.gmc.service.dispatch.requisition;

import com.cyvonia.galsazo.gmc.bean.dispatch.requisition.GmcZhengdiaoSendBean;

public interface GmcZhengdiaoSendServiceI {

    public GmcZhengdiaoSendBean save(GmcZhengdiaoSendBean zhengdiaoSend) ;

}
