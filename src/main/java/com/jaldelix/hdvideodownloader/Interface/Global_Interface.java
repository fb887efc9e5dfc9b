/*
 * Declares Retrofit GET calls; relative paths are resolved against the Retrofit base URL. Lists
 * and searches return Feed, one fixed video returns Users, and getLinks fetches GetDownloadLinks
 * from a URL supplied by the caller.
 */
package com.jaldelix.hdvideodownloader.Interface;

import com.jaldelix.hdvideodownloader.Pojo.Feed;
import com.jaldelix.hdvideodownloader.Pojo.LinksPojo.GetDownloadLinks;
import com.jaldelix.hdvideodownloader.Pojo.Users;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Global_Interface  {

    @GET("videos?limit=5")
    Call<Feed> alllist();

    @GET("video/x5kbb77?fields=title,id")
    Call<Users> list();

    @GET
    Call<GetDownloadLinks> getLinks(@Url String url);

    @GET("videos")
    Call<Feed> searchVideo(@Query("search") String search, @Query("limit") int limit, @Query("fields") String fields);

    /**
     * {id} is replaced by the given id before limit and fields are appended as query parameters.
     */
    @GET("video/{id}/related")
    Call<Feed> searchRelated(@Path("id") String id, @Query("limit") int limit, @Query("fields") String fields);

}
