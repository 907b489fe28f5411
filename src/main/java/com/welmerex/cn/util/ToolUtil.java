/*
 * Reads the installed package's version code and version name from the PackageManager, and
 * flattens an update XML document into a tag-to-text map. Version lookups fall back to 0 or an
 * empty string on failure, while the XML parser returns null on failure.
 */
package com.welmerex.cn.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Xml;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class ToolUtil {
    /**
     * 获得当前版本号
     */
    public static int getVersion(Context context)
    {
        // Any exception, not only a missing package, is caught here, so callers receive 0 instead
        // of an error.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0 ;
    }

    /**
     * 获取本地版本号名称
     */
    public static String getLocalVersionName(Context ctx) {
        // Stays empty if the package lookup throws, so callers never see the exception.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * Parses the update XML into a map of tag name to text; the url entries
     * inside backuplinks are joined with commas under the "backuplinks" key.
     */
    public static Map<String,String> decodeXml(String xmlStr)
    {
        try
        {
            // Example: resources with version 3 and backuplinks holding urls a and b yields
            // {version=3, backuplinks="a,b"}.
            Map<String,String> mapdata= new HashMap<String, String>();
            XmlPullParser parser= Xml.newPullParser();
            parser.setInput(new StringReader(xmlStr));
            int type=parser.getEventType();
            List<String> list = null;
            while (type!=XmlPullParser.END_DOCUMENT)
            {
                // Text and document events have no name; only the two tag cases below use it.
                String name=parser.getName();
                switch (type)
                {
                    case XmlPullParser.START_TAG:
                        if ("backuplinks".equals(name)) {
                            list = new ArrayList<String>();
                        } else if (list != null && "url".equals(name)) {
                            // url elements are collected only inside backuplinks.
                            list.add(parser.nextText());
                        } else if (!"resources".equals(name)){
                            // A repeated tag name overwrites the earlier value, so only the last
                            // occurrence survives.
                            mapdata.put(name,parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("backuplinks".equals(name)) {
                            // An empty backuplinks element stores an empty string, because the
                            // list was created at its start tag.
                            mapdata.put("backuplinks", String.join(",", list));
                            list = null;
                        }
                        break;
                }
                type= parser.next();
            }
            return mapdata;
        }catch(Exception e)
        {
            Log.e("error","----"+e.toString());
            // Callers must check for null, which any malformed input or parser error produces.
            return null;
        }
    }
}
