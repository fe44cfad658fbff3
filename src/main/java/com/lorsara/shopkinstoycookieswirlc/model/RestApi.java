/*
 * Declares the two Retrofit calls, config.json and playlistItems; the fixed query of playlistItems
 * caps a reply at 50 items.
 */
package com.lorsara.shopkinstoycookieswirlc.model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RestApi {

    @GET("config.json")
    Call<Madsdata> getJSONAdsdata();

    @GET("playlistItems?part=snippet,contentDetails&maxResults=50")
    Call<VideoResponse> getPlaylistItems(@Query("playlistId") String playlistId, @Query("key") String key);
}
