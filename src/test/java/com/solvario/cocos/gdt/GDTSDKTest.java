/*
 * Drives GDTSDK's static banner calls against a Robolectric activity and checks the view tree. The
 * last child of the window's decor view is the overlay RelativeLayout that GDTSDK adds, and its
 * children are the BannerViews in creation order. Each test first clears GDTSDK's statics by
 * reflection, then checks child counts, layout rules and the flags BannerView records.
 */
package com.solvario.cocos.gdt;

import static android.widget.RelativeLayout.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.BannerView;

import java.lang.reflect.Field;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GDTSDKTest {
    private ViewGroup decor;

    /** GDTSDK's statics outlive an earlier test's activity, so each test starts from a clean GDTSDK. */
    @Before
    public void launch() throws Exception {
        // Nulling the cached overlay makes the first createBanner add a new one to this test's
        // decor, so the child count grows by exactly one.
        Field field = GDTSDK.class.getDeclaredField("_relativeLayout");
        field.setAccessible(true);
        field.set(null, null);
        // Emptying the banner map stops ids from earlier tests from being found or destroyed.
        field = GDTSDK.class.getDeclaredField("_banners");
        field.setAccessible(true);
        ((Map<?, ?>) field.get(null)).clear();
        decor = (ViewGroup) Robolectric.buildActivity(Cocos2dxActivity.class).setup().get()
                .getWindow().getDecorView();
    }

    private ViewGroup overlay() {
        // Valid only after a createBanner; before that, the last decor child is not the overlay.
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    private BannerView banner(int index) {
        return (BannerView) overlay().getChildAt(index);
    }

    private void assertRules(int index, int... verbs) {
        int[] rules = ((RelativeLayout.LayoutParams) banner(index).getLayoutParams()).getRules();
        // TRUE goes only at the given verbs and zero everywhere else, so any extra rule also
        // fails; assertRules(0) with no verbs demands that every rule is cleared.
        int[] expected = new int[rules.length];
        for (int verb : verbs) expected[verb] = TRUE;
        assertArrayEquals(expected, rules);
    }

    @Test
    public void createBannerAddsALoadedBannerAtTopCentre() {
        int children = decor.getChildCount();
        GDTSDK.createBanner("app", "a");
        assertEquals(children + 1, decor.getChildCount());
        assertTrue(overlay() instanceof RelativeLayout);
        assertRules(0, ALIGN_PARENT_TOP, CENTER_HORIZONTAL);
        assertEquals(30, banner(0).refresh);
        assertNotNull(banner(0).listener);
        // loaded is set even though loadAD reports no ad, and the banner still stays in the
        // overlay.
        assertTrue(banner(0).loaded);
    }

    @Test
    public void createBannerSharesTheOverlayAndDestroysAReplacedView() {
        GDTSDK.createBanner("app", "a");
        BannerView replaced = banner(0);
        GDTSDK.createBanner("app", "b");
        GDTSDK.createBanner("app", "a");
        // Re-creating id a replaces rather than adds: the old view is destroyed and the new one is
        // appended after b, at index 1.
        assertEquals(2, overlay().getChildCount());
        assertTrue(replaced.destroyed);
        BannerView latest = banner(1);
        GDTSDK.destroyBanner("a");
        assertTrue(latest.destroyed);
        assertEquals(1, overlay().getChildCount());
        assertEquals("b", banner(0).posId);
    }

    @Test
    public void layoutBannerAppliesEachAlignment() {
        GDTSDK.createBanner("app", "a");
        // The second argument picks the vertical rule and the third the horizontal: 0 start, 1
        // centre, 2 end.
        GDTSDK.layoutBanner("a", 2, 2);
        assertRules(0, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT);
        GDTSDK.layoutBanner("a", 1, 0);
        assertRules(0, CENTER_VERTICAL, ALIGN_PARENT_LEFT);
        // Values outside 0 to 2 leave no rule set and keep the banner in place.
        GDTSDK.layoutBanner("a", 3, -1);
        assertRules(0);
        assertEquals(1, overlay().getChildCount());
    }

    @Test
    public void destroyBannerRemovesOnlyThatBanner() {
        GDTSDK.createBanner("app", "a");
        GDTSDK.createBanner("app", "b");
        BannerView a = banner(0);
        GDTSDK.destroyBanner("a");
        assertTrue(a.destroyed);
        assertEquals(1, overlay().getChildCount());
        assertEquals("b", banner(0).posId);
    }

    @Test
    public void unknownIdsOnlyLog() {
        GDTSDK.createBanner("app", "a");
        GDTSDK.layoutBanner("x", 2, 2);
        GDTSDK.destroyBanner("x");
        assertEquals(1, overlay().getChildCount());
        assertRules(0, ALIGN_PARENT_TOP, CENTER_HORIZONTAL);
        assertFalse(banner(0).destroyed);
        // Each message appends the id with no separator, and createBanner logs nothing under gdt,
        // so these are entries 0 and 1.
        assertEquals("create banner first:x", ShadowLog.getLogsForTag("gdt").get(0).msg);
        assertEquals("banner not existx", ShadowLog.getLogsForTag("gdt").get(1).msg);
    }
}
