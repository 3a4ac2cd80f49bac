/*
 * Shows one FAQ entry passed in through start. The QuestionEntity travels under the "params"
 * extra, and onCreate reads it back after the views are bound. showFaq then writes the question
 * and the answer into the two text views, with Q and A prefixes.
 */
package com.zalterix.fszl.module.custom.faqDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.data.entity.QuestionEntity;
import com.zalterix.fszl.widget.HeadView;

/**
 * FAQ 详情
 */
public class FAQDetailActivity extends SocialBaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public static void start(Context context, QuestionEntity entity) {
        Intent starter = new Intent(context, FAQDetailActivity.class);
        starter.putExtra("params", entity);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_faq_detail);
        ButterKnife.bind(this);
        QuestionEntity questionEntity = getIntent().getParcelableExtra("params");
        // A missing extra leaves both text views as the layout defines them instead of failing.
        if (questionEntity != null) {
            showFaq(questionEntity);
        }
    }

    /**
     * The text views are assigned by ButterKnife.bind in onCreate, so this method must run after
     * that call.
     */
    private void showFaq(QuestionEntity questionEntity) {
        //显示问题和答案
        tvTitle.setText(String.format("Q： %s", String.valueOf(questionEntity.getFaqName())));
        tvContent.setText(String.format("A： %s", String.valueOf(questionEntity.getFaqAnswer())));
    }

}
