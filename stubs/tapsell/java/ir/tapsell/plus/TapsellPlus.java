// Stand-in for the Tapsell Plus ad SDK (ir.tapsell.plus), an ad service that cannot be had here.
// Only the members the app calls; no ad is fetched or shown.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusAdModel;

import java.util.UUID;

/**
 * Every call answers at once, each callback posted on the main thread as the SDK does: initialize
 * succeeds, a request gets a new response id, a rewarded ad reports opened, rewarded and closed, an
 * interstitial opened and closed.
 */
public class TapsellPlus {

    public static void initialize(Context context, String key, final TapsellPlusInitListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializeSuccess(AdNetworks.TAPSELL);
            }
        });
    }

    public static void setGDPRConsent(Context context, boolean consent) {
    }

    public static void requestRewardedVideoAd(Activity activity, String zoneKey, final AdRequestCallback callback) {
        final TapsellPlusAdModel ad = new TapsellPlusAdModel(UUID.randomUUID().toString());
        post(new Runnable() {
            @Override
            public void run() {
                callback.response(ad);
            }
        });
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, final AdShowListener listener) {
        final TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onOpened(ad);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onRewarded(ad);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onClosed(ad);
            }
        });
    }

    public static void showInterstitialAd(Activity activity, String responseId, final AdShowListener listener) {
        final TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onOpened(ad);
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                listener.onClosed(ad);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
