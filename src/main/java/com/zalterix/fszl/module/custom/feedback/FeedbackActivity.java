/*
 * Hosts the feedback form and passes picked or captured photos on to it. start and
 * startWithScreenshot differ only in the screenshot path extra, which onCreate hands to
 * FeedbackFragment.newInstance. onAttachFragment keeps the fragment field pointing at the attached
 * instance. onActivityResult turns a camera or album result into a file path and passes it to that
 * fragment's replacePhoto.
 */
package com.zalterix.fszl.module.custom.feedback;

import anda.travel.utils.LogUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;

import org.litepal.LitePalApplication;

public class FeedbackActivity extends SocialBaseActivity {
    FeedbackFragment fragment;

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    public static void startWithScreenshot(Context context, String path){
        Intent starter = new Intent(context, FeedbackActivity.class);
        starter.putExtra("SCREEN_SHOT_FEEDBACK_PATH", path);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // On recreation, super.onCreate re-attaches the saved fragment and onAttachFragment sets
        // this field. This branch is then skipped, so no second copy is added.
        if (fragment == null) {
            fragment = FeedbackFragment.newInstance(getIntent().getStringExtra("SCREEN_SHOT_FEEDBACK_PATH"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if(fragment instanceof FeedbackFragment){
            this.fragment = (FeedbackFragment) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is the camera result. Its path is read back from ImagePickerDialog,
            // not from the returned intent, and an empty path leaves the form unchanged.
            case 1://拍照
                try {
                    String fileName = ImagePickerDialog.getPhotoPath();
                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }
                    fragment.replacePhoto(fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Request code 2 is an album pick. Its content Uri is resolved to a file path before
            // it reaches the fragment.
            case 2://本地图片
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        String pathName;
                        // Up to API 18 the path is resolved with this activity as the context.
                        // Newer versions use the LitePal application context.
                        if (Build.VERSION.SDK_INT <= 18) {
                            pathName = ImagePickerDialog.getPath(this, data.getData());
                        } else {
                            pathName = ImagePickerDialog.getPath(LitePalApplication.getContext(), uri);
                        }
                        if (pathName == null) {
                            LogUtils.e("pathName-->", "获取不到");
                            return;
                        }
                        fragment.replacePhoto(pathName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }
}
