/*
 * Retrofit service for the English corner list. Every map entry becomes a query parameter, and the
 * reply is read as a ResponseObj holding EnglishObj items.
 */
package com.sk.maiqian.module.english.network;

import com.library.base.ResponseObj;
import com.sk.maiqian.module.english.network.response.EnglishObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IRequest {

    @GET("api/MQOnLineClass/GetEnglishCorner")
    Call<ResponseObj<List<EnglishObj>>> getEnglishCorner(@QueryMap Map<String, String> map);

}
