/*
 * Bridges AdMob's full-screen callbacks to AppOpenManager. Showing sets the static isShowingAd
 * flag that all managers share, and dismissal resets that flag and the instance's ad before asking
 * for a new one.
 */
package app.content;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.quadalio.englishgrammar.AppOpenManager;

// When the ad is dismissed, clears it and loads a new one.
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before loadAd runs, so a dismissed ad is never kept.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        appOpenManager.loadAd();
    }

    /**
     * A failure to show leaves both the ad and isShowingAd unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
