/*
 * Shows ad banners from the com.qq.e SDK over a Cocos2d-x activity by placing them in one
 * RelativeLayout laid over the window's decor view. Each public method posts its work to the UI
 * thread, so the shared overlay and the banner map are only read and changed there. createBanner
 * builds the overlay on first use and registers a banner under its posID. layoutBanner and
 * destroyBanner look that ID up and only log an error if createBanner has not yet put it in the
 * map.
 */
package com.solvario.cocos.gdt;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;

import java.text.MessageFormat;
import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GDTSDK {
    public static final int ALIGIN_START = 0;
    public static final int ALIGIN_CENTER = 1;
    public static final int ALIGIN_END = 2;
    /**
     * Created once by initializeIfNot and shared by all banners.
     */
    private static RelativeLayout _relativeLayout;
    /**
     * Maps posID to its banner view; it is kept in step with the overlay's children.
     */
    private static HashMap<String, BannerView> _banners = new HashMap<>();

    private static void initializeIfNot(){
        if(_relativeLayout == null) {
            final Activity ctx = (Activity)Cocos2dxActivity.getContext();
            RelativeLayout rl = new RelativeLayout(ctx);
            ((ViewGroup)ctx.getWindow().getDecorView()).addView(rl);
            _relativeLayout = rl;
        }
    }

    /**
     * Each axis takes ALIGIN_START, ALIGIN_CENTER or ALIGIN_END. For example (ALIGIN_END,
     * ALIGIN_CENTER) gives bottom-center. Any other value adds no rule, so that axis falls back to
     * RelativeLayout's top or left edge.
     */
    private static RelativeLayout.LayoutParams createLayoutParams(int alignV, int alignH){
        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        if( alignV == ALIGIN_START) lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        else if( alignV == ALIGIN_CENTER) lay.addRule(RelativeLayout.CENTER_VERTICAL);
        else if( alignV == ALIGIN_END) lay.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        if( alignH == ALIGIN_START) lay.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        else if( alignH == ALIGIN_CENTER) lay.addRule(RelativeLayout.CENTER_HORIZONTAL);
        else if( alignH == ALIGIN_END) lay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        return lay;
    }

    public static void createBanner(final String appID, final String posID) {
        final Activity ctx = (Activity) Cocos2dxActivity.getContext();
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Must run before the overlay is used; the other methods only reach the overlay
                // for IDs that were added here after this call.
                initializeIfNot();
                Log.d("GDTDK", "createBanner");

                BannerView banner = new BannerView(ctx, ADSize.BANNER, appID, posID);
                // New banners start at top-center until layoutBanner moves them.
                _relativeLayout.addView(banner, createLayoutParams(ALIGIN_START, ALIGIN_CENTER));
                banner.setRefresh(30);
                banner.setADListener(new AbstractBannerADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                    }

                    @Override
                    public void onADReceiv() {
                    }
                });
                banner.loadAD();

                // Banners are keyed by posID. A repeated posID replaces the map entry, and the
                // earlier view is removed and destroyed.
                BannerView earlier = _banners.put(posID, banner);
                if(earlier != null) {
                    _relativeLayout.removeView(earlier);
                    earlier.destroy();
                }
                MessageFormat.format("GDTSDK._OnBannerCreated({0})", posID);
            }
        });

    }

    /**
     * Re-adds the same view with new rules instead of editing its current parameters.
     */
    public static void layoutBanner(final String bannerID, final int alignV, final int alignH) {
        final Activity ctx = (Activity) Cocos2dxActivity.getContext();
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!_banners.containsKey(bannerID)) {
                    Log.e("gdt", "create banner first:" + bannerID);
                } else {
                    BannerView banner = _banners.get(bannerID);
                    _relativeLayout.removeView(banner);
                    _relativeLayout.addView(banner, createLayoutParams(alignV, alignH));
                }
            }
        });
    }

    public static void destroyBanner(final String bannerID) {
        final Activity ctx = (Activity) Cocos2dxActivity.getContext();
        ctx.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!_banners.containsKey(bannerID)) {
                    Log.e("gdt", "banner not exist" + bannerID);
                } else {
                    // The containsKey check above ensures remove returns a non-null view here.
                    BannerView banner = _banners.remove(bannerID);
                    _relativeLayout.removeView(banner);
                    banner.destroy();
                }
            }
        });
    }
}
