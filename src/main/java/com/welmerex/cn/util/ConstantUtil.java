/*
 * Holds shared constants: a key string named sp_backuplinks and an array of three base addresses,
 * each ending in an update XML file.
 */
package com.welmerex.cn.util;

public class ConstantUtil {
    public static String SP_BACKUPLINKS = "sp_backuplinks";
    public static String[] BASELINKS = new String[]{
            "https://update-cn.example/android_update.xml",
            "https://update-us.example/android_update.xml",
            "https://update-cdn.example/android_update.xml"
    };
}
