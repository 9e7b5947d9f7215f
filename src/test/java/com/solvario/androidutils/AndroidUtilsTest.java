/*
 * Checks AndroidUtils' package name and build flavor lookups under Robolectric, launching an
 * activity before each call; a subclass that reports another package shows the flavor lookup
 * returning an empty string.
 */
package com.solvario.androidutils;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {
    /** An activity of a package that has no BuildConfig. */
    public static class OtherPackageActivity extends Cocos2dxActivity {
        @Override
        public String getPackageName() {
            return "org.robolectric.default";
        }
    }

    @Test
    public void getPackageNameIsTheApps() {
        // setup() drives the activity through onCreate, where it records itself as the running
        // context, before AndroidUtils is queried.
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        assertEquals("com.solvario.lianliankan", AndroidUtils.getPackageName());
    }

    @Test
    public void getBuildFlavorReadsTheAppsBuildConfig() {
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        assertEquals("taptap", AndroidUtils.getBuildFlavor());
    }

    @Test
    public void getBuildFlavorIsEmptyWithoutBuildConfig() {
        Robolectric.buildActivity(OtherPackageActivity.class).setup();
        assertEquals("", AndroidUtils.getBuildFlavor());
    }
}
