/*
 * Checks the pinyin helpers' full spelling, initials and "#" for a name that starts with a
 * non-letter. It also checks PinyinComparator's order: letters before "#", and within one first
 * letter, by the second character's letter, with a missing second letter first. Plain JUnit with
 * no Android runner, because only string helpers and beans are used.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.util;

import static org.junit.Assert.assertEquals;

import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The contact list's A-Z rule: spellings from the name, "#" for non-letters, sorted as StaffFragment does. */
public class PinyinSortTest {

    /**
     * Sets the first character's letter, and the second character's letter only for names longer
     * than one character, so a one-character name leaves the second letter unset.
     */
    private static ContactsBean contact(String name) {
        ContactsBean bean = new ContactsBean();
        bean.setName(name);
        bean.setSortLetters(PinyinUtil.getSortLetter(name, 0));
        if (name.length() > 1) {
            bean.setSecSortLetters(PinyinUtil.getSortLetter(name, 1));
        }
        return bean;
    }

    @Test
    public void spellsNamesAndSortsLettersBeforeHash() {
        assertEquals("zhangsan", PinyinUtil.getFullSpell("张三"));
        assertEquals("zs", PinyinUtil.getJaneSpell("张三"));
        assertEquals("#", PinyinUtil.getSortLetter("1号", 0));

        List<ContactsBean> list = new ArrayList<ContactsBean>();
        for (String name : Arrays.asList("张三", "123", "李四", "张", "赵六")) {
            list.add(contact(name));
        }
        // Worked order: 李 gives L and sorts before the three Z names, which are then ordered by
        // their second letters, and "123" gets "#" and goes last.
        Collections.sort(list, new PinyinComparator());
        List<String> names = new ArrayList<String>();
        for (ContactsBean bean : list) {
            names.add(bean.getName());
        }
        // same first letter: by the second character's letter (none, L, S)
        assertEquals(Arrays.asList("李四", "张", "赵六", "张三", "123"), names);
    }
}
