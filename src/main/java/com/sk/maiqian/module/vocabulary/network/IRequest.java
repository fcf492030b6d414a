/*
 * Retrofit interface declaring the vocabulary endpoints used by ApiRequest. Each method maps one
 * relative path and returns a Call whose body is parsed into a ResponseObj wrapping that
 * endpoint's data type. Every parameter map is sent as URL query parameters; only addMyWord also
 * sends a body.
 */
package com.sk.maiqian.module.vocabulary.network;

import com.library.base.BaseObj;
import com.library.base.ResponseObj;
import com.sk.maiqian.module.vocabulary.network.request.ParentBody;
import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;
import com.sk.maiqian.module.vocabulary.network.response.DictionObj;
import com.sk.maiqian.module.vocabulary.network.response.ForgetObj;
import com.sk.maiqian.module.vocabulary.network.response.FrequencyObj;
import com.sk.maiqian.module.vocabulary.network.response.SearchObj;
import com.sk.maiqian.module.vocabulary.network.response.StatisticsObj;
import com.sk.maiqian.module.vocabulary.network.response.TestObj;
import com.sk.maiqian.module.vocabulary.network.response.TestingObj;
import com.sk.maiqian.module.vocabulary.network.response.VocabularyObj;
import com.sk.maiqian.module.vocabulary.network.response.WholeObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface IRequest {

    @GET("api/MQWord/GetChooseWordList")
    Call<ResponseObj<VocabularyObj>> getChooseWordList(@QueryMap Map<String, String> map);

    /**
     * Shares its path with getWordFrequency; the same response is parsed as WholeObj here and as
     * FrequencyObj there.
     */
    @GET("api/MQWord/GetChooseWordMore")
    Call<ResponseObj<WholeObj>> getChooseWordMore(@QueryMap Map<String, String> map);//所有单词列表

    @GET("api/MQWord/GetChooseWordMore")
    Call<ResponseObj<FrequencyObj>> getWordFrequency(@QueryMap Map<String, String> map);//所有单词列表

    @GET("api/MQWord/GetWordDetail")
    Call<ResponseObj<DetailsObj>> getWordDetail(@QueryMap Map<String, String> map);//单词详情

    /**
     * Endpoints returning several items are declared as ResponseObj of a List, so the data is
     * parsed into a list.
     */
    @GET("api/MQWord/GetSearchWord")
    Call<ResponseObj<List<SearchObj>>> getSearchWord(@QueryMap Map<String, String> map);//单词查询

    @GET("api/MQWord/GetSearchWordType")
    Call<ResponseObj<List<DictionObj>>> getSearchWordType(@QueryMap Map<String, String> map);//单词类型

    /**
     * The only POST: param goes as query parameters and body is serialized into the request body
     * by the client's converter.
     */
    @POST("api/MQWord/PostAddMyWord")
    Call<ResponseObj<BaseObj>> addMyWord(@QueryMap Map<String, String> param, @Body ParentBody body);//生词添加

    @GET("api/MQWord/GetTongJi")
    Call<ResponseObj<StatisticsObj>> getTongJi (@QueryMap Map<String, String> map);

    @GET("api/MQWord/GetWangJi")
    Call<ResponseObj<List<ForgetObj>>> getWangJi (@QueryMap Map<String, String> map);

    /**
     * Returns only the base response object; callers use its message rather than any data.
     */
    @GET("api/MQWord/GetBiaoJiShuZhi")
    Call<ResponseObj<BaseObj>> getBiaoJiShuZhi (@QueryMap Map<String, String> map);

    @GET("api/MQWord/GetTestList")
    Call<ResponseObj<List<TestObj>>> getTestList (@QueryMap Map<String, String> map);

    @GET("api/MQWord/GetStartTest")
    Call<ResponseObj<List<TestingObj>>> getStartTest (@QueryMap Map<String, String> map);

    @GET("api/MQWord/GetTestOver")
    Call<ResponseObj<BaseObj>> getTestOver (@QueryMap Map<String, String> map);
}
