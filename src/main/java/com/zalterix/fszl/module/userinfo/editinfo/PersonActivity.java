/*
 * Hosts the profile-edit screen: it adds one PersonFragment to the container and routes image
 * results back into it. Camera (1) and album (2) results become a file path that is sent to
 * ImagePickerDialog.startCrop, and the crop result (69) hands the cropped path to
 * fragment.showAvatar. A camera permission request the fragment makes with code 2000 ends here and
 * opens the camera once it is granted. onAttachFragment keeps the fragment field pointed at the
 * attached PersonFragment.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import anda.travel.utils.LogUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.yalantis.ucrop.UCrop;

public class PersonActivity extends SocialBaseActivity {


    /**
     * Static launcher; the screen takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonActivity.class));
    }

    PersonFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);

        // Skips adding a new fragment when onAttachFragment has already stored one, so the
        // container does not get a second copy.
        if (fragment == null) {
            fragment = PersonFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            //调用相机
            case 1:
                // The camera result is read from the path ImagePickerDialog stored before
                // launching; a cancelled capture or an empty path means there is nothing to crop.
                try {
                    String pathName = ImagePickerDialog.getPhotoPath();
                    if (resultCode != RESULT_OK || TextUtils.isEmpty(pathName)) return;
                    ImagePickerDialog.startCrop(this, pathName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            //剪切图片返回
            case 69:
                // A successful crop hands the cropped file's path to the fragment, which shows it
                // and keeps it for upload on save; result code 96 carries a crop error, and its
                // message is shown instead.
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = UCrop.getOutput(data);
                    fragment.showAvatar(resultUri.getPath());
                } else if (resultCode == 96) {
                    final Throwable cropError = UCrop.getError(data);
                    showMessage(cropError.getMessage());
                }
                break;

            //选择系统图片并剪切
            case 2:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        String pathName;
                        // API 18 and below resolve the picked Uri with the pre-KitKat helper; API
                        // 19 and above use the KitKat resolver.
                        if (Build.VERSION.SDK_INT <= 18) {
                            pathName = ImagePickerDialog.getImagePathBeforeKitKat(this, data.getData());

                        } else {
                            pathName = ImagePickerDialog.getImagePathOnKitKat(PersonActivity.this, uri);
                        }

                        // A Uri that cannot be resolved is only logged, and no crop starts.
                        if (pathName == null) {
                            LogUtils.e("pathName-->", "获取不到");
                            return;
                        }
                        ImagePickerDialog.startCrop(this, pathName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the low 16 bits are compared, because a request made from a support fragment can
        // arrive here with extra bits above them; for example 0x107D0 & 0xffff is 0x07D0, which is
        // 2000.
        switch (requestCode & 0xffff) {
            case 2000:
                // The camera opens as soon as any entry in the result is granted; an empty result
                // array opens nothing.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        ImagePickerDialog.takePhoto(PersonActivity.this);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected void onPermissionsDenied(String[] permissions) {
        super.onPermissionsDenied(permissions);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PersonFragment) {
            this.fragment = (PersonFragment) fragment;
        }
    }
}
