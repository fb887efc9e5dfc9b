/*
 * Drives the app's screens under Robolectric against the local VideoApiStub server. Each test
 * calls start, which seeds the Movies folder and the "save" preferences, launches MainActivity and
 * pumps the main looper until online rows appear. Taps are checked through the started intents,
 * which are replayed into the player activities to see what they show. Switching the active
 * network off checks the offline paths.
 */
package com.jaldelix.hdvideodownloader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;
import com.jaldelix.hdvideodownloader.Adapters.MyBookingsAdapter;
import com.jaldelix.hdvideodownloader.Adapters.PhoneMediaAdapter;
import com.jaldelix.hdvideodownloader.model.InterstitialListner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import videoapi.VideoApiStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /**
     * The int goes into preference "id"; the tap test shows that with 0 a tapped online row also
     * finishes MainActivity and with 1 it does not. Files and preferences are written before
     * setupActivity because onCreate reads the folder, and ApiClient the URL, only then.
     */
    private RecyclerView start(int pref) throws Exception {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        new File(movies, "clip.mpeg-4").createNewFile();
        new File(movies, "trip.mkv").createNewFile();
        String base = VideoApiStub.start("stubs/videos.json");
        RuntimeEnvironment.getApplication().getSharedPreferences("save", 0).edit().putString("url", base).putInt("id", pref).commit();
        activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView online = activity.findViewById(R.id.online_videos);
        // The HTTP call answers on another thread, so each pass sleeps 10 ms and then runs 20 ms
        // of the main looper to deliver the callback and lay out rows; after 500 passes, about
        // five seconds, an empty list comes back and the asserts fail.
        for (int i = 0; i < 500 && online.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return online;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Builds and sets up the player with the intent and returns the view its onCreate set, a
     * WebView or a VideoView.
     */
    private static View shown(Class<? extends Activity> player, Intent intent) {
        return shadowOf(Robolectric.buildActivity(player, intent).setup().get()).getContentView();
    }

    @Test
    public void listsTheFirstFiveOnlineVideosAndDeletes() throws Exception {
        RecyclerView online = start(0);
        String[] titles = {"Funny Cats", "Bike Downhill", "Cook Pasta", "My cat plays piano", "City Lights"};
        assertEquals(5, online.getChildCount());
        for (int row = 0; row < 5; row++) {
            assertEquals(titles[row], text(online, row, R.id.vtitle));
            assertEquals(View.INVISIBLE, online.getChildAt(row).findViewById(R.id.vid).getVisibility());
        }
        ((MyBookingsAdapter) online.getAdapter()).delete(0);
        // The deletion shows only after the next layout, so the looper runs for a second before
        // row 0 is read again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Bike Downhill", text(online, 0, R.id.vtitle));
    }

    @Test
    public void tappingAnOnlineRowOpensItsVideo() throws Exception {
        // Row 1 holds x7a2; getNextStartedActivity hands back the intent and removes it, so later
        // checks see only newer starts.
        start(0).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("x7a2", intent.getStringExtra("mid"));
        assertTrue(activity.isFinishing());
        assertEquals("https://www.dailymotion.com/embed/video/x7a2", shadowOf((WebView) shown(MediaPlayerActivity.class, intent)).getLastLoadedUrl());

        // A second start reassigns activity, so the asserts below read the new MainActivity.
        RecyclerView online = start(1);
        online.getChildAt(0).performClick();
        assertEquals("x7a1", shadowOf(activity).getNextStartedActivity().getStringExtra("mid"));
        assertFalse(activity.isFinishing());

        // With no active network, a tap shows a toast instead of starting the player.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        online.getChildAt(0).performClick();
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneVideosShowAndPlay() throws Exception {
        start(0);
        RecyclerView phone = activity.findViewById(R.id.phone_videos);
        String title = text(phone, 1, R.id.video_title);
        // Row order follows listFiles, which is not fixed, so row 1 may be either file; the title
        // shown is the name before its extension.
        assertTrue(title.equals("clip") || title.equals("trip"));
        phone.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        File file = ((List<File>) intent.getSerializableExtra("songlist")).get(intent.getIntExtra("pos", -1));
        assertTrue(file.getName().startsWith(title + "."));
        assertEquals(file.getPath(), shadowOf((VideoView) shown(Video_Player.class, intent)).getVideoPath());

        PhoneMediaAdapter adapter = (PhoneMediaAdapter) phone.getAdapter();
        assertTrue(adapter.isOnline());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(adapter.isOnline());
    }

    @Test(expected = NullPointerException.class)
    public void adListenerIsLetGoOnce() {
        InterstitialListner listener = new InterstitialListner(new InterstitialAd(RuntimeEnvironment.getApplication()));
        listener.Remove();
        listener.Remove();
    }
}
