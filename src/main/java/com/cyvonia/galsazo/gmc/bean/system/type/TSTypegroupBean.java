package com.cyvonia.galsazo.gmc.bean.system.type;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类组
 */

@Data
public class TSTypegroupBean extends IdBean implements Serializable{
    /**
     * 分类组名称
     */
    private String typegroupname;
    /**
     * 分类组编码
     */
    private String typegroupcode;
    /**
     * 分类集合
     */
    private List<TSTypeBean> TSTypes = new ArrayList<>();


    /**
     * 按照分类组code查询分类组集合
     */
    public static Map<String, TSTypegroupBean> allTypeGroups = new HashMap<>();
    /**
     * 按照分组名找子项
     */
    public static Map<String, List<TSTypeBean>> allTypes = new HashMap<>();
}
