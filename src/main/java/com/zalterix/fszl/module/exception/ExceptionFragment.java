/*
 * Screen for filing an exception report (type 1, multi-select tags) or an emergency help request
 * (other types, single-select tags) on an order, with up to four photos. onAttach builds the
 * Dagger component so that presenter is set before onCreateView. onCreateView sets up the views
 * for the type and asks the presenter for tags, and showTags fills the matching adapter. The
 * images list is shared with the image adapter and holds chosen photos plus at most one enabled
 * placeholder that opens the picker. The hosting activity feeds picked paths back through
 * addImage, and onClick validates the input before calling presenter.submit.
 */
package com.zalterix.fszl.module.exception;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.BaseNetworkFragment;
import com.zalterix.fszl.data.entity.TagEntity;
import com.zalterix.fszl.module.exception.adapter.CancelContentAdapter;
import com.zalterix.fszl.module.exception.adapter.EmergencyContentAdapter;
import com.zalterix.fszl.module.exception.adapter.ExceptionImageAdapter;
import com.zalterix.fszl.module.exception.result.ExceptionResultActivity;
import com.zalterix.fszl.module.vo_old.StatusVO;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.zalterix.fszl.widget.HeadView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 异常上报、紧急求助Fragment
 */
public class ExceptionFragment extends BaseNetworkFragment
		implements TextWatcher, ExceptionImageAdapter.ImageDeleteListener, ExceptionContract.ViewContract {

	private Unbinder unbinder;
	@BindView(R.id.head_view)
	HeadView headView;
	@BindView(R.id.rv_text)
	RecyclerView rvText;
	@BindView(R.id.et_description)
	EditText etDescription;
	@BindView(R.id.rv_img)
	TagFlowLayout rvImg;
	@BindView(R.id.btn_exception_upload)
	TextView btnExceptionUpload;
	@BindView(R.id.tv_tips)
	TextView tvTips;
	@BindView(R.id.fl_emergency_tip)
	FrameLayout flEmergencyTip;

	/**
	 * Set by DaggerExceptionComponent in onAttach; it must be set before onCreateView calls
	 * loadItems.
	 */
	@Inject
	ExceptionPresenter presenter;

	/**
	 * Only the adapter that matches type is created and the other stays null, which is why onClick
	 * and showTags check for null.
	 */
	private CancelContentAdapter exceptionAdapter;
	private EmergencyContentAdapter helpAdapter;
	private String orderUuid;

	private int type;
	private ExceptionImageAdapter imageAdapter;
	/**
	 * Shared by reference with imageAdapter, so each change is followed by imageAdapter.refresh.
	 * Enabled entries are placeholders; disabled entries hold a photo path, which the presenter
	 * reads back through getMessage.
	 */
	ArrayList<StatusVO> images = new ArrayList<>();
	/**
	 * Index of the tile tapped last; addImage replaces the entry at this index when the picked
	 * path comes back.
	 */
	private int selectedIndex;

	/**
	 * 创建Fragment
	 */
	public static ExceptionFragment loadItems(String uuid, int type) {
		// The arguments use the same keys the activity uses, and because they are arguments they
		// survive fragment recreation.
		Bundle bundle = new Bundle();
		ExceptionFragment fragment = new ExceptionFragment();
		bundle.putString("KEY_ORDER_UUID", uuid);
		bundle.putInt("params", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_exception, container, false);
		unbinder = ButterKnife.bind(this, rootView);

		// Must be read before registerNetworkReceiver runs, because that method branches on type.
		type = getArguments().getInt("params", 1);
		// 初始化界面
		registerNetworkReceiver();

		orderUuid = getArguments().getString("KEY_ORDER_UUID");
		// Without an order uuid no tags are requested and the lists stay empty.
		if (orderUuid != null) {
			presenter.loadItems(orderUuid, type);
		}

		return rootView;
	}

	/**
	 * 按上报类型初始化标题、提示和列表
	 */
	private void registerNetworkReceiver() {
		// 绑定标题
		headView.setTitle(type == 1 ? "异常上报" : "紧急求助");
		btnExceptionUpload.setText(type == 1 ? "上报异常" : "立刻求助");
		tvTips.setText(type == 1 ? "请选择您要上报的异常内容（可多选）" : "请选择您的求助类型（单选）");
		// The emergency tip banner is shown only for type 2; any other type besides 1 still gets
		// the help adapter but no banner.
		flEmergencyTip.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
		// 设置layoutManager
		rvText.setLayoutManager(new GridLayoutManager(getContext(), 2));
		// 设置Adapter
		if (type == 1) {
			// Type 1 uses the multi-select adapter, where clicks on a row or on its checkbox both
			// toggle that row; other types use select, which keeps a single choice.
			exceptionAdapter = new CancelContentAdapter(getContext());
			exceptionAdapter.setOnItemClickListener((position, v, data) -> onExceptionItemSelected(position, v, data));
			exceptionAdapter.setOnClickListener(R.id.cb_select, (position, v, data) -> onExceptionItemChecked(position, v, data));
			rvText.setAdapter(exceptionAdapter);
		} else {
			helpAdapter = new EmergencyContentAdapter(getContext());
			helpAdapter.setOnItemClickListener((position, v, data) -> onHelpItemSelected(position, v, data));
			helpAdapter.setOnClickListener(R.id.rb_select, (position, v, data) -> onHelpItemChecked(position, v, data));
			rvText.setAdapter(helpAdapter);
		}

		// Seeds the empty images list with one placeholder so the picker tile shows before any
		// photo exists.
		unregisterNetworkReceiver();
		// 设置imgAdapter
		imageAdapter = new ExceptionImageAdapter(images, getContext());
		rvImg.setAdapter(imageAdapter);
		// A tap opens the picker only on the placeholder; photo tiles do nothing here, and
		// deletion goes through onDelete.
		rvImg.setOnTagClickListener((view, position, parent) -> onImageTagClick(view, position, parent));
		imageAdapter.setListener(this);
	}

	/**
	 * 异常上报内容项选择事件
	 */
	private void onExceptionItemSelected(int position, View v, TagEntity data) {
		// Toggling first means isChecked below reports the new state: checking the "其他" tag shows
		// the remark box, and unchecking it hides and clears the box. Other tags leave the box
		// unchanged.
		exceptionAdapter.toggle(position);
		if ("其他".equals(data.getDescription())) {//其他
			if (exceptionAdapter.isChecked(position)) {
				etDescription.setVisibility(View.VISIBLE);
			} else {
				etDescription.setVisibility(View.GONE);
				etDescription.setText("");
			}
		}
	}

	/**
	 * 异常上报内容项选择框事件
	 */
	private void onExceptionItemChecked(int position, View v, TagEntity data) {
		// Same logic as onExceptionItemSelected, for taps on the checkbox itself.
		exceptionAdapter.toggle(position);
		if ("其他".equals(data.getDescription())) {//其他
			if (exceptionAdapter.isChecked(position)) {
				etDescription.setVisibility(View.VISIBLE);
			} else {
				etDescription.setVisibility(View.GONE);
				etDescription.setText("");
			}
		}
	}

	/**
	 * 求助内容项选择事件，点击项
	 */
	private void onHelpItemSelected(int position, View v, TagEntity data) {
		// Single choice: selecting any tag other than "其他" hides and clears the remark box,
		// because the previous choice may have been "其他".
		helpAdapter.select(position);
		if ("其他".equals(data.getDescription())) {
			etDescription.setVisibility(View.VISIBLE);
		} else {
			etDescription.setVisibility(View.GONE);
			etDescription.setText("");
		}
	}

	/**
	 * 求助内容项选择事件，选择框
	 */
	private void onHelpItemChecked(int position, View v, TagEntity data) {
		// Same as onHelpItemSelected, for taps on the radio button.
		helpAdapter.select(position);
		if ("其他".equals(data.getDescription())) {
			etDescription.setVisibility(View.VISIBLE);
		} else {
			etDescription.setVisibility(View.GONE);
			etDescription.setText("");
		}
	}

	/**
	 * 点击凭证ItemView事件
	 */
	private boolean onImageTagClick(View view, int position, FlowLayout parent) {
		StatusVO vo = images.get(position);
		if (vo.isEnabled()) {
			// Stored before the dialog opens so the later activity result knows which slot to
			// fill; for example, with photos at 0 and 1 and the placeholder at 2, selectedIndex
			// becomes 2.
			selectedIndex = position;
			// 图片来源弹出对话框
			new ImagePickerDialog(getActivity(), (source) -> showImageSource(source)).show();
		}
		return false;
	}

	/**
	 * 按选择的图片来源打开相册或相机
	 */
	private void showImageSource(ImagePickerDialog.ImageSource source) {
		// The album opens directly. On Android M and later the camera needs the CAMERA runtime
		// permission, requested from the fragment with code 2000, and the activity opens the
		// camera once it is granted.
		if (source == ImagePickerDialog.ImageSource.FROM_ALBUM) {
			ImagePickerDialog.openAlbum(getActivity());
		} else if (source == ImagePickerDialog.ImageSource.TAKE_PHOTO) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
				} else {
					ImagePickerDialog.openCamera(getActivity());
				}
			} else {
				ImagePickerDialog.openCamera(getActivity());
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection happens here, ahead of onCreateView, because onCreateView uses presenter right
		// away; the module receives this fragment as the view.
		DaggerExceptionComponent.builder()
				.appComponent(Application.getInstance())
				.exceptionModule(new ExceptionModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onStart2();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stopping the presenter also hides the loading indicator.
		presenter.onStop();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@OnClick(R.id.btn_exception_upload)
	public void onClick(View view) {
		if (view.getId() == R.id.btn_exception_upload) {
			// Photos are not checked here; the presenter refuses a submission that has no photo.
			if (type == 1) {
				if (exceptionAdapter != null) {
					// A null result from the adapter counts as no selection.
					if (exceptionAdapter.getCheckedDescriptions() == null) {
						showMessage("请选择您要上报的异常内容");
						return;
					} else {
						// The remark box is shown when "其他" is chosen. While it is visible its
						// text is required and sent as remarks; otherwise remarks is sent as null.
						if (etDescription.getVisibility() == View.VISIBLE) {
							if (TextUtils.isEmpty(etDescription.getText().toString())) {
								showMessage("请输入备注信息");
								return;
							}
							// 上传异常上报的内容描述
							presenter.submit(orderUuid, type, exceptionAdapter.getCheckedDescriptions(), etDescription.getText().toString(), images);
						} else {
							// 上传异常上报的内容描述
							presenter.submit(orderUuid, type, exceptionAdapter.getCheckedDescriptions(), null, images);
						}
					}
				}
			} else {
				// Same validation for help requests, using the single selection.
				if (helpAdapter != null) {
					if (helpAdapter.getSelectedDescriptions() == null) {
						showMessage("请选择您的求助类型");
						return;
					} else {
						if (etDescription.getVisibility() == View.VISIBLE) {
							if (TextUtils.isEmpty(etDescription.getText().toString())) {
								showMessage("请输入备注信息");
								return;
							}
							// 上传求助的内容描述
							presenter.submit(orderUuid, type, helpAdapter.getSelectedDescriptions(), etDescription.getText().toString(), images);
						} else {
							// 上传求助的内容描述
							presenter.submit(orderUuid, type, helpAdapter.getSelectedDescriptions(), null, images);
						}
					}
				}
			}
		}
	}

	@Override
	public void resetImages() {
		// After clearing, a placeholder is added back so the picker tile shows again.
		images.clear();
		unregisterNetworkReceiver();
		imageAdapter.refresh();
	}

	@Override
	public void showTags(ArrayList<TagEntity> data, int type) {
		// The type comes from the presenter's request; if the adapter for that type does not
		// exist, the data is dropped.
		if (type == 1) {
			if (exceptionAdapter != null) {
				exceptionAdapter.setAll(data);
			}
		} else {
			if (helpAdapter != null) {
				helpAdapter.setAll(data);
			}
		}
	}

	@Override
	public void showSubmitted(String msg) {
		// After a successful submit this opens the result screen for the order and finishes the
		// host activity.
		showMessage(msg);
		ExceptionResultActivity.start(getContext(), orderUuid);
		getActivity().finish();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	public void addImage(String pathName) {
		// Replaces the tapped placeholder with a photo entry, then adds a new placeholder if there
		// is still room; for example, [photo, placeholder] with selectedIndex 1 becomes [photo,
		// photo, placeholder]. selectedIndex must still be within images.
		images.remove(selectedIndex);
		images.add(selectedIndex, new StatusVO(false, pathName));
		unregisterNetworkReceiver();
		imageAdapter.refresh();
	}

	@Override
	public void onDelete(int position) {
		// Deleting one photo from a full list of four makes room, so a placeholder is added back
		// at the end, giving 3 photos plus the placeholder.
		images.remove(position);
		unregisterNetworkReceiver();
		imageAdapter.refresh();
	}

	/**
	 * 没有添加图片的占位项且图片少于4张时，补上占位项
	 */
	private void unregisterNetworkReceiver() {
		// Checks every entry; a placeholder anywhere in the list prevents adding a second one.
		boolean isHaveShown = false;
		for (StatusVO vo : images){
			if (vo.isEnabled()){
				isHaveShown = true;
			}
		}

		// The limit counts all entries: with 3 photos and no placeholder the size is 3, so one is
		// added for 4 tiles; with 4 photos none is added.
		if (!isHaveShown && images.size() < 4){
			images.add(new StatusVO(true, null));
		}
	}
}
