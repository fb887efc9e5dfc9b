/*
 * Runs the Retrofit service from ApiClient against VideoApiStub on the loopback address, serving
 * stubs/videos.json, and checks that each Global_Interface call gets its answer and that Gson
 * fills the Pojo classes.
 */
package com.jaldelix.hdvideodownloader.Interface;

import static org.junit.Assert.*;

import com.jaldelix.hdvideodownloader.Pojo.LinksPojo.GetDownloadLinks;
import com.jaldelix.hdvideodownloader.Pojo.Users;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import retrofit2.Response;
import videoapi.VideoApiStub;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void callsAnswerFromTheStandIn() throws Exception {
        String base = VideoApiStub.start("stubs/videos.json");
        // commit writes the URL synchronously, and it must come before ApiClient.get, which reads
        // the preference only when it builds Retrofit.
        RuntimeEnvironment.getApplication().getSharedPreferences("save", 0).edit().putString("url", base).commit();
        Global_Interface api = ApiClient.get(RuntimeEnvironment.getApplication());

        Users video = api.list().execute().body();
        assertEquals("x5kbb77 Ocean Waves", video.getId() + " " + video.getTitle());
        assertNull(video.getThumbnail_360_url());

        GetDownloadLinks links = api.getLinks(base + "links/x5kbb77").execute().body();
        assertEquals("Ocean Waves", links.getTitle());
        assertEquals("x5kbb77-240.mp4", links.getUrls().get(1).getId_380());

        // "CAT" differs in case from the titles, so this checks that matching ignores case.
        List<Users> found = api.searchVideo("CAT", 2, "id,title").execute().body().getList();
        assertEquals(2, found.size());
        assertEquals("My cat plays piano", found.get(1).getTitle());
        List<Users> related = api.searchRelated("x5kbb77", 10, "id").execute().body().getList();
        assertEquals(6, related.size());
        for (Users each : related) {
            assertNotEquals("x5kbb77", each.getId());
        }

        // For the 404 the stub sends, Retrofit marks the response unsuccessful and leaves body
        // null; the error JSON is only in errorBody.
        Response<?> unknown = api.searchRelated("nope", 5, "id").execute();
        assertFalse(unknown.isSuccessful());
        assertNull(unknown.body());
    }
}
