/*
 * Checks CrossDistrictDbHelper on the Robolectric application's database: a file bean is converted
 * to a local record, created, updated and deleted, and the license, state and guid lookups follow
 * each change.
 */
package com.dordanix.galsazo.government.db;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CrossDistrictFileBean;
import com.dordanix.galsazo.government.db.bean.CrossDistrictFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CrossDistrictDbHelperTest {

    @Test
    public void keepsFilesAndFindsThemByStateAndLicense() {
        CrossDistrictDbHelper helper = new CrossDistrictDbHelper(RuntimeEnvironment.getApplication());
        CrossDistrictFileBean bean = new CrossDistrictFileBean();
        bean.setCrossLicense("豫KQ2026001");
        bean.setMachineNumber("LZ2026A1");
        bean.setMachineName("谷物联合收割机");
        bean.setGuid("cdf-1");
        CrossDistrictFile file = helper.getBeanToLocal(bean);
        helper.create(file);
        // A record that has just been created does not count as submitted; once its state is set
        // to 1 and saved, it does.
        assertFalse(helper.isSubmitLicense("豫KQ2026001"));

        file.setState(1);
        helper.updateCrossFile(file);
        assertTrue(helper.isSubmitLicense("豫KQ2026001"));
        assertEquals(1, helper.queryCrossDistrictFileByState(1).size());
        // Looking up by guid and converting back with getLocalToBean restores the bean's machine
        // number.
        assertEquals("LZ2026A1", helper.getLocalToBean(helper.queryCrossDistrictFileByGuid("cdf-1")).getMachineNumber());

        helper.deleteBylicense("豫KQ2026001");
        // The test stored only this one record, so deleting it by license leaves queryAll empty.
        assertTrue(helper.queryAll().isEmpty());
    }
}
