/*
 * showInterstitial runs onClosed synchronously, before it returns to its caller.
 */
package standin.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service that the app's screens show banners and full-screen ads from. No
 * ad SDK is had here: a banner shows nothing, and a full-screen ad closes at once.
 */
public final class AdStandIn {
    private AdStandIn() {
    }

    public static void showBanner(FrameLayout bannerView, ViewGroup container) {
        bannerView.removeAllViews();
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
