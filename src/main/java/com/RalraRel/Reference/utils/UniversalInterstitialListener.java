/*
 * Receives the load, failure and close events that Controller.showInterstitial forwards.
 */
package com.RalraRel.Reference.utils;

public interface UniversalInterstitialListener {
    void onAdLoaded();

    void onAdLoadFail();

    void onAdDismissed();
}
