package com.jaldelix.hdvideodownloader;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Plays the online video whose id is extra "mid" in the embed player. */
public class MediaPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.dailymotion.com/embed/video/" + getIntent().getStringExtra("mid"));
    }
}
