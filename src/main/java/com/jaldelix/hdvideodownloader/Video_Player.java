/*
 * Plays one phone video: the intent's "songlist" files, indexed by "pos", give the path the
 * VideoView loads and starts.
 */
package com.jaldelix.hdvideodownloader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;

/** Plays songlist[pos], the phone video tapped in PhoneMediaAdapter. */
public class Video_Player extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<File> songlist = (ArrayList<File>) getIntent().getSerializableExtra("songlist");
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        // A missing "pos" plays the first file; a missing list or an index past its end throws.
        videoView.setVideoPath(songlist.get(getIntent().getIntExtra("pos", 0)).getPath());
        videoView.start();
    }
}
