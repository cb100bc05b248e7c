/*
 * Wraps the ORMLite Dao for CrossDistrictFile rows: the constructor fetches the shared
 * DatabaseHelper and the Dao, and each method runs one query, insert, update or delete on it.
 * Every method catches the database exception, prints it and returns a fallback instead of
 * throwing; depending on the method that is null, -9, -1, an empty list, an empty
 * CrossDistrictFile or false. If the constructor's lookup fails, dao stays null and later calls
 * throw NullPointerException. getBeanToLocal and getLocalToBean convert between the local row and
 * CrossDistrictFileBean.
 */
package com.dordanix.galsazo.government.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CrossDistrictFileBean;
import com.dordanix.galsazo.government.db.bean.CrossDistrictFile;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CrossDistrictDbHelper {

    /**
     * The Integer key type means delete and update locate a row by the object's id field.
     */
    private Dao<CrossDistrictFile,Integer> dao;
    private DatabaseHelper helper;

    public CrossDistrictDbHelper(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);
            dao = helper.getDao(CrossDistrictFile.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询、获取所有数据
     * @return
     */
    public List<CrossDistrictFile> queryAll() {
        // Stays null when the query throws, unlike the other list queries, which fall back to an
        // empty list.
        List<CrossDistrictFile> retList = null;
        try {
            retList = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return retList;
    }

    /**
     * 删除
     * @param msg
     * @return
     */
    public int delect( CrossDistrictFile msg ) {
        // -9 marks a failed delete; otherwise this holds the number of rows ORMLite reports as
        // deleted.
        int i = -9;
        try {
            i = dao.delete( msg );
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * 根据状态获取跨区文件
     * @param state
     * @return
     */
    public List<CrossDistrictFile> queryCrossDistrictFileByState(int state) {
        List<CrossDistrictFile> CrossDistrictFileList = new ArrayList<>();
        try {
            CrossDistrictFileList = dao.queryForEq( "state" , state );
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Sorts ascending by id, so ids 7, 3, 5 come back as 3, 5, 7. When the query throws, the
        // empty starting list is sorted and returned.
        Collections.sort(CrossDistrictFileList, new Comparator<CrossDistrictFile>() {
            @Override
            public int compare(CrossDistrictFile cmOne, CrossDistrictFile cmTwo) {
                return (cmOne.getId() > cmTwo.getId() ? 1
                        : (cmOne.getId() == cmTwo.getId() ? 0 : -1));
            }
        });
        return CrossDistrictFileList;
    }

    /**
     * 根据父id查询
     * @param pGuid 父ID
     * @return
     */
    public List<CrossDistrictFile> queryCrossDistrictFileByPGuid(String pGuid ) {
        List<CrossDistrictFile> CrossDistrictFileList = new ArrayList<>();
        try {
            // The column names given to queryForEq here and below must match the columns of
            // CrossDistrictFile, or the query throws and the empty starting list is returned.
            CrossDistrictFileList = dao.queryForEq( "CrossDistrictFilePGuid" , pGuid );
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return CrossDistrictFileList;
    }

    /**
     * 根据fid 查询跨区文件
     * @param fid
     * @return
     */
    public CrossDistrictFile queryCrossDistrictFileByfId(String fid ) {
        // Starts as a blank object, so the method never returns null. A caller must check its
        // fields, not null, to detect that nothing matched, and only the first of several matches
        // is returned.
        CrossDistrictFile f = new CrossDistrictFile();
        try {
            List<CrossDistrictFile> CrossDistrictFileList = dao.queryForEq( "CrossDistrictFileId" , fid );
            if( CrossDistrictFileList != null && CrossDistrictFileList.size() > 0 )
                f = CrossDistrictFileList.get( 0 );
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 根据guid 查询跨区文件
     * @param guid
     * @return
     */
    public CrossDistrictFile queryCrossDistrictFileByGuid(String guid ) {
        CrossDistrictFile  f = new CrossDistrictFile();
        try {
            List<CrossDistrictFile> CrossDistrictFileList = dao.queryForEq( "guid", guid );
            if( CrossDistrictFileList != null && CrossDistrictFileList.size() > 0 )
                f = CrossDistrictFileList.get( 0 );
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 批量添加
     * @param CrossDistrictFileList
     */
    public void create(List<CrossDistrictFile> CrossDistrictFileList ) {
        // Each row is inserted on its own, so a failed row is printed and skipped while earlier
        // and later rows still go in. A null list throws NullPointerException.
        for ( CrossDistrictFile f : CrossDistrictFileList ) {
            try {
                dao.create( f );
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * 保存跨区文件
     * @param c
     */
    public void create(CrossDistrictFile c ) {
        try {
            dao.create( c );
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the same ten fields one by one; the local id and state are not set here and keep
     * their defaults.
     */
    public CrossDistrictFile getBeanToLocal( CrossDistrictFileBean bean ){
        CrossDistrictFile file = new CrossDistrictFile();
        file.setCrossLicense(bean.getCrossLicense());
        file.setMachineNumber(bean.getMachineNumber());
        file.setMachineOwnerName(bean.getMachineOwnerName());
        file.setMachineOwnerTelphone(bean.getMachineOwnerTelphone());
        file.setEngineNumber(bean.getEngineNumber());
        file.setDriverName(bean.getDriverName());
        file.setLbsNumber(bean.getLbsNumber());
        file.setGuid(bean.getGuid());
        file.setOrgGuid(bean.getOrgGuid());
        file.setRecordMethod(bean.getRecordMethod());
        return  file;
    }

    public CrossDistrictFileBean getLocalToBean( CrossDistrictFile bean ){
        CrossDistrictFileBean  file = new CrossDistrictFileBean();
        file.setCrossLicense(bean.getCrossLicense());
        file.setMachineNumber(bean.getMachineNumber());
        file.setMachineOwnerName(bean.getMachineOwnerName());
        file.setMachineOwnerTelphone(bean.getMachineOwnerTelphone());
        file.setEngineNumber(bean.getEngineNumber());
        file.setDriverName(bean.getDriverName());
        file.setLbsNumber(bean.getLbsNumber());
        file.setGuid(bean.getGuid());
        file.setOrgGuid(bean.getOrgGuid());
        file.setRecordMethod(bean.getRecordMethod());
        return  file;
    }

    public int deleteById(String crossLicess) {
        int i = -1;
        try {
            CrossDistrictFile cdf = new CrossDistrictFile();
            cdf.setCrossLicense(crossLicess);
            i = dao.delete(cdf);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * A database error on one delete leaves the loop, so the rows after it stay. A null result
     * from queryByID deletes nothing.
     */
    public void deleteBylicense(String license) {
        try {
            List<CrossDistrictFile> list = queryByID(license);
            if(list!=null){
                for (CrossDistrictFile crossDistrictFile : list) {
                    dao.delete(crossDistrictFile);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据licess 查询跨区文件
     * @param crossid
     * @return
     */
    public List<CrossDistrictFile> queryByID(String crossid ) {
        List<CrossDistrictFile> IndexItemSuccesslist = null;
        try {
            CrossDistrictFile bean = new CrossDistrictFile();
            bean.setCrossLicense(crossid);
            // queryForMatching ANDs together every field not left at its default value, and only
            // crossLicense is set here. Any exception, not just a database one, makes the method
            // return null.
            IndexItemSuccesslist = dao.queryForMatching(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return IndexItemSuccesslist;
    }

    /**
     * 根据 state查询
     * @param state
     * @return
     */
    public List<CrossDistrictFile> queryForState(int state ) {
        List<CrossDistrictFile> queryForEq = new ArrayList<CrossDistrictFile>();
        try {
            queryForEq = dao.queryForEq("state", state);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return queryForEq;
    }

    /**
     * 判断是已经提交成功
     * @param license
     * @return
     */
    public boolean isSubmitLicense(String license) {
        // The result is true only when a row matches both the license and state 1. If the query
        // throws, the list stays empty and the result is false, so a database error reads as not
        // submitted.
        boolean isSubmit = true;
        List<CrossDistrictFile> queryForEq = new ArrayList<CrossDistrictFile>();
        try {
            CrossDistrictFile file = new CrossDistrictFile();
            file.setCrossLicense(license);
            file.setState(1);
            queryForEq = dao.queryForMatching(file);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if(queryForEq==null||queryForEq.size()<=0){
            isSubmit = false;
        }
        return isSubmit;
    }

    public void updateCrossFile(CrossDistrictFile file) {
        try {
            // Writes the field values of file to the row whose id equals file's id.
            dao.update(file);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
