/*
 * Builds the start screen from two lists. The online list fills asynchronously: ApiClient makes
 * the service from the saved base URL and alllist is enqueued. Only when the callback returns does
 * that RecyclerView get a MyBookingsAdapter, so until then it shows nothing. The phone list fills
 * at once from the public Movies folder. The InterstitialListner made in onCreate is released in
 * onDestroy.
 */
package com.jaldelix.hdvideodownloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.jaldelix.hdvideodownloader.Adapters.MyBookingsAdapter;
import com.jaldelix.hdvideodownloader.Adapters.PhoneMediaAdapter;
import com.jaldelix.hdvideodownloader.Interface.ApiClient;
import com.jaldelix.hdvideodownloader.Pojo.Feed;
import com.jaldelix.hdvideodownloader.model.InterstitialListner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's start: the latest online videos and those of the phone's Movies folder. */
public class MainActivity extends Activity {

    private InterstitialListner interstitialListner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialListner = new InterstitialListner(new InterstitialAd(this));

        RecyclerView online = findViewById(R.id.online_videos);
        online.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.get(this).alllist().enqueue(new Callback<Feed>() {
            @Override
            public void onResponse(Call<Feed> call, Response<Feed> response) {
                if (response.isSuccessful()) {
                    online.setAdapter(new MyBookingsAdapter(MainActivity.this, response.body().getList()));
                } else {
                    // An unsuccessful HTTP status goes through onFailure with a null Throwable, so
                    // server errors and network failures end in the same toast and leave the
                    // online list without an adapter.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<Feed> call, Throwable t) {
                Toast.makeText(MainActivity.this, "Sorry server down. Try again. Thanks!!!", Toast.LENGTH_SHORT).show();
            }
        });

        // listFiles gives null when the Movies folder is missing or cannot be read, which becomes
        // an empty list here; entries come in no fixed order and include subfolders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        RecyclerView phone = findViewById(R.id.phone_videos);
        phone.setLayoutManager(new LinearLayoutManager(this));
        phone.setAdapter(new PhoneMediaAdapter(this, new ArrayList<>(Arrays.asList(files == null ? new File[0] : files))));
    }

    @Override
    protected void onDestroy() {
        // Remove may run only once per listener: a second call throws NullPointerException, as
        // MainActivityTest shows.
        interstitialListner.Remove();
        super.onDestroy();
    }
}
