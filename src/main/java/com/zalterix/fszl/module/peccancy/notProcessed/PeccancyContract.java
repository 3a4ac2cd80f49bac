package com.zalterix.fszl.module.peccancy.notProcessed;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.data.entity.PeccancyEntity;
import com.zalterix.fszl.data.entity.PeccancyOrderEntity;

import java.util.List;

/**
 * <pre>
 *     desc   : 违章记录契约接口
 * </pre>
 */

public interface PeccancyContract {

    /**
     * showPeccancies replaces the list with the first page. appendPeccancies adds a later page,
     * and an empty list there means there are no more pages.
     */
    interface View2 extends LoadingView<Presenter> {

        /**
         * 显示违章记录列表
         *
         * @param items 列表数据
         */
        void showPeccancies(List<PeccancyEntity> items);

        /**
         * 添加显示违章记录列表
         *
         * @param items 列表数据
         */
        void appendPeccancies(List<PeccancyEntity> items);

        /**
         * 显示违章详情
         *
         * @param peccancyOrderEntity 详情实体类
         */
        void showOrderDetail(PeccancyOrderEntity peccancyOrderEntity);
    }

    /**
     * setPageType must be called before refreshPeccancies or loadMorePeccancies, since both
     * request pages of that type.
     */
    interface Presenter extends Lifecycle {

        /**
         * 标记当前页类型
         *
         * @param pageType 页类型
         */
        void setPageType(int pageType);

        /**
         * 获取违章详情
         *
         * @param uuid      uuid
         * @param orderUuid 订单号
         */
        void loadOrderDetail(String uuid, String orderUuid);

        /**
         * 刷新违章记录列表
         */
        void refreshPeccancies();

        /**
         * 加载更多违章记录
         */
        void loadMorePeccancies();
    }
}
