/*
 * Reads the running app's package name from the Cocos2d-x context, then uses it to fetch by
 * reflection the static FLAVOR string of that package's BuildConfig class.
 */
package com.solvario.androidutils;

import java.lang.reflect.Field;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndroidUtils {
    public static String getPackageName() {
        return Cocos2dxActivity.getContext().getPackageName();
    }
    public static String getBuildFlavor() {
        String channel = "";
        try {
            Class clazz = Class.forName(getPackageName() + ".BuildConfig");
            Field field = clazz.getField("FLAVOR"); //"taptap"
            channel = (String)field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }
}
