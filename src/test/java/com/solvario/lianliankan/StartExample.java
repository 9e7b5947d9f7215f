/*
 * Runs the startup calls in order and prints the results instead of asserting them. It prints the
 * package name and build flavor, then lists the banner overlay after creating two banners, after
 * moving one, and after destroying the other.
 */
package com.solvario.lianliankan;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.BannerView;
import com.solvario.androidutils.AndroidUtils;
import com.solvario.cocos.gdt.GDTSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the host's part: launches the app's activity, then makes the calls the game's scripts make. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /** Names of RelativeLayout's rules 9 to 15. */
    private static final String[] RULES = "left top right bottom centre centre-horizontal centre-vertical".split(" ");

    private static void printBanners(ViewGroup decor, String after) {
        // Builds one line per step, such as "destroyBanner(pos1) -> banners: [pos2 ...]", where
        // each banner shows its position id followed by the names of the rules it has set.
        StringBuilder out = new StringBuilder(after + " -> banners:");
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        for (int i = 0; i < overlay.getChildCount(); i++) {
            BannerView banner = (BannerView) overlay.getChildAt(i);
            out.append(" [").append(banner.posId);
            int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
            // Verbs 9 to 15 are ALIGN_PARENT_LEFT through CENTER_VERTICAL, so RULES is indexed at
            // verb minus 9; rules outside that range are never printed.
            for (int verb = 9; verb <= 15; verb++) {
                if (rules[verb] != 0) out.append(' ').append(RULES[verb - 9]);
            }
            out.append(']');
        }
        System.out.println(out);
    }

    @Test
    public void start() {
        ViewGroup decor = (ViewGroup) Robolectric.buildActivity(Cocos2dxActivity.class).setup().get()
                .getWindow().getDecorView();
        System.out.println("AndroidUtils.getPackageName() = " + AndroidUtils.getPackageName());
        System.out.println("AndroidUtils.getBuildFlavor() = " + AndroidUtils.getBuildFlavor());
        GDTSDK.createBanner("appID", "pos1");
        GDTSDK.createBanner("appID", "pos2");
        printBanners(decor, "createBanner(pos1), createBanner(pos2)");
        GDTSDK.layoutBanner("pos2", GDTSDK.ALIGIN_END, GDTSDK.ALIGIN_CENTER);
        printBanners(decor, "layoutBanner(pos2, 2, 1)");
        // From here on only pos2 is printed, with the layout set for it above.
        GDTSDK.destroyBanner("pos1");
        printBanners(decor, "destroyBanner(pos1)");
    }
}
