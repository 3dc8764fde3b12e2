/*
 * Wraps the Ads calls for one activity: setup, banner insertion, interstitials whose events go to
 * a UniversalInterstitialListener, and a non-cancelable progress dialog.
 */
package com.RalraRel.Reference.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import adstub.Ads;

public class Controller {

    /**
     * Only the loading dialog uses this; the ad methods take their own activity argument.
     */
    private final Activity activity;
    private Dialog loading;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public void initializeAds(Activity activity) {
        Ads.initialize(activity);
    }

    public void showBanner(Activity activity, RelativeLayout adsView) {
        adsView.addView(Ads.banner(activity));
    }

    public void showInterstitial(final Activity activity, final UniversalInterstitialListener listener) {
        Ads.loadInterstitial(new Ads.InterstitialListener() {
            @Override
            public void onLoaded() {
                listener.onAdLoaded();
                // This same listener is handed on, so closing the shown ad later reaches
                // onAdDismissed.
                Ads.showInterstitial(activity, this);
            }

            @Override
            public void onFailed() {
                listener.onAdLoadFail();
            }

            @Override
            public void onClosed() {
                listener.onAdDismissed();
            }
        });
    }

    public void loadingShow() {
        loading = new Dialog(activity);
        loading.setContentView(new ProgressBar(activity));
        loading.setCancelable(false);
        loading.show();
    }

    public void loadingDismiss() {
        // loading is null until loadingShow runs; each show builds a new dialog, and only the
        // latest one is dismissed.
        loading.dismiss();
    }
}
