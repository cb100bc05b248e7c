package com.dordanix.galsazo.modulepackage.contact_lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dordanix.galsazo.modulepackage.base.Constants;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.StaffFragment;

import java.util.List;

/**
 * Each page is a StaffFragment over the same contacts. Flag "M" shows a single
 * page; any other flag shows one page per Constants.TITLES entry. versionFlag must not be null, or
 * getCount throws.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private List<ContactsBean> mContacts;

    private String VERSION_FLAG = "";

    public TabAdapter(FragmentManager fm, String versionFlag, List<ContactsBean> mContacts) {
        super(fm);
        VERSION_FLAG = versionFlag;
        this.mContacts = mContacts;
    }

    @Override
    public Fragment getItem(int position) {
        return new StaffFragment(mContacts, VERSION_FLAG);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Constants.TITLES[position];
    }

    @Override
    public int getCount() {
        return VERSION_FLAG.equals("M") ? 1: Constants.TITLES.length;
    }
}
