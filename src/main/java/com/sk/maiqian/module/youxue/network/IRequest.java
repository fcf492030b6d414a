package com.sk.maiqian.module.youxue.network;

import com.library.base.ResponseObj;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IRequest {

    /**
     * 获取国家
     */
    @GET("api/MQLib/GetGuoJia")
    Call<ResponseObj<List<GuoJiaObj>>> getGuoJia(@QueryMap Map<String, Object> map);
}
