package com.jaldelix.hdvideodownloader;

import com.google.android.gms.ads.InterstitialAd;
import com.jaldelix.hdvideodownloader.model.InterstitialListner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialListnerTest {

    @Test(expected = NullPointerException.class)
    public void removeLetsGoOnceThenThrows() {
        InterstitialListner listener = new InterstitialListner(new InterstitialAd(RuntimeEnvironment.getApplication()));
        listener.Remove();
        listener.Remove();
    }
}
