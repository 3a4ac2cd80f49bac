/*
 * Declares the app's backend reads and writes, each returning an RxJava Observable of the parsed
 * entity or list. DataRepositoryImpl answers every method by delegating to CommonApi, so callers
 * depend on this interface rather than on the network layer.
 */
package com.zalterix.fszl.data.repository;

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
import com.zalterix.fszl.data.entity.ZoomMarkerBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 数据仓库
 */
public interface DataRepository {

    Observable<List<CityEntity>> getCities();

    /** 获城市网点 */
    Observable<List<NetworkEntity>> getNetworks(String adcode);

    /**
     * DataRepositoryImpl sends both values in one map under the keys adcode and branchName.
     */
    Observable<List<NetworkEntity>> getNetworksByBranch(String adcode,String branch);

    /**
     * DataRepositoryImpl passes the int unchanged to the vehicle list call as an estimate type.
     */
    Observable<CarListEntity> getCarList(String branchId, int i);

    /**
     * DataRepositoryImpl passes this value as the id of a single branch whose details are fetched.
     */
    Observable<NetworkEntity> getNetwork(String adcode);

    /**
     * photoFiles must not be null. An empty list sends a plain request, and a non-empty one sends
     * a multipart upload.
     */
    Observable<RequestBean> addRecord(String orderUuId, String[] tags, String remark, List<File> photoFiles);

    /**
     * Takes the same parameters and builds the same request shape as addRecord, but sends it to
     * the seek-help calls.
     */
    Observable<RequestBean> updateRecord(String orderUuId,String[] tags,String remark,List<File> photoFiles);

    Observable<SystemConfigEntity> getSystemConfig();

    Observable<ZoomMarkerBean> getZoomMarker(String branchId,int zoom);

    Observable<ArrayList<BillingModeEntity>> getBillingModes(String fitType);

    Observable<ArrayList<TagEntity>> getPrimaryTags(String fitType);

    Observable<ArrayList<TagEntity>> getSecondaryTags(String fitType);

    /**
     * DataRepositoryImpl passes the string as the type for the emergency-calling reason list.
     */
    Observable<ArrayList<TagEntity>> getTertiaryTags(String string);

    Observable<ArrayList<QuestionTagEntity>> getQuestionTags();

    Observable<ArrayList<QuestionEntity>> getQuestions(int categroyId);

    Observable<ArrayList<SystemMsgEntity>> getSystemMessages(int type);

    Observable<ADEntity> getHomeAd();

    Observable<ArrayList<ADEntity>> getAdList();

    Observable<ArrayList<ActCenterEntity>> getActCenters(int type);

    Observable<ArrayList<ProtocolEntity>> getProtocols();

    Observable<ADEntity> getStartAd();

    Observable<ArrayList<DrivingGuideEntity>> getDrivingGuides();
}
