package com.jaldelix.hdvideodownloader.Interface;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The video API, at the base URL of setting "url" in the "save" preferences. */
public class ApiClient {

    public static Global_Interface get(Context context) {
        String url = context.getSharedPreferences("save", Context.MODE_PRIVATE).getString("url", "https://api.dailymotion.com/");
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build().create(Global_Interface.class);
    }
}
