/*
 * Declares the HTTP calls as a Retrofit interface that returns RxJava Observables of the raw
 * ResponseBody, so parsing into beans happens in the caller. The four generic methods take the
 * endpoint in the url argument and send every parameter as a query string, whatever the verb. The
 * named endpoints fix their path, send JSON as a RequestBody where a Content-Type header is
 * declared, and put the user's token in the Authorization header. Paths that start with a slash
 * resolve from the root of the Retrofit base URL.
 */
package com.jallanex.brigadefounding.util;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiUrl {
    /**
     * get请求
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * post请求
     */
    @POST
    Observable<ResponseBody> postget(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * delete请求
     */
    @DELETE
    Observable<ResponseBody> delete(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * put请求
     */
    @PUT
    Observable<ResponseBody> put(@Url String url, @QueryMap Map<String, Object> map);

    /**
     * 登录
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/login")
    Observable<ResponseBody> phonePassLogin(@Body RequestBody params);

    /**
     * 修改密码
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/updatePassword")
    Observable<ResponseBody> updatePassword(@Body RequestBody params, @Header("Authorization") String token);


    /**
     * 获取验证码
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/getSmsCode")
    Observable<ResponseBody> getPhoneCode(@Body RequestBody params);


    /**
     * 手机验证码登录
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/codeLogin")
    Observable<ResponseBody> phoneCodeLogin(@Body RequestBody params);

    /**
     * 提交反馈
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/feedback/save")
    Observable<ResponseBody> feedBack(@Body RequestBody params, @Header("Authorization") String token);



    /** 公告栏通知列表*/
    @GET("/hotel/newsNotice/list")
    Observable<ResponseBody>  getNewNotice(@QueryMap Map<String, Object> map);


    /** 考核-绩效数据分类查询*/
    @GET("/hotel/assess/list")
    Observable<ResponseBody>  getAssessList(@Header("Authorization") String token);



    /** 考核规则展示*/
    @GET("/hotel/assess/assessRule")
    Observable<ResponseBody>  assessRule(@Header("Authorization") String token,@Query("configId") String configId);

    /** 当月绩效统计*/
    @GET("/hotel/assess/assessAchievement")
    Observable<ResponseBody>  assessAchievement(@Header("Authorization") String token);


    /** 绩效考核日历列表*/
    @GET("/hotel/assess/assessMonth")
    Observable<ResponseBody>  getAssessMonth(@Header("Authorization") String token,@Query("month") String month);


    /** 绩效详情*/
    @GET("/hotel/assess/assessDetail")
    Observable<ResponseBody>  getAssessDetail(@Header("Authorization") String token,@Query("month") String month);

    /** 通过id获取详情*/
    @GET("/hotel/newsNotice/selectOneById")
    Observable<ResponseBody>  selectOneById(@Header("Authorization") String token, @Query("id") String id);

    /**学习统计*/
    @GET("/hotel/score/statistics/education")
    Observable<ResponseBody>  education();

    /**评分统计*/
    @GET("/hotel/assess/totalGrade")
    Observable<ResponseBody> getTotalGrade(@Header("Authorization") String token, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**根据账号获取用户信息*/
    @GET("/hotel/getUserInfo")
    Observable<ResponseBody> getUserInfo(@Header("Authorization") String token);

    /**区域列表*/
    @GET("/hotel/score/getRegionList")
    Observable<ResponseBody> getRegionList(@Header("Authorization") String token);

    /**
     * Paged user list for one region. page and limit go out as integer query values, and the token
     * goes in the Authorization header.
     */
    @GET("/hotel/score/userList")
    Observable<ResponseBody>  userList(@Header("Authorization") String token, @Query("page") int page, @Query("limit") int limit, @Query("region") String region);

    /**
     * Fetches the score detail for the one user chosen by userId.
     */
    @GET("/hotel/score/userScoreDetail")
    Observable<ResponseBody>  userScoreDetail(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Paged grade list. Unlike userList, page and limit are strings here, so callers format the
     * numbers themselves.
     */
    @GET("/hotel/grade/list")
    Observable<ResponseBody>  getGradeList(@Header("Authorization") String token, @Query("page") String page, @Query("limit") String limit);
    /**
     * Saves a grade sent as a JSON body, with the token in the Authorization header as in the
     * other write calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/hotel/grade/save")
    Observable<ResponseBody> gradeSave(@Body RequestBody params, @Header("Authorization") String token);


}
