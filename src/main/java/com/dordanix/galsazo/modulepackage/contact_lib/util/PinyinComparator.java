/*
 * Sorts contacts for the grouped list by comparing the first sort letters, falling back to the
 * second and then the third only on a tie.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.util;

import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;

import java.util.Comparator;

/**
 * Orders contacts A-Z by the sort letters of the first three characters of the name; "#" comes
 * last.
 */
public class PinyinComparator implements Comparator<ContactsBean> {

    @Override
    public int compare(ContactsBean o1, ContactsBean o2) {
        int c = compareLetter(o1.getSortLetters(), o2.getSortLetters());
        if (c == 0) {
            c = compareLetter(o1.getSecSortLetters(), o2.getSecSortLetters());
        }
        if (c == 0) {
            c = compareLetter(o1.getThdSortLetters(), o2.getThdSortLetters());
        }
        return c;
    }

    /**
     * A null letter sorts before any letter and two nulls tie; "#" sorts after every other value,
     * so compareLetter("#", "Z") is 1 and ("B", "A") is 1.
     */
    private int compareLetter(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a.equals(b)) {
            return 0;
        }
        if (a.equals("#")) {
            return 1;
        }
        if (b.equals("#")) {
            return -1;
        }
        return a.compareTo(b);
    }
}
