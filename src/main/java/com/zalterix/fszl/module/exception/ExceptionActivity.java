/*
 * Hosts ExceptionFragment for reporting an order exception or asking for emergency help, and
 * passes results that only an activity receives back to it. start puts the order uuid and a type
 * into the intent, and onCreate copies them into the fragment's arguments. Image paths from the
 * camera or album arrive in onActivityResult and go to fragment.addImage, and a granted camera
 * permission opens the camera.
 */
package com.zalterix.fszl.module.exception;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import anda.travel.utils.LogUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;

import org.litepal.LitePalApplication;

/**
 * 异常上报、紧急求助界面
 */
public class ExceptionActivity extends SocialBaseActivity {

	/**
	 * Used by onActivityResult to deliver image paths; set either when onCreate creates the
	 * fragment or by onAttachFragment.
	 */
	ExceptionFragment fragment;

	public static void start(Context context, String orderUuid, int type) {
		Intent starter = new Intent(context, ExceptionActivity.class);
		starter.putExtra("KEY_ORDER_UUID", orderUuid);
		starter.putExtra("params", type);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		// On recreation the restored fragment is attached during super.onCreate, which triggers
		// onAttachFragment and sets this field, so this check keeps a second copy from being
		// added.
		if(fragment == null) {
			String orderUuid = getIntent().getStringExtra("KEY_ORDER_UUID");
			// Type defaults to 1 (exception report) when the extra is missing; 2 means emergency
			// help, as documented in ExceptionContract.
			int type = getIntent().getIntExtra("params", 1);
			fragment = ExceptionFragment.loadItems(orderUuid, type);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.add(R.id.fragment_container, fragment);
			transaction.commit();
		}
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof ExceptionFragment){
			this.fragment = (ExceptionFragment) fragment;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored entirely.
		if (Activity.RESULT_OK != resultCode) {
			return;
		}
		String pathName = null;
		switch (requestCode) {
			case 1://获取拍照的之后的图片
				try {
					// For request code 1 the path comes from ImagePickerDialog's stored photo path
					// rather than from data, and an empty path ends handling without a message.
					pathName = ImagePickerDialog.getPhotoPath();
					if (TextUtils.isEmpty(pathName)){
						return;
					}
					fragment.addImage(pathName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 2://获取相册选择的图片
				if (data != null) {
					try {
						Uri uri = data.getData();
						// For request code 2 the returned content Uri is resolved to a file path;
						// up to JELLY_BEAN_MR2 this activity is used as the context, on later
						// versions the LitePal application context.
						if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
							pathName = ImagePickerDialog.getPath(this, data.getData());
						} else {
							pathName = ImagePickerDialog.getPath(LitePalApplication.getContext(), uri);
						}
						// A null path is only logged, and no image is added.
						if (pathName == null) {
							LogUtils.e("pathName-->", "获取不到");
							break;
						}
						fragment.addImage(pathName);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 2000 is the request code ExceptionFragment uses when asking for the camera permission.
		// The fragment's code arrives in the lower 16 bits.
		if ((requestCode & 0xffff) == 2000 && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
			ImagePickerDialog.openCamera(this);
		}
	}
}
