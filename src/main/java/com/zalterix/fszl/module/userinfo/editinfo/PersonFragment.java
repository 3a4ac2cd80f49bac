/*
 * Edits the current user's nickname, sex and avatar, and saves them through the injected
 * presenter. onAttach builds the component and injects the presenter; onResume asks it to load the
 * user, and showUserInfo fills the fields and keeps the loaded entity as the baseline. Every edit
 * calls updateSaveButton, which compares the fields with that baseline to set modified and the
 * colour of the save text. Saving first uploads a picked avatar, then onAvatarUploaded adds its
 * URL to params and saves; without a new avatar, params are saved directly, and a successful save
 * closes the activity.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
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
import com.zalterix.fszl.data.entity.UserEntity;
import com.zalterix.fszl.util.InputValidator;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.zalterix.fszl.view.dialog.SexPickerDialog;
import com.zalterix.fszl.widget.HeadView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonFragment extends BaseNetworkFragment implements TextWatcher, PersonContract.View2 {
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Inject
    PersonPresenter presenter;

    /**
     * 1 is male and 2 is female, as set by selectMale and selectFemale; it starts as male until
     * the loaded user says otherwise.
     */
    private int sex = 1;
    /**
     * Fields to send on save. The map lives as long as the fragment, so keys put earlier
     * (nickName, sex, avatar) stay in it for later saves.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Local path of a cropped avatar that has not been uploaded yet; a non-null value means the
     * avatar counts as changed.
     */
    private String avatarPath;
    private UserEntity userEntity;
    private boolean modified;
    private String uuid;
    private String actualName;
    private String draftName;

    public static PersonFragment newInstance() {
        Bundle args = new Bundle();
        PersonFragment fragment = new PersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_person, container, false);
        ButterKnife.bind(this, rootView);

        etName.addTextChangedListener(this);

        // The save action sits on the header's right text, not on a bound button.
        headView.findViewById(R.id.tx_head_right).setOnClickListener(this::onSaveClick);

        presenter.start();
        return rootView;
    }

    private void onSaveClick(View v) {
        saveChanges();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
    }

    private void saveChanges() {
        // Save is refused until updateSaveButton has seen a difference from the loaded user, and
        // an empty nickname is refused as well.
        if (!modified) {
            showMessage("未修改，无需保存");
            return;
        }
        if (etName.getText().toString().isEmpty()) {
            showMessage("请输入昵称");
            return;
        }
        // With a new avatar the save waits for the upload: onAvatarUploaded puts the returned URL
        // under avatar and only then calls saveInfo.
        params.put("sex", sex);
        if (TextUtils.isEmpty(avatarPath)) {
            presenter.saveInfo(params);
        } else {
            presenter.uploadAvatar(avatarPath);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs at attach, before onCreateView calls presenter.start, so the presenter
        // field is already set there; the module passes this fragment as the view.
        PersonComponent.builder()
                .setAppComponent(Application.getInstance())
                .setPersonModule(new PersonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter loads user info on each resume, but loadUserInfo(false) only fetches while
        // the presenter's firstSubscribe flag allows it.
        presenter.onStart2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @OnClick({R.id.ll_head, R.id.ll_sex, R.id.ll_phone, R.id.img_avatar})
    public void onClick(View view) {
        // The avatar image and the head row both open the image picker; the phone row only shows a
        // message.
        switch (view.getId()) {
            case R.id.img_avatar:
            case R.id.ll_head:
                new ImagePickerDialog(getActivity(), this::handleAvatarSource).show();

                break;
            case R.id.ll_sex:
                new SexPickerDialog(getContext())
                        .init()
                        .setSex(sex)
                        .setOnMaleSelected(this::selectMale)
                        .setOnFemaleSelected(this::selectFemale)
                        .showPicker();
                break;
            case R.id.ll_phone:
                showMessageRes(R.string.if_change_mobile);
                break;
        }
    }

    private void handleAvatarSource(ImagePickerDialog.ImageSource source) {
        if (source == ImagePickerDialog.ImageSource.FROM_ALBUM) {
            ImagePickerDialog.openAlbum(getActivity());
        } else if (source == ImagePickerDialog.ImageSource.TAKE_PHOTO) {
            // From API 23 the camera permission is checked at run time. If it is missing it is
            // requested with code 2000, and PersonActivity.onRequestPermissionsResult opens the
            // camera once it is granted; older versions open the camera directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
                } else {
                    ImagePickerDialog.takePhoto(getActivity());
                }
            } else {
                ImagePickerDialog.takePhoto(getActivity());
            }
        }
    }

    private void selectMale() {
        sex = 1;
        tvSex.setText(getString(R.string.sex_male));
        updateSaveButton();
    }

    private void selectFemale() {
        sex = 2;
        tvSex.setText(getString(R.string.sex_female));
        updateSaveButton();
    }

    /**
     * Called by PersonActivity with the cropped file's path; the path is kept for upload and marks
     * the avatar as changed.
     */
    public void showAvatar(String avatarPath) {
        this.avatarPath = avatarPath;
        Glide.with(getContext())
                .load(avatarPath)
                .placeholder(R.drawable.celan_touxiang)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getContext())})
                .into(imgAvatar);
        updateSaveButton();
    }

    @Override
    public void showUserInfo(UserEntity userEntity) {
        this.userEntity = userEntity;
        Glide.with(getContext())
                .load(userEntity.getAvatar())
                .placeholder(R.drawable.celan_touxiang)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getContext())})
                .into(imgAvatar);
        // An empty or null nickname clears the field and shows a hint instead, and the cursor is
        // then moved to the end of whatever text was set.
        if (TextUtils.isEmpty(userEntity.getNickname())) {
            etName.setText("");
            etName.setHint(getContext().getResources().getString(R.string.not_name));
        } else {
            etName.setText(userEntity.getNickname());
        }
        etName.setSelection(etName.getText().toString().length());
        // A null sex keeps the current value, and any value other than 2 is shown as male.
        if (userEntity.getSex() != null) {
            sex = userEntity.getSex();
            if (sex == 2) {
                tvSex.setText(getString(R.string.sex_female));
            } else {
                tvSex.setText(getString(R.string.sex_male));
            }
        }
        tvPhone.setText(userEntity.getMobile());
        uuid = userEntity.getUuid();
        actualName = userEntity.getActualName();
        updateSaveButton();
    }

    @Override
    public void onAvatarUploaded(String avatarUrl) {
        params.put("avatar", avatarUrl);
        presenter.saveInfo(params);
    }

    @Override
    public void onSaveSuccess() {
        showMessageRes(R.string.save_success);
        getActivity().finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The slice from start to start+count is the text just inserted. If the validator rejects
        // it, that slice is cut out and the cursor is put back at start: typing one rejected
        // character after "ab" gives start 2 and count 1, so the field returns to "ab" with the
        // cursor at 2. setText calls this watcher again with the shortened text.
        if (InputValidator.isIllegalInput(s.toString().substring(start, start + count))) {
            showMessage("输入格式不正确");
            String string = etName.getText().toString();
            String newStr = string.substring(0, start) + string.substring(start + count, string.length());
            etName.setText(newStr);
            Selection.setSelection(etName.getEditableText(), start);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field leaves any earlier nickName in params, but saveChanges refuses empty
        // names anyway.
        if (s.length() > 0) {
            params.put("nickName", s.toString());
        }
        updateSaveButton();
    }

    private void updateSaveButton() {
        // Nothing happens before showUserInfo has set the baseline. A null nickname counts as
        // empty, so a blank field matches it; a null sex on the loaded user always counts as
        // changed; and a kept avatarPath marks a change even when the name and sex match.
        if (userEntity != null) {
            if (!etName.getText().toString().equals(userEntity.getNickname() == null ? "" : userEntity.getNickname())) {//昵称不同
                modified = true;
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
            } else if (userEntity.getSex() == null || sex != userEntity.getSex()) {//性别不同
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
                modified = true;
            } else if (avatarPath != null) {//图片不同
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_right_text_color));
                modified = true;
            } else {
                headView.setRightTextColor(ContextCompat.getColor(getContext(), R.color.tool_bar_hint_text_color));
                modified = false;
            }
        }
    }
}
