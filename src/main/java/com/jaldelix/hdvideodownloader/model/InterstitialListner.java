/*
 * Holds an InterstitialAd reference. Remove clears the ad's listener and then drops the reference,
 * so it can run only once without a NullPointerException.
 */
package com.jaldelix.hdvideodownloader.model;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialListner extends Activity {


    private InterstitialAd interstitialAd;

    public InterstitialListner(InterstitialAd interstitialAd) {

        this.interstitialAd = interstitialAd;

    }


    public void Remove() {
        interstitialAd.setAdListener(null);
        interstitialAd = null;
    }

}
