/*
 * Prints the app's version name and code, then the map that ToolUtil.decodeXml builds from the
 * UTF-8 file named by the xml system property.
 */
package com.welmerex.cn.util;

import android.content.Context;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example, run with Robolectric as the Android host:
 * mvn -q test -Dtest=UpdateExample -Dxml=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateExample {
    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println(ToolUtil.getLocalVersionName(app) + " (" + ToolUtil.getVersion(app) + ")");
        // Without -Dxml the property is null and Paths.get throws.
        String xml = new String(Files.readAllBytes(Paths.get(System.getProperty("xml"))), "UTF-8");
        System.out.println(ToolUtil.decodeXml(xml));
    }
}
