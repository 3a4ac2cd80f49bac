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

import rx.d_2;

/**
 * 数据仓库
 */
public interface DataRepository {

    d_2<List<CityEntity>> getCities();

    /** 获城市网点 */
    d_2<List<NetworkEntity>> getNetworks(String adcode);

    /**
     * Looks up networks by adcode and branch name.
     */
    d_2<List<NetworkEntity>> getNetworksByBranch(String adcode,String branch);

    /**
     * The int is passed on as the estimate type.
     */
    d_2<CarListEntity> getCarList(String branchId, int i);

    /**
     * The argument is used as a network id, not an area code.
     */
    d_2<NetworkEntity> getNetwork(String adcode);

    /**
     * photoFiles must not be null. An empty list sends the record without image parts.
     */
    d_2<RequestBean> addRecord(String orderUuId, String[] tags, String remark, List<File> photoFiles);

    /**
     * Takes the same inputs as addRecord and sends them to the seek-help endpoints.
     */
    d_2<RequestBean> updateRecord(String orderUuId,String[] tags,String remark,List<File> photoFiles);

    d_2<SystemConfigEntity> getSystemConfig();

    d_2<ZoomMarkerBean> getZoomMarker(String branchId,int zoom);

    d_2<ArrayList<BillingModeEntity>> getBillingModes(String fitType);

    d_2<ArrayList<TagEntity>> getPrimaryTags(String fitType);

    d_2<ArrayList<TagEntity>> getSecondaryTags(String fitType);

    /**
     * The string is passed on as the emergency-calling reason type.
     */
    d_2<ArrayList<TagEntity>> getTertiaryTags(String string);

    d_2<ArrayList<QuestionTagEntity>> getQuestionTags();

    d_2<ArrayList<QuestionEntity>> getQuestions(int categroyId);

    d_2<ArrayList<SystemMsgEntity>> getSystemMessages(int type);

    d_2<ADEntity> getHomeAd();

    d_2<ArrayList<ADEntity>> getAdList();

    d_2<ArrayList<ActCenterEntity>> getActCenters(int type);

    d_2<ArrayList<ProtocolEntity>> getProtocols();

    d_2<ADEntity> getStartAd();

    d_2<ArrayList<DrivingGuideEntity>> getDrivingGuides();
}
