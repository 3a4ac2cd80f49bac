/*
 * Declares the app's general Retrofit endpoints: version check, tag and reason lists, ads and
 * activities, cities, agreement and H5 URLs, branches and vehicles, system messages, FAQs,
 * feedback, login, verification codes, saved addresses, and exception or help reports. Every
 * method is a POST on a path relative to the Retrofit base URL and returns an RxJava 1 Observable
 * of the parsed reply. Inputs go as form fields, form maps, URL query parameters or multipart
 * parts. Several endpoints are declared twice, so a caller can send either a form body or a
 * multipart body with query parameters.
 */
package com.zalterix.fszl.network;

import anda.travel.network.RequestBean;

import com.zalterix.fszl.data.entity.ADEntity;
import com.zalterix.fszl.data.entity.ActCenterEntity;
import com.zalterix.fszl.data.entity.BillingModeEntity;
import com.zalterix.fszl.data.entity.CarListEntity;
import com.zalterix.fszl.data.entity.CityEntity;
import com.zalterix.fszl.data.entity.DrivingGuideEntity;
import com.zalterix.fszl.data.entity.NetworkEntity;
import com.zalterix.fszl.data.entity.ProtocolEntity;
import com.zalterix.fszl.data.entity.QuestionEntity;
import com.zalterix.fszl.data.entity.QuestionTagEntity;
import com.zalterix.fszl.data.entity.SystemConfigEntity;
import com.zalterix.fszl.data.entity.SystemMsgEntity;
import com.zalterix.fszl.data.entity.TagEntity;
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.data.entity_old.AddressEntity;
import com.zalterix.fszl.data.entity_old.CustomEntity;
import com.zalterix.fszl.data.entity_old.FeedbackEntity;
import com.zalterix.fszl.data.entity_old.PoAddEntity;
import com.zalterix.fszl.data.entity_old.UpgradeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * getTakeMsgTags names com.zalterix.fszl.data.entity_old.TagEntity in full, because the imported
 * TagEntity is the one from the entity package that the reason lists return. getBranchList and
 * getBranches both post to branch/list, one with a single adcode field and one with an arbitrary
 * string map.
 */
public interface CommonApi {
    /**
     * 检测新版本
     */
    @FormUrlEncoded
    @POST("common/version/check")
    Observable<UpgradeEntity> checkVersion(@FieldMap HashMap<String, Object> map);

    /**
     * 标签列表
     */
    @FormUrlEncoded
    @POST("tag/takemsg")
    Observable<List<com.zalterix.fszl.data.entity_old.TagEntity>> getTakeMsgTags(@FieldMap HashMap<String, String> map);

    /**
     * Takes no parameters; the reply is read as a list of DrivingGuideEntity.
     */
    @POST("sysBaseVehicleLevel/guide")
    Observable<ArrayList<DrivingGuideEntity>> getDrivingGuide();

    /**
     * 查找地址
     */
    @POST("route/findAddress")
    Observable<PoAddEntity> findAddress(@Query("uuid") String phone);

    /**
     * 常用标签
     */
    @FormUrlEncoded
    @POST("common/tag/problem/list")
    Observable<List<CustomEntity>> getProblemTags(@FieldMap HashMap<String, String> map);


    /**
     * H5页面配置
     */
    @POST("h5/page/getUrl")
    Observable<SystemConfigEntity> getH5Url();


    // 营销

    /**
     * 广告列表
     */
    @POST("advertisement/common/ad")
    Observable<ArrayList<ADEntity>> getAdList();

    /**
     * 获取活动信息
     */
    @FormUrlEncoded
    @POST("fszlActivity/activityInformation")
    Observable<ArrayList<ActCenterEntity>> getActivityInfo(@Field("page") int page);

    /**
     * 首页广告
     */
    @POST("advertisement/common/homePage")
    Observable<ADEntity> getHomePageAd();

    /**
     * 顶部广告
     */
    @POST("advertisement/common/topPage")
    Observable<ADEntity> getTopPageAd();

    /**
     * 获取所有开放城市
     */
    @POST("fszl/common/city/allCity")
    Observable<List<CityEntity>> getAllCities();

    /**
     * 获取服务协议
     */
    @POST("h5/page/getUrl/userAgreement")
    Observable<ArrayList<ProtocolEntity>> getUserAgreement();

    /**
     * 租车
     */
    @FormUrlEncoded
    @POST("branch/list")
    Observable<List<NetworkEntity>> getBranchList(@Field("adcode") String adcode);

    //网点marker
    @FormUrlEncoded
    @POST("branch/getMarkerZoomLabel")
    Observable<ZoomMarkerBean> getMarkerZoomLabel(@Field("adcode") String adcode,@Field("type") int type);

    /**
     * Pages the vehicles of one branch, sending branchUuid and page as form fields. The reply is a
     * single CarListEntity rather than a list.
     */
    @FormUrlEncoded
    @POST("vehicle/list")
    Observable<CarListEntity> getVehicleList(@Field("branchUuid") String branchUuid, @Field("page") int page);

