/*
 * One video as Gson reads it; a key missing from the JSON leaves its field null.
 */
package com.jaldelix.hdvideodownloader.Pojo;

public class Users {

    private String id;

    private String title;

    private String thumbnail_360_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail_360_url() {
        return thumbnail_360_url;
    }
}
