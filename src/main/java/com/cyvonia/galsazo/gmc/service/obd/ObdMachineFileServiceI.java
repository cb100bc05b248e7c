/*
 * OBD machine file contract with one query returning the machine files that match an
 * ObdMachineFileKey.
 */
package com.cyvonia.galsazo.gmc.service.obd;

import com.cyvonia.galsazo.gmc.bean.obd.ObdMachineFileBean;
import com.cyvonia.galsazo.gmc.key.obd.ObdMachineFileKey;

import java.util.List;

public interface ObdMachineFileServiceI {

    List<ObdMachineFileBean> findMachineFileList(ObdMachineFileKey key);
}
