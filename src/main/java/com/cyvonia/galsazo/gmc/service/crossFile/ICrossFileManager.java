/*
 * Cross-district file contract: checks a license for an entity and numeric id, and matches a file
 * by machine or engine number for a user.
 */
package com.cyvonia.galsazo.gmc.service.crossFile;

import com.cyvonia.galsazo.gmc.bean.crossFile.GmcCrossDistrictFileBean;

public interface ICrossFileManager {
    String checkLicense(String entity, long ztcId) throws Exception;

    int findByMachineNumberOrEngineNumber(GmcCrossDistrictFileBean license, String userId) throws Exception;
}
