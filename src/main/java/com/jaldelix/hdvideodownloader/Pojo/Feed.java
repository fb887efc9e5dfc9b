package com.jaldelix.hdvideodownloader.Pojo;

import java.util.ArrayList;

/**
 * Response body of the video lists: the API's list of videos.
 */
public class Feed {

    private ArrayList<Users> list;

    public ArrayList<Users> getList() {
        return list;
    }
}
