/*
 * Declares save, update, lookup and deletion of EmcImgBean records by identifier, path, master
 * pair or column value.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcImgBean;

import java.util.List;

public interface EmcImgServiceI {
    void saveEmcAutohomeImg(EmcImgBean imgBean);

    void updateEmcAutohomeImg(EmcImgBean imgBean);

    void deleteByPath(String imgPath);

    /**
     * Takes the same master and master-value pair that findByImgMasterAndImgMasterValue looks up
     * by.
     */
    void deleteByMaster(String imgMaster, String imgMasterValue);

    List<EmcImgBean> findByImgMasterAndImgMasterValue(String imgMaster, String imgMasterValue);

    void deleteEmcAutohomeImgByGuid(String imgGuid);

    EmcImgBean findByGuid(String imgGuid);

    List<EmcImgBean> findByColumnStringValue(String imgColumn, String imgColumnValue, String imgMasterValue);
}
