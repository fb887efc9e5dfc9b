package com.jaldelix.hdvideodownloader.Pojo.LinksPojo;

import java.util.ArrayList;

/**
 * Response body for getLinks: a title and its list of link entries.
 */
public class GetDownloadLinks {

    private String title;

    private ArrayList<GetLinks> urls;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<GetLinks> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<GetLinks> urls) {
        this.urls = urls;
    }
}
