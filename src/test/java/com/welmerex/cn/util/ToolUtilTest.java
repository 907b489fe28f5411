/*
 * Checks, under Robolectric, that ToolUtil reads the version code and name of the installed
 * package and falls back to 0 and an empty name for an unknown package, and that decodeXml turns
 * an update XML into a map keyed by tag name.
 */
package com.welmerex.cn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;

import com.welmerex.cn.BuildConfig;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void versionsOfTheApp() {
        assertEquals(BuildConfig.VERSION_CODE, ToolUtil.getVersion(app));
        assertEquals(BuildConfig.VERSION_NAME, ToolUtil.getLocalVersionName(app));
    }

    @Test
    public void versionsFallBackForAPackageNotInstalled() {
        // Overriding only getPackageName makes ToolUtil ask the package manager about a package it
        // does not know, so the fallback path runs.
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.welmerex.missing";
            }
        };
        assertEquals(0, ToolUtil.getVersion(other));
        assertEquals("", ToolUtil.getLocalVersionName(other));
    }

    @Test
    public void decodeXmlKeepsBackupLinksApartFromUrl() {
        // The backuplinks element nests its own url tags; these are expected to be joined with
        // commas under backuplinks and not to overwrite the top-level url.
        Map<String, String> map = ToolUtil.decodeXml("<resources><version>20500</version><name>2.5.0</name>"
                + "<backuplinks><url>https://a.example/u.xml</url><url>https://b.example/u.xml</url></backuplinks>"
                + "<url>https://a.example/app.apk</url></resources>");
        assertEquals("20500", map.get("version"));
        assertEquals("2.5.0", map.get("name"));
        assertEquals("https://a.example/u.xml,https://b.example/u.xml", map.get("backuplinks"));
        assertEquals("https://a.example/app.apk", map.get("url"));
    }

    @Test
    public void decodeXmlWithoutBackupLinksOrMalformed() {
        Map<String, String> map = ToolUtil.decodeXml("<resources><name>2.4.3</name><url>https://a.example/app.apk</url></resources>");
        assertEquals("https://a.example/app.apk", map.get("url"));
        // With no backuplinks element, the key is absent rather than mapped to an empty value.
        assertFalse(map.containsKey("backuplinks"));
        // Truncated XML is expected to give null, not a partial map.
        assertNull(ToolUtil.decodeXml("<resources><name>"));
    }
}
