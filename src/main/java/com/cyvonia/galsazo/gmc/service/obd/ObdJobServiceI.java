/*
 * OBD job contract with one query returning the jobs that match an ObdJobKey.
 */
package com.cyvonia.galsazo.gmc.service.obd;

import com.cyvonia.galsazo.gmc.bean.obd.ObdJobBean;
import com.cyvonia.galsazo.gmc.key.obd.ObdJobKey;

import java.util.List;

public interface ObdJobServiceI {

    List<ObdJobBean> findObdJobList(ObdJobKey key);
}
