/*
 * Plain holder for a getLinks response: a title plus a list of GlobalLinks. The getter returns the
 * stored list itself, and both fields are null until set.
 */
package com.jaldelix.hdvideodownloader.Pojo.LinksPojo;

import java.util.ArrayList;

public class GetDownloadLinks {

    private String title;

    private ArrayList<GlobalLinks> urls;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<GlobalLinks> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<GlobalLinks> urls) {
        this.urls = urls;
    }
}
