/*
 * Works on 12-digit area codes whose trailing zero runs mark the level: 2 significant digits for a
 * province, 4 for a city, 6 for a county, 9 for a town and all 12 for a village. Two methods
 * classify a code into a level string, each on its own scale. getAreaEfficinetCode trims a code to
 * its significant prefix, and filledAreaCode pads a prefix back to 12 digits. The two-argument
 * overload and getAreaAndOrglevelEfficinetCode cut a code to the prefix that a caller-supplied
 * level or type asks for. Every method is static and holds no state.
 */
package com.cyvonia.galsazo.gmc.util;

public class JudgeAreaUtil {
    /**
     * Level codes returned by JudeAreaLev, running from 9 for global down to 4 for village.
     */
    public static final String AREA_GLOBAL = "9";// 全局
    public static final String AREA_PROVINCE = "8";// 省级
    public static final String AREA_CITY = "7";// 市级
    public static final String AREA_COUNTRY = "6";// 县级
    public static final String AREA_TOWN = "5";// 乡镇级
    public static final String AREA_Village = "4";// 村级

    /**
     * <pre>描述
     *      告知是属于哪个级别系统登录用户
     * </pre>
     *
     * @param areaCode 行政代码
     * @return 级别表
     */
    public static String JudeAreaLev(String areaCode) {
        // Village is the default when no rule matches, so 110101001001, which ends in 001, stays
        // 4.
        String Level = AREA_Village;
        // The longest zero run is tested first, because a code ending in ten zeros also ends in
        // eight, six and three zeros. With that order, 110000000000 gives 8, 110100000000 gives 7,
        // 110101000000 gives 6 and 110101001000 gives 5. A null areaCode throws
        // NullPointerException.
        if (areaCode.endsWith("0000000000")) {
            Level = AREA_PROVINCE;
        } else if (areaCode.endsWith("00000000")) {
            Level = AREA_CITY;
        } else if (areaCode.endsWith("000000")) {
            Level = AREA_COUNTRY;
        } else if (areaCode.endsWith("000")) {
            Level = AREA_TOWN;
        } else if (areaCode.equals("0")) {
            Level = AREA_GLOBAL;
        }
        return Level;
    }

    /**
     * <pre>描述
     *      标准地址编码的相应等级
     * </pre>
     * @param areaCode 行政代码标准代码
     * @return 级别表
     */
    public static String JudeAreaLevGMC(String areaCode) {
        // Uses the same suffix tests on a 2 to 5 scale: ten zeros give 2, eight give 3 and six
        // give 4. Three zeros, "0" or anything else all give 5.
        String Level = "5";
        if (areaCode.endsWith("0000000000")) {
            Level = "2";
        } else if (areaCode.endsWith("00000000")) {
            Level = "3";
        } else if (areaCode.endsWith("000000")) {
            Level = "4";
        } else if (areaCode.endsWith("000")) {
            Level = "5";
        } else if (areaCode.equals("0")) {
            Level = "5";
        }
        return Level;
    }

    /**
     * 根据地址编码末尾的0截取有效的地址编码
     *
     * @param areaCode 行政代码标准代码
     * @return 有效的地址编码
     */
    public static String getAreaEfficinetCode(String areaCode) {
        // Null and empty input both return an empty string rather than throwing.
        if (areaCode == null || areaCode.equals("")) {
            areaCode = "";
            return areaCode;
        }
        // Keeps the prefix in front of the trailing zero run, for example 110100000000 becomes
        // 1101 and 110101001000 becomes 110101001.
        if (areaCode.endsWith("0000000000")) {
            areaCode = areaCode.substring(0, 2);
        } else if (areaCode.endsWith("00000000")) {
            areaCode = areaCode.substring(0, 4);
        } else if (areaCode.endsWith("000000")) {
            areaCode = areaCode.substring(0, 6);
        } else if (areaCode.endsWith("000")) {
            areaCode = areaCode.substring(0, 9);
        } else if (areaCode.equals("0")) ;
        // Codes without a trailing 000, including "0", come back unchanged.
        return areaCode;
    }

    /**
     * 在地址编码后补0至12位
     *
     * @param areacode 行政代码标准代码
     * @return 12位的地址编码
     */
    public static String filledAreaCode(String areacode) {
        // The length is read once before the loop, so 12 minus the original length zeros are
        // appended. For example, 110101 gets six zeros, and codes of 12 or more characters come
        // back as given.
        Integer len = areacode.length();
        for (int i = 0; i < 12 - len; i++) {
            areacode = areacode + "0";
        }
        return areacode;
    }


    /**
     * 根据级别获取标准地址编码到相应等级
     *
     * @param level    级别
     * @param areaCode 行政代码标准代码
     * @return 级别表
     */
    public static String getAreaEfficinetCode(String level, String areaCode) {
        // Decides on the last character of level, with or without a trailing comma, so "3" and
        // "3," behave alike. 0 yields "0", 1 keeps 2 digits, 2 keeps 4, 3 keeps 6 and 4 keeps 9,
        // while 5 or anything else leaves areaCode as is. For example, "3," with 110101001001
        // returns 110101.
        if (level.endsWith("0")) {
            areaCode = "0";
        } else if (level.endsWith("0,")) {
            areaCode = "0";
        } else if (level.endsWith("1")) {
            areaCode = areaCode.substring(0, 2);
        } else if (level.endsWith("1,")) {
            areaCode = areaCode.substring(0, 2);
        } else if (level.endsWith("2")) {
            areaCode = areaCode.substring(0, 4);
        } else if (level.endsWith("2,")) {
            areaCode = areaCode.substring(0, 4);
        } else if (level.endsWith("3")) {
            areaCode = areaCode.substring(0, 6);
        } else if (level.endsWith("3,")) {
            areaCode = areaCode.substring(0, 6);
        } else if (level.endsWith("4")) {
            areaCode = areaCode.substring(0, 9);
        } else if (level.endsWith("4,")) {
            areaCode = areaCode.substring(0, 9);
        } else if (level.endsWith("5")) {

        } else if (level.endsWith("5,")) {

        }
        return areaCode;
    }

    /**
     * 根据级别获取标准代码的标准地址编码到相应等级
     *
     * @param areaCode 行政代码标准代码
     * @param areaType 交易单位标准代码类型
     * @return 级别表
     */
    public static String getAreaAndOrglevelEfficinetCode(String areaCode, String areaType) {
        // Uses contains rather than endsWith, so the first digit found when checking 1 to 5 in
        // order decides the cut. Types 1 and 2 both keep 2 digits, 3 keeps 4, 4 keeps 6 and 5
        // keeps 9. For example, "3,5" keeps 4 digits, and a type with none of these digits returns
        // areaCode unchanged.
        if (areaType.contains("1")) {
            areaCode = areaCode.substring(0, 2);
        } else if (areaType.contains("2")) {
            areaCode = areaCode.substring(0, 2);
        } else if (areaType.contains("3")) {
            areaCode = areaCode.substring(0, 4);
        } else if (areaType.contains("4")) {
            areaCode = areaCode.substring(0, 6);
        } else if (areaType.contains("5")) {
            areaCode = areaCode.substring(0, 9);
        }
        return areaCode;
    }

}
