package com.dordanix.galsazo.modulepackage.contact_lib.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音 (pinyin4j): full spelling, initials and the A-Z sort letter of a name.
 */
public class PinyinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** Pinyin of one character (first reading), or the character itself when it is not Chinese. */
    private static String spell(char c) {
        try {
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (py != null && py.length > 0) {
                return py[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return String.valueOf(c);
    }

    /** 全拼, e.g. 张三 → zhangsan */
    public static String getFullSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            sb.append(spell(c));
        }
        return sb.toString();
    }

    /** 简拼 (首字母), e.g. 张三 → zs */
    public static String getJaneSpell(String chinese) {
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            sb.append(spell(c).charAt(0));
        }
        return sb.toString();
    }

    /** Upper-case first pinyin letter of the character at index, "#" when it is not a letter. */
    public static String getSortLetter(String name, int index) {
        String letter = spell(name.charAt(index)).substring(0, 1).toUpperCase();
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
