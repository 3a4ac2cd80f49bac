/*
 * Implements DataRepository as a thin layer over CommonApi. Most methods return the API call's
 * Observable unchanged, only under a different operation name. Only the two record methods and
 * getNetworksByBranch hold logic: they assemble a request map from their arguments. The record
 * methods also choose between a plain call and a multipart upload, depending on whether any photos
 * were supplied.
 */
package com.zalterix.fszl.data.repository;

import anda.travel.network.RequestBean;
import anda.travel.network.RetrofitUtil;

import android.text.TextUtils;

import com.zalterix.fszl.network.CommonApi;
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
import com.zalterix.fszl.data.entity.ZoomMarkerBean;
import com.zalterix.fszl.data.location.LocationProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import rx.Observable;

@Singleton
public class DataRepositoryImpl implements DataRepository {


    private final CommonApi apiService;
    private final LocationProvider localDataSource;

    @Inject
    public DataRepositoryImpl(CommonApi apiService, LocationProvider localDataSource) {
        this.localDataSource = localDataSource;
        this.apiService = apiService;
    }

    @Override
    public Observable<List<CityEntity>> getCities() {
        return apiService.getAllCities();
    }

    @Override
    public Observable<List<NetworkEntity>> getNetworks(String adcode) {
        return apiService.getBranchList(adcode);
    }

    @Override
    public Observable<CarListEntity> getCarList(String companyId, int estimateType) {
        return apiService.getVehicleList(companyId, estimateType);
    }

    @Override
    public Observable<NetworkEntity> getNetwork(String id) {
        return apiService.getBranchDetail(id);
    }

    /**
     * Not part of DataRepository. It is reachable only through the concrete type and sends the
     * same request as getNetwork.
     */
    public Observable<NetworkEntity> getNetworkDetail(String id) {
        return getNetwork(id);
    }

    /**
     * Not part of DataRepository; it only calls getNetworks with the same adcode.
     */
    public Observable<List<NetworkEntity>> getNetworkList(String adcode) {
        return getNetworks(adcode);
    }

    @Override
    public Observable<ArrayList<BillingModeEntity>> getBillingModes(String fitType) {
        return apiService.getChargeModes(fitType);
    }

    /**
     * The three tag levels map to three different reason lists: cancel reasons here, then
     * exception-type reasons, then emergency-calling reasons.
     */
    @Override
    public Observable<ArrayList<TagEntity>> getPrimaryTags(String fitType) {
        return apiService.getCancelReasons(fitType);
    }

    @Override
    public Observable<ArrayList<TagEntity>> getSecondaryTags(String fitType) {
        return apiService.getExceptionTypeReasons(fitType);
    }

    @Override
    public Observable<ArrayList<TagEntity>> getTertiaryTags(String type) {
        return apiService.getEmergencyCallingReasons(type);
    }

    @Override
    public Observable<RequestBean> addRecord(String orderUuId, String[] tags, String remark, List<File> photoFiles) {
        // Copies the list into an array because RetrofitUtil.getRequestParts takes File[]. A null
        // list throws NullPointerException at this line.
        File[] files = new File[photoFiles.size()];
        for (int i = 0; i < photoFiles.size(); i++) {
            files[i] = photoFiles.get(i);
        }

        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uuid", orderUuId);
        // Tags travel as one JSON string built by fastjson, e.g. the array {"a","b"} becomes
        // ["a","b"].
        stringObjectMap.put("tags", com.alibaba.fastjson.JSON.toJSONString(tags));
        // The remark key is left out entirely when the remark is null or empty, rather than sent
        // blank.
        if (!TextUtils.isEmpty(remark)) {
            stringObjectMap.put("remark", remark);
        }
        // With no photos, the map alone goes to addException. With photos, each file becomes a
        // multipart part named imgs, and the same map goes with the parts to uploadException.
        if (files.length == 0) {
            return apiService.addException(stringObjectMap);
        } else {
            MultipartBody.Part[] part = RetrofitUtil.getRequestParts("imgs", files);
            return apiService.uploadException(stringObjectMap, part);
        }
    }

    @Override
    public Observable<RequestBean> updateRecord(String orderUuId, String[] tags, String remark, List<File> photoFiles) {
        // Mirrors addRecord step for step and differs only in the two calls: seekHelp without
        // photos, uploadSeekHelp with them. A change to the request shape must be made in both
        // methods.
        File[] files = new File[photoFiles.size()];
        for (int i = 0; i < photoFiles.size(); i++) {
            files[i] = photoFiles.get(i);
        }

        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uuid", orderUuId);
        stringObjectMap.put("tags", com.alibaba.fastjson.JSON.toJSONString(tags));
        if (!TextUtils.isEmpty(remark)) {
            stringObjectMap.put("remark", remark);
        }
        if (files.length == 0) {
            return apiService.seekHelp(stringObjectMap);
        } else {
            MultipartBody.Part[] part = RetrofitUtil.getRequestParts("imgs", files);
            return apiService.uploadSeekHelp(stringObjectMap, part);
        }
    }

    @Override
    public Observable<SystemConfigEntity> getSystemConfig() {
        // The system config comes from the API call named for the H5 URL.
        return apiService.getH5Url();
    }

    @Override
    public Observable<ADEntity> getHomeAd() {
        return apiService.getHomePageAd();
    }

    @Override
    public Observable<ADEntity> getStartAd() {
        return apiService.getTopPageAd();
    }

    @Override
    public Observable<ArrayList<ADEntity>> getAdList() {
        return apiService.getAdList();
    }

    @Override
    public Observable<ArrayList<ActCenterEntity>> getActCenters(int type) {
        return apiService.getActivityInfo(type);
    }

    @Override
    public Observable<ArrayList<QuestionTagEntity>> getQuestionTags() {
        return apiService.getQuestionTags();
    }

    @Override
    public Observable<ArrayList<QuestionEntity>> getQuestions(int categroyId) {
        return apiService.getQuestions(categroyId);
    }

    @Override
    public Observable<ArrayList<SystemMsgEntity>> getSystemMessages(int type) {
        return apiService.getSystemMessages(type);
    }

    @Override
    public Observable<ArrayList<ProtocolEntity>> getProtocols() {
        return apiService.getUserAgreement();
    }

    @Override
    public Observable<ArrayList<DrivingGuideEntity>> getDrivingGuides() {
        return apiService.getDrivingGuide();
    }

    @Override
    public Observable<ZoomMarkerBean> getZoomMarker(String companyId, int zoom) {
        return apiService.getMarkerZoomLabel(companyId, zoom);
    }

    @Override
    public Observable<List<NetworkEntity>> getNetworksByBranch(String adCode, String branch) {
        // Both values go into one map under the keys adcode and branchName. HashMap accepts null
        // values, so a null branch is still put in the map.
        HashMap<String, String> getBranchBody = new HashMap<>();
        getBranchBody.put("adcode", adCode);
        getBranchBody.put("branchName", branch);
        return apiService.getBranches(getBranchBody);
    }
}
