/*
 * Lists operation-period types, each a label paired with a numeric string code. getName(code) and
 * getCode(label) scan the constants in order and return null on no match.
 */
package com.galsazo.mca.bean.enums;

import java.util.Objects;

/**
 * @Description: 作业时期类型枚举类
 */
public enum  EnumJqrType {
    GMC_JQR_SPRINGCULTIVATE("春耕", "1"),
    GMC_JQR_THREESUMMER("三夏", "2"),
    GMC_JQR_THREEAUTUMN("三秋", "3"),
    GMC_JQR_CROSSWHEAT("跨区小麦", "4"),
    GMC_JQR_CROSSRICE("跨区水稻", "5"),
    GMC_JQR_CROSSCORN("跨区玉米", "6"),
    GMC_JQR_DOUBLESNATCHING("双抢", "7"),
    GMC_JQR_ANNUAL("全年", "8"),
    /**
     * Code "0" is reached only by an exact match, so an unlisted code such as "9" makes getName
     * return null rather than this constant's label.
     */
    GMC_JQR_UNKNOW("未知类型","0");

    private String name;
    private String code;

    EnumJqrType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     *  根据code获取name
     */
    public static String getName(String index) {
        for (EnumJqrType r : EnumJqrType.values()) {
            if (r.getCode().equals(index)) {
                return r.name;
            }
        }
        return null;
    }

    /**
     *  根据name获取code
     */
    public static String getCode(String name) {
        for (EnumJqrType r : EnumJqrType.values()) {
            // Objects.equals accepts a null name without error, and a null name matches no
            // constant because every label is non-null.
            if (Objects.equals(r.getName(), name)) {
                return r.code;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static void main(String[] args) {
        EnumJqrType.GMC_JQR_SPRINGCULTIVATE.getCode();
        // Prints "1", the code of the first constant.
        System.out.println(EnumJqrType.GMC_JQR_SPRINGCULTIVATE.getCode());

    }

}
