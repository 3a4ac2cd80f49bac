package com.zalterix.fszl.module.exception;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.TagEntity;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.util.ArrayList;

/**
 * 异常上报界面Contract
 */
public interface ExceptionContract {
    /**
     * Presenter接口
     */
    interface PresenterContract extends Lifecycle {

        /**
         * 加载数据
         * @param uuid 订单uuid
         * @param type 1 异常上报  2 紧急求助
         */
        void loadItems(String uuid, int type);

        /**
         * 提交上报接口
         * @param orderUuid 订单编号
         * @param type 上报类型
         *  @param params 图片model
         */
        void submit(String orderUuid, int type, String[] description, String remarks, ArrayList<StatusVO> params);

        /**
         * 上传图片
         *  @param orderUuid 订单id
         *                  @param images 要上传的图片list
         */
        void uploadImages(String orderUuid, ArrayList<StatusVO> images);
    }

    /**
     * 展示页面接口
     */
    interface ViewContract extends LoadingView<PresenterContract> {

        /**
         * 显示标签
         * @param items 标签items
         *  @param type 标签上报类型
         */
        void showTags(ArrayList<TagEntity> items, int type);

        /**
         * 清空已选图片并重新显示
         */
        void resetImages();

        /**
         * 提交反馈后跳转
         */
        void showSubmitted(String msg);
    }
}
