// Stand-in for the ad SDK's banner: a plain view that keeps what it is given. No ad service is
// reachable here, so loadAD() tells its listener that no ad came.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    public final String posId;
    public int refresh;
    public AbstractBannerADListener listener;
    public boolean loaded, destroyed;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        this.posId = posId;
    }

    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        loaded = true;
        listener.onNoAD(new AdError());
    }

    public void destroy() {
        destroyed = true;
    }
}
