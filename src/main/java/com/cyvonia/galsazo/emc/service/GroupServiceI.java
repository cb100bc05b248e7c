/*
 * Declares operations on GroupBean records: lookup by identifier, by owner and id, or by user and
 * type; listing by root or parent identifier; and saving, updating, deleting and moving groups.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.GroupBean;

import java.util.List;

public interface GroupServiceI {
    GroupBean findByGuid(String guid);

    List<GroupBean> findGroupByOwnerAndType(String loginUserId, int i);

    List<GroupBean> findGroupBeansByRoot(int id, List<GroupBean> beanList, int type, String guid);

    List<GroupBean> findGroupBeansByPguid(int id, int pageSize, String guid);

    boolean saveGroup(GroupBean bean);

    GroupBean findByOwnerAndId(String userId, int id);

    /**
     * Counts under the same user and id pair that findByOwnerAndId looks up, returned as a long.
     */
    long findCountByOwnerAndId(String userId, int id);

    boolean deleteGroup(String userId, String guid, int id);

    void updateGroup(GroupBean bean);

    boolean moveGroup(String userId, List<String> targetList, String guid, int i);

    GroupBean findBeanByUserGuid(String guid, int type);

    List<GroupBean> selectGroup(String guid, int i);

    List<GroupBean> getListByUserGuid(String guid);


    /**
     * 根据所有子节点查询出所有父节点的guid_的集合
     * @param groupGuids
     * @return
     */
    List<GroupBean> findDadBygroupGuids(String [] groupGuids);
}
