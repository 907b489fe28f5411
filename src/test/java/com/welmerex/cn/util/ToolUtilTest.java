package com.welmerex.cn.util;

import static org.junit.Assert.assertEquals;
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
        Context other = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.welmerex.missing";
            }
        };
        assertEquals(0, ToolUtil.getVersion(other));
        assertEquals("", ToolUtil.getLocalVersionName(other));
    }
}
