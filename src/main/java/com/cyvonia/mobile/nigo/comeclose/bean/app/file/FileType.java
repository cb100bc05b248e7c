/*
 * Maps the four file kinds to fixed codes 1 to 4, which are not their ordinals (Cross has ordinal
 * 1 but code 2); getFileType scans every constant and returns null for an unmatched code such as
 * 0.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

public enum FileType {
    Gover(1),//政府
    Cross(2),//跨区证
    Cooper(3),//协作组
    DealerSell(4);//厂家档案

    private int code;

    private FileType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static FileType getFileType(int code) {
        FileType[] fileTypes = FileType.values();
        for (FileType type : fileTypes) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }
}
