/*
 * Collects feedback text and at most three photo slots, then submits them through the injected
 * presenter. The photos list is shared with FeedbackImageAdapter. Every pick, delete or success
 * edits that list, restores the add slot through addAddPhotoPlaceholder and calls setData. The
 * host activity sends picker results back through replacePhoto, which uses the position that
 * onPhotoClick stored.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.adapter.OnItemClickListener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.module.custom.adapter.FeedbackImageAdapter;
import com.zalterix.fszl.module.custom.feedbacklist.FeedbackListActivity;
import com.zalterix.fszl.module.vo_old.StatusVO;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 提交
 */
public class FeedbackFragment extends BaseNetworkFragment implements OnItemClickListener, TextWatcher, FeedbackImageAdapter.OnImageDeleteListener, FeedbackContract.FeedbackView {
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.btn_advice)
    TextView btnAdvice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.head_view)
    HeadView head_view;


    @Inject
    FeedbackPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FeedbackImageAdapter adapter;
    /**
     * Index of the add cell tapped last. replacePhoto overwrites the list entry at this index when
     * the picker result arrives.
     */
    private int selectedPosition;
    /**
     * Backing list that the adapter receives through setData. It holds photo items plus at most
     * one add-button item, and submitFeedback receives it as it stands.
     */
    ArrayList<StatusVO> photos = new ArrayList<>();

    @Override
    public void onClick(int position, View view, Object item) {
        onPhotoClick(position, view, (StatusVO) item);
    }

    /**
     * 构建fragment
     */
    public static FeedbackFragment newInstance(String screenShot) {
        Bundle bundle = new Bundle();
        bundle.putString("SCREEN_SHOT_FEEDBACK_PATH", screenShot);
        FeedbackFragment dialog = new FeedbackFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        head_view.setOnRightClickListener(this::openFeedbackList);
        btnAdvice.setEnabled(false);
        etAdvice.addTextChangedListener(this);

        adapter = new FeedbackImageAdapter(getContext());
        // With no screenshot path, the first slot is itself an add button, so the placeholder call
        // adds nothing. With a path, the first slot is a photo and an add slot follows it.
        photos.add(new StatusVO(TextUtils.isEmpty(getArguments().getString("SCREEN_SHOT_FEEDBACK_PATH")), getArguments().getString("SCREEN_SHOT_FEEDBACK_PATH")));
        addAddPhotoPlaceholder();
        adapter.setData(photos);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
    }

    /**
     * 查看反馈列表
     */
    private void openFeedbackList() {
        FeedbackListActivity.start(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerFeedbackComponent.builder()
                .appComponent(Application.getInstance())
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter work follows the resumed state: onStart2 runs here and onStop runs in onPause.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @OnClick({R.id.btn_advice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_advice://提交
                // Empty text and text under five characters each show their own message. Only text
                // of five or more characters reaches the presenter, together with the whole photo
                // list.
                if (TextUtils.isEmpty(etAdvice.getText())) {
                    showMessageRes(R.string.provide_feedback);
                } else if (etAdvice.getText().toString().length() < 5) {
                    showMessage("请多说一些吧");
                } else {
                    presenter.submitFeedback(etAdvice.getText().toString(), photos);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A single character enables the button, and the five-character minimum is checked only on
        // click. The counter shows the length over 300, for example 12/300.
        if (s.length() >= 1) {
            btnAdvice.setEnabled(true);
        } else {
            btnAdvice.setEnabled(false);
        }
        tvCount.setText(s.length() + "/300");
    }

    @Override
    public void onSubmitSuccess() {
        etAdvice.setText("");
        showMessage("感谢您的反馈");
        // Resets the list to a single add slot before the activity finishes.
        photos.clear();
        addAddPhotoPlaceholder();
        adapter.setData(photos);
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onPhotoClick(int position, View view, StatusVO item) {
        // Only add cells open the picker, and a tap on a photo cell does nothing here.
        if (item.isAddButton()) {
            selectedPosition = position;
            new ImagePickerDialog(getActivity(), source -> handlePickSource(source)).show();
        }
    }

    private void handlePickSource(ImagePickerDialog.ImageSource source) {
        if (source == ImagePickerDialog.ImageSource.FROM_ALBUM) {
            ImagePickerDialog.openAlbum(getActivity());//打开图片
        } else if (source == ImagePickerDialog.ImageSource.TAKE_PHOTO) {
            // From Android 6.0 the camera needs a runtime grant. Without one, the permission is
            // requested with code 2000 and the camera is not opened in this call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//请求权限
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {//打开相机
                    ImagePickerDialog.openCamera(getActivity());
                }
            } else {//打开相机
                ImagePickerDialog.openCamera(getActivity());
            }
        }
    }


    public void replacePhoto(String path) {
        // Removing and inserting at the same index replaces one slot. For example, [shot, add]
        // with selectedPosition 1 becomes [shot, new], and the placeholder step then makes it
        // [shot, new, add].
        photos.remove(selectedPosition);
        photos.add(selectedPosition, new StatusVO(false, path));
        addAddPhotoPlaceholder();
        adapter.setData(photos);
    }

    @Override
    public void onDelete(int position) {
        // For example, deleting position 1 from [a, b, c] leaves [a, c], and the add slot then
        // returns to give [a, c, add].
        photos.remove(position);
        addAddPhotoPlaceholder();
        adapter.setData(photos);
    }

    /**
     * An add item is appended only when none exists and fewer than three items remain, which caps
     * the grid at three cells. For example, three photos get no add cell.
     */
    private void addAddPhotoPlaceholder() {
        boolean hasAdd = false;
        for (StatusVO photo : photos) {
            if (photo.isAddButton()) {
                hasAdd = true;
            }
        }
        if (!hasAdd && photos.size() < 3) {
            photos.add(new StatusVO(true, null));
        }
    }

}
