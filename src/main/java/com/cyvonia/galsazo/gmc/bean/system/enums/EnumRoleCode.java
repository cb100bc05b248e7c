/*
 * Maps each role constant to a display name and a numeric index, and sorts role code strings by
 * their text alone. getName and getIndex scan the constants in declaration order and return the
 * first match or null. getConstant reads a code's leading characters to pick a role type, and
 * getRoleLevel reads its trailing digit to pick a level. Both return one of the string constants
 * declared below, or an empty string when nothing matches.
 */
package com.cyvonia.galsazo.gmc.bean.system.enums;

import java.util.Objects;

/**
 * 角色code枚举类
 */
public enum EnumRoleCode {
	// GMC角色=index
		GMC_ROLECODE_COUNTRIESNONGJIJU("国家农机局", 10),
		GMC_ROLECODE_PROVINCENONGJIJU("省级农机局", 11),
		GMC_ROLECODE_CITYNONGJIJU("市级农机局", 12),
		GMC_ROLECODE_VILLAGENONGJIJU("县级农机局", 13),
		GMC_ROLECODE_TOWNNONGJIJU("乡镇农机局", 14),
		GMC_ROLECODE_ADMINISTRATIVECOMMITTEE("行政村委会", 15),
		GMC_ROLECODE_COUNTRYCLERK("国家级职员", 20),
		GMC_ROLECODE_PROVINCECLERK("省级职员", 21),
		GMC_ROLECODE_CITYCLERK("市级职员", 22),
		GMC_ROLECODE_VILLAGECLERK("县级职员", 23),
		GMC_ROLECODE_TOWNCLERK("乡镇职员", 24),
		GMC_ROLECODE_HAMLETCLERK("村委会职员", 25),
		GMC_ROLECODE_PROVINCETESTROLE("省级测试角色", 91),
		GMC_ROLECODE_CITYTESTROLE("市级测试角色", 92),
		GMC_ROLECODE_COUNTYTESTROLE("县级测试角色", 93),

		//平台角色
		GMC_ROLECODE_JQDEMOROLE("DEMO", 87),
		GMC_ROLECODE_JQADMINROLE("管理员", 88),
		GMC_ROLECODE_JQMANAGERROLE("MANAGER", 89),
		
		GMC_ROLECODE_PROVINCEZLRZ("省级质量认证",31);
		
		/**
		 * Role type values returned by getConstant.
		 */
		public static final String GMC_ROLETYPE_PLATFORM = "0";
		public static final String GMC_ROLETYPE_ORGANIZATION = "1";
		public static final String  GMC_ROLETYPE_EMPLOYEE = "2";
		/**
		 * Level values returned by getRoleLevel; admin is the only negative level.
		 */
		public static final String GMC_ROLELEVEL_ADMIN = "-1";
		public static final String GMC_ROLELEVEL_COUNTRY = "0";
		public static final String GMC_ROLELEVEL_PROVINCE = "1";
		public static final String GMC_ROLELEVEL_CITY = "2";
		public static final String GMC_ROLELEVEL_VILLAGE = "3";
		public static final String GMC_ROLELEVEL_TOWN = "4";
		public static final String GMC_ROLELEVEL_HAMLET = "5";

		 /** 角色名称 */
	    private String name;

	    /** 角色排序 */
	    private Integer index;

	    EnumRoleCode(String name, Integer index) {
	        this.name = name;
	        this.index = index;
	    }
	    
	    /**
	     * 根据index返回name
	     * @param index
	     * @return
	     */
	    public static String getName(int index) {
	        // The stored index is unboxed and compared with the argument, so getName(22) gives the
	        // city clerk name, and an index that no constant holds, such as 3, gives null.
	        for (EnumRoleCode r : EnumRoleCode.values()) {
	            if (r.getIndex() == index){
	                return r.name;
	            }
	        }
	        return null;
	    }
	    
	    /**
	     * 根据name返回index
	     * @param name
	     * @return
	     */
	    public static Integer getIndex(String name) {
	        // Objects.equals lets a null name pass without an exception; the first constant with
	        // an equal name wins.
	        for (EnumRoleCode r : EnumRoleCode.values()) {
	            if (Objects.equals(r.getName(), name)){
	                return r.index;
	            }
	        }
	        return null;
	    }

	    /**
	     * 根据角色code返回上级常量（平台，组织，个人）
	     * @return
	     */
	    public static String getConstant(String index){
	    	// 角色分类编码
	    	if(index != null && index != ""){
	    			// Prefixes are tested in this order, so "21" gives "2" and "31" gives "1"; any
	    			// other leading character gives an empty string.
	    			if(index.startsWith("1")||index.startsWith("9")||index.startsWith("3")){
	    				return GMC_ROLETYPE_ORGANIZATION;
	    			}else if(index.startsWith("jq")){
	    				return GMC_ROLETYPE_PLATFORM;
	    			}else if(index.startsWith("2")){
	    				return GMC_ROLETYPE_EMPLOYEE;
	    			}
	    	}
	    	return "";
	    }
	    
	    /**
	     * 根据角色code返回级别
	     * @return
	     */
	    public static String getRoleLevel(String index){
	    	// Trailing digits 0 to 5, alone or followed by one comma, are tested before the
	    	// platform check. So "23" gives "3", while "88" ends in 8, falls through, contains the
	    	// admin index and gives "-1".
	    	if(index != null && index != ""){
		    	//角色层级
		    	if(index.endsWith("0")||index.endsWith("0,")){
		    		return GMC_ROLELEVEL_COUNTRY;
		    	}else if(index.endsWith("1")||index.endsWith("1,")){
		    		return GMC_ROLELEVEL_PROVINCE;
		    	}else if(index.endsWith("2")||index.endsWith("2,")){
		    		return GMC_ROLELEVEL_CITY;
		    	}else if(index.endsWith("3")||index.endsWith("3,")){
		    		return GMC_ROLELEVEL_VILLAGE;
		    	}else if(index.endsWith("4")||index.endsWith("4,")){
		    		return GMC_ROLELEVEL_TOWN;
		    	}else if(index.endsWith("5")||index.endsWith("5,")){
		    		return GMC_ROLELEVEL_HAMLET;
		    	}else if(index.contains(GMC_ROLECODE_JQDEMOROLE.getIndex().toString())||index.contains(GMC_ROLECODE_JQADMINROLE.getIndex().toString())||
	    				index.contains(GMC_ROLECODE_JQMANAGERROLE.getIndex().toString())){
		    		return GMC_ROLELEVEL_ADMIN;
	    		}
	    	}
	    	return "";
	    }

	    public String getName() {
	        return name;
	    }

	    public void setName(String name) {
	        this.name = name;
	    }

	    public Integer getIndex() {
	        return index;
	    }

	    /**
	     * Name and index belong to the shared constant, so these setters change what every lookup
	     * here returns, including the platform check in getRoleLevel.
	     */
	    public void setIndex(Integer index) {
	        this.index = index;
	    }

	    public static void main(String[] args) {
	    System.out.println		(getName(3));
	    GMC_ROLECODE_CITYNONGJIJU.getIndex();
	    System.out.println		(GMC_ROLECODE_JQMANAGERROLE.getIndex().toString());

	    }

		
 }