    /**
     * Annotation order does not matter to Retrofit, so this is still a form-encoded POST with the
     * page number in field page.
     */
    @POST("sysMsg/getSysMsg")
    @FormUrlEncoded
    Observable<ArrayList<SystemMsgEntity>> getSystemMessages(@Field("page") int page);

    /**
     * Unlike most paths here, this one starts with token/user/. The Integer map values are
     * form-encoded as text, and Retrofit rejects a null key or value.
     */
    @POST("token/user/feedback/list")
    @FormUrlEncoded
    Observable<List<FeedbackEntity>> getFeedbackList(@FieldMap HashMap<String, Integer> map);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<UserEntity> login(@FieldMap HashMap<String, Object> map);

    /**
     * 提交异常及图片
     */
    @Multipart
    @POST("fszlExceptionHandler/addException")
    Observable<RequestBean> uploadException(@QueryMap HashMap<String, Object> map,
                                     @Part MultipartBody.Part[] list);

    /**
     * Form-only variant of uploadException on the same addException path. The map goes in the
     * request body instead of the query string, and no images are attached.
     */
    @FormUrlEncoded
    @POST("fszlExceptionHandler/addException")
    Observable<RequestBean> addException(@FieldMap HashMap<String, Object> map);

    /**
     * The map goes into the URL query string, and each element of list becomes its own multipart
     * part, so the array may hold any number of pieces.
     */
    @Multipart
    @POST("fszlExceptionHandler/seekHelp")
    Observable<RequestBean> uploadSeekHelp(@QueryMap HashMap<String, Object> map,
                                     @Part MultipartBody.Part[] list);

    /**
     * Form-only variant of uploadSeekHelp on the same seekHelp path, for a request without parts.
     */
    @FormUrlEncoded
    @POST("fszlExceptionHandler/seekHelp")
    Observable<RequestBean> seekHelp(@FieldMap HashMap<String, Object> map);

    /**
     * Posts feedback to sysFeedback/submit as plain form fields. addFeedback posts to a different
     * path, token/user/feedback/add, and carries its pieces as multipart parts.
     */
    @FormUrlEncoded
    @POST("sysFeedback/submit")
    Observable<String> submitFeedback(@FieldMap Map<String, String> map);

    /**
     * 地址列表
     */
    @POST("token/user/address/list")
    Observable<ArrayList<AddressEntity>> getAddressList();

    /**
     * 获取保存的地址的详情
     */
    @POST("token/user/address/detail")
    Observable<AddressEntity> getAddressDetail(@Query("type") int type);


    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("fszl/common/idCode/send")
    Observable<String> sendIdCode(@Field("type") int type,
                           @Field("mobile") String phone);

    /**
     * Text fields travel in the URL query string through params, while each element of list is
     * sent as one multipart part.
     */
    @Multipart
    @POST("token/user/feedback/add")
    Observable<String> addFeedback(@QueryMap Map<String, String> params,
                            @Part MultipartBody.Part[] list);

    /**
     * The int argument is sent as form field faqTagType.
     */
    @FormUrlEncoded
    @POST("sysFaq/faqList")
    Observable<ArrayList<QuestionEntity>> getQuestions(@Field("faqTagType") int index);

    /**
     * 问题标签列表
     */
    @POST("sysFaq/tagList")
    Observable<ArrayList<QuestionTagEntity>> getQuestionTags();

    /**
     * 获取计费方式
     */
    @FormUrlEncoded
    @POST("chargeMode/list")
    Observable<ArrayList<BillingModeEntity>> getChargeModes(@Field("vehicleId") String uuid);

    /**
     * 异常类型原因
     */
    @FormUrlEncoded
    @POST("reasons/exceptionTypesReasons")
    Observable<ArrayList<TagEntity>> getExceptionTypeReasons(@Field("uuid") String uuid);

    /**
     * 报警原因
     */
    @FormUrlEncoded
    @POST("reasons/emergencyCallingReasons")
    Observable<ArrayList<TagEntity>> getEmergencyCallingReasons(@Field("uuid") String uuid);

    /**
     * 取消订单原因
     */
    @FormUrlEncoded
    @POST("reasons/cancelReasons")
    Observable<ArrayList<TagEntity>> getCancelReasons(@Field("uuid") String uuid);

    /**
     * 获取网点
     */
    @FormUrlEncoded
    @POST("branch/list")
    Observable<List<NetworkEntity>> getBranches(@FieldMap HashMap<String, String> map);

    /**
     * Looks up one branch by uuid, sent as form field branchUuid, the same field name
     * getVehicleList uses.
     */
    @FormUrlEncoded
    @POST("branch/detail")
    Observable<NetworkEntity> getBranchDetail(@Field("branchUuid") String branchUuid);

}
