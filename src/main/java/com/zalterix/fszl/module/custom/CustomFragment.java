/*
 * Shows a help screen with a flow of FAQ tags, a list of questions for the selected tag, and
 * buttons for a guide page, driving guides, user protocols, feedback and a phone call. onAttach
 * injects the presenter before onCreateView binds views, wires the adapters and asks the presenter
 * for tags. Tag results land in showTags, which appends them to the list shared with the tag
 * adapter and requests the first tag's questions. Tapping a tag requests that tag's questions
 * instead. Protocol and guide results open their own activities, and the presenter's start and
 * stop follow onResume and onPause.
 */
package com.zalterix.fszl.module.custom;

import anda.travel.utils.ViewUtils;

import anda.travel.view.dialog.BaseDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.data.entity.DrivingGuideEntity;
import com.zalterix.fszl.data.entity.ProtocolEntity;
import com.zalterix.fszl.data.entity.QuestionEntity;
import com.zalterix.fszl.data.entity.QuestionTagEntity;
import com.zalterix.fszl.module.custom.adapter.QuestionAdapter;
import com.zalterix.fszl.module.custom.drivingguide.DrivingGuideActivity;
import com.zalterix.fszl.module.custom.faqDetail.FAQDetailActivity;
import com.zalterix.fszl.module.custom.feedback.FeedbackActivity;
import com.zalterix.fszl.module.custom.protocol.UserProtocolActivity;
import com.zalterix.fszl.util.PhoneUtils;
import com.zalterix.fszl.view.dialog.ConfirmDialog;
import com.zalterix.fszl.widget.HeadView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomFragment extends BaseNetworkFragment implements CustomContract.View {

    /**
     * Set in onAttach by component injection; it must be non-null before onCreateView, which calls
     * it.
     */
    @Inject
    CustomPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_driving_guide)
    TextView tvDrivingGuide;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tfl_tag)
    TagFlowLayout tflTag;
    @BindView(R.id.ll_call)
    TextView llCall;

    private QuestionAdapter questionAdapter;
    private QuestionTagAdapter tagAdapter;
    /**
     * Backing list handed to QuestionTagAdapter at setup; showTags grows this same list in place,
     * so the adapter sees new items after notifyDataChanged.
     */
    private ArrayList<QuestionTagEntity> tags = new ArrayList<>();


    /**
     * An empty Bundle is set as arguments; nothing is passed in.
     */
    public static CustomFragment newInstance() {
        Bundle args = new Bundle();
        CustomFragment fragment = new CustomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_custom, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // setupAdapters must run before bindListeners, which puts a listener on the
        // questionAdapter created there.
        setupAdapters();
        bindListeners();

        //加载默认常见问题
        presenter.loadQuestions();

        return rootView;
    }

    private void setupAdapters() {
        //常见问题
        questionAdapter = new QuestionAdapter(getContext());

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(questionAdapter);

        //tag
        tagAdapter = new QuestionTagAdapter(tags);
        // The adapter keeps the tags list reference, so later additions to that list reach the
        // flow layout without a new adapter.
        tflTag.setAdapter(tagAdapter);
    }


    private void bindListeners() {
        // Every question click goes to onQuestionClick; position and view are passed along, but
        // only the entity is used.
        questionAdapter.setOnItemClickListener((int position, View v, QuestionEntity entity) -> onQuestionClick(position, v, entity));
    }

    private void onQuestionClick(int position, View v, QuestionEntity entity) {
        // Opens the detail screen for the tapped question's entity.
        FAQDetailActivity.start(getContext(), entity);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here, before onCreateView, makes the presenter available when views are built.
        // Application.getInstance() serves as the AppComponent dependency, and CustomModule
        // supplies this fragment as the view.
        DaggerCustomComponent.builder()
                .appComponent(Application.getInstance())
                .customModule(new CustomModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, so the presenter's onStop runs each time the fragment leaves the
        // foreground.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void showQuestions(List<QuestionEntity> questions) {
        questionAdapter.setData(questions);
    }

    @Override
    public void showTags(ArrayList<QuestionTagEntity> tags) {
        // A null result is ignored and leaves the current tags and questions as they are.
        if (tags == null)
            return;
        // Tags are appended rather than replaced; the adapter reads this list, so
        // notifyDataChanged redraws the flow with the added entries.
        this.tags.addAll(tags);
        tagAdapter.notifyDataChanged();
        // Requests questions for the first delivered tag. For example, with tags of types 3 and 5,
        // type 3 is loaded. When the shared list was empty beforehand, that tag is also the chip
        // drawn selected, because selectedPosition starts at 0.
        if (tags.size() > 0 && tags.get(0) != null) {
            presenter.loadQuestionsByTag(tags.get(0).getFaqTagType());
        }
    }

    @Override
    public void showProtocols(ArrayList<ProtocolEntity> protocols) {
        // A null or empty list opens nothing.
        if (protocols == null || protocols.size() == 0) {
            return;
        }
        UserProtocolActivity.start(getContext(), protocols);
    }

    @Override
    public void showDrivingGuides(ArrayList<DrivingGuideEntity> guides) {
        if (guides == null || guides.size() == 0) {
            return;
        }
        DrivingGuideActivity.start(getContext(), guides);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view bindings and click listeners made in onCreateView; a second
        // unbind would throw IllegalStateException.
        unbinder.unbind();
    }


    @OnClick({R.id.tv_guide, R.id.tv_driving_guide, R.id.tv_user_protocol, R.id.tv_feedback,
            R.id.ll_call})
    public void onViewClicked(View view) {
        // All five buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            //新手指南
            case R.id.tv_guide:
                H5Activity.startWithTitle(getContext(), "新手引导", "http://" +
                        getString(R.string.app_config_host) + "/html/pages/newGuide.html");
                break;
            //驾驶指南
            case R.id.tv_driving_guide:
                presenter.loadDrivingGuides();
                break;
            //用户协议
            case R.id.tv_user_protocol:
                presenter.loadProtocols();
                break;
            //意见反馈
            case R.id.tv_feedback:
                FeedbackActivity.start(getContext());
                break;
            //电话客服
            case R.id.ll_call:
                // The bundled resource number is the default; a non-null server phone from the
                // system config replaces it.
                String phone = getString(R.string.app_config_contact_us_phone);
                //查询服务器返回的联系方式
                if (SysConfigManager.getInstance().getSysConfig().getServerPhone() != null) {
                    phone = SysConfigManager.getInstance().getSysConfig().getServerPhone();
                }
                // The lambda below needs an effectively final variable, so the chosen number is
                // copied here.
                String finalPhone = phone;
                // Confirming dials the number and closes the dialog; cancelling only dismisses it.
                new ConfirmDialog(getContext(), null, getString(R.string.whether_call, phone))
                        .setOnConfirmListener(dialog -> {
                            callPhone(finalPhone, dialog);
                        })
                        .setCancelListener(Dialog::dismiss)
                        .show();
                break;
        }
    }

    /**
     * Dials through PhoneUtils, then closes the confirmation dialog that triggered the call.
     */
    private void callPhone(String phone, BaseDialog dialog) {
        PhoneUtils.call(getContext(), phone);
        dialog.dismiss();
    }

    /**
     * Draws each tag as a selectable chip; clicks change selectedPosition and load that tag's
     * questions.
     */
    class QuestionTagAdapter extends TagAdapter<QuestionTagEntity> {

        /**
         * Index of the highlighted chip in the adapter's data; starts at 0 and changes only on a
         * tag tap.
         */
        int selectedPosition;

        public QuestionTagAdapter(List<QuestionTagEntity> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, QuestionTagEntity tag) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_question_tag, parent, false);
            // Only the chip at position 0 gets its margins adjusted through ViewUtils.setMargins.
            if (position == 0) {
                ViewUtils.setMargins(view, true, 0, 0, 15,0);
            }
            TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
            tvTagName.setText(tag.getFaqTag());
            // Selection is recomputed on every redraw, so after notifyDataChanged at most one
            // chip, the one at selectedPosition, shows as selected.
            tvTagName.setSelected(position == selectedPosition);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped position is stored before notifyDataChanged() and before the question load for
                    // that tag's faqTagType.
                    selectedPosition = position;
                    notifyDataChanged();
                    presenter.loadQuestionsByTag(tag.getFaqTagType());
                }
            });
            return view;
        }
    }
}
