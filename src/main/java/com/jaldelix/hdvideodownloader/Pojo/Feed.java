/*
 * Gson fills list from the response's "list" array by field name.
 */
package com.jaldelix.hdvideodownloader.Pojo;

import java.util.ArrayList;

public class Feed {

    private ArrayList<Users> list;

    public ArrayList<Users> getList() {
        return list;
    }
}
