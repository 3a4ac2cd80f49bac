package anda.travel.adapter;

import android.view.View;

/**
 * 列表项点击
 *
 * @param <T> 列表数据类型
 */
public interface OnItemClickListener<T> {

    /**
     * @param position 数据的序号
     * @param view     被点击的视图
     * @param data     该项数据
     */
    void onClick(int position, View view, T data);
}
