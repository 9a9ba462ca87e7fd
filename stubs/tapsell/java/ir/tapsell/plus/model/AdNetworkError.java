// Stand-in for the Tapsell Plus ad SDK (ir.tapsell.plus), an ad service that cannot be had here.
// Only the members the app calls; no ad is fetched or shown.
package ir.tapsell.plus.model;

public class AdNetworkError {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
