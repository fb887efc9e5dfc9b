// Stand-in for the ads SDK's interstitial ad, which no registry here serves: it shows no ad and
// only holds its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
