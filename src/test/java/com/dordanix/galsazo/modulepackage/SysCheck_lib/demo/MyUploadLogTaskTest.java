/*
 * Writes one crash log into a cache subdirectory and checks that SysCheckInfo lists the date from
 * its file name when called with that directory and 7. MyUploadLogTask is then given the
 * directory, a phone number and that date list, uploads to StubServer, and the log file is
 * expected to be deleted.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.demo;

import android.content.Context;

import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.SysCheckInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MyUploadLogTaskTest {

    /**
     * Starts StubServer once, so the upload has somewhere to go.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Test
    public void uploadsEachSelectedLogAndThenDeletesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "crash");
        dir.mkdirs();
        File log = new File(dir, "crash-2026-12-17.log");
        Files.write(log.toPath(), "java.lang.NullPointerException\n\tat a.B.c(B.java:1)\n".getBytes(StandardCharsets.UTF_8));
        // The returned list is expected to hold only the date part of the one log's file name.
        ArrayList<String> dates = new SysCheckInfo().getShowDataSize(context, dir.getPath(), 7);
        assertEquals(Collections.singletonList("2026-12-17"), dates);

        MyUploadLogTask task = new MyUploadLogTask(context, dir.getPath(), "13838100001");
        // The date list is set before uploadFile, because it tells the task which logs to send.
        task.setUpFileList(dates);
        task.uploadFile();
        // Deletion of the local file is the only result this test checks.
        assertFalse(log.exists());
    }
}
