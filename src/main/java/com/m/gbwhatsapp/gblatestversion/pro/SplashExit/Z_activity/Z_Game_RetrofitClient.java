package com.m.gbwhatsapp.gblatestversion.pro.SplashExit.Z_activity;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Z_Game_RetrofitClient {
    /**
     * Created lazily on the first getInstance() call and reused for the life of the process.
     */
    private static Z_Game_RetrofitClient instance;
    private Z_Game_Api myGameApi;

    // Builds the Retrofit client with a Gson converter and creates the API proxy
    private Z_Game_RetrofitClient() {
        Gson gson = new Gson();
        // build() rejects a base URL that does not end in '/', and create() rejects an API
        // declaration that is not a plain interface. The "settings.server" system property
        // replaces the game server, as it does the splash's settings server.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("settings.server", Z_Game_Api.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        myGameApi = retrofit.create(Z_Game_Api.class);
    }

    /**
     * Synchronized so concurrent first calls build exactly one client.
     */
    public static synchronized Z_Game_RetrofitClient getInstance() {
        if (instance == null)
            instance = new Z_Game_RetrofitClient();
        return instance;
    }

    public Z_Game_Api getMyApi() {
        return myGameApi;
    }
}
