/*
 * Binds the list of common questions, showing each QuestionEntity's FAQ name in its own row.
 */
package com.zalterix.fszl.module.custom.adapter;

import anda.travel.adapter.BaseRecyclerAdapter;
import anda.travel.adapter.holder.BaseViewHolder;

import android.content.Context;
import android.view.View;

import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.QuestionEntity;

import java.util.ArrayList;

/**
 * 常见问题
 */

public class QuestionAdapter extends BaseRecyclerAdapter<QuestionEntity> {

    public QuestionAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_problem);
    }

    @Override
    public void onBind(BaseViewHolder holder, int itemViewType, int position, QuestionEntity model) {
        // The divider is hidden only at position data.size() - 1. For example, with three items
        // row 2 hides it while rows 0 and 1 show it.
        holder.setVisibility(R.id.line, position == data.size() - 1 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_problem, model.getFaqName());
    }
}
