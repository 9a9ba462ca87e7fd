// Stand-in for the Tapsell Plus ad SDK (ir.tapsell.plus), an ad service that cannot be had here.
// Only the members the app calls; no ad is fetched or shown.
package ir.tapsell.plus;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public abstract class AdRequestCallback {
    public void response(TapsellPlusAdModel tapsellPlusAdModel) {
    }

    public void error(String message) {
    }
}
