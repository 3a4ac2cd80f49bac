/*
 * Lets the user pick a front and a back image, each from the camera or the album, previews both
 * and passes their paths to the presenter for upload. A tap on either image sets frontSelected and
 * opens ImagePickerDialog. The picked source starts the camera or the album, and the result
 * returns through onActivityResult into showScreenShot, which stores the path for that side. After
 * a successful upload the presenter calls initSnackbar, and the int extra given to start decides
 * what follows.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.utils.LogUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.verify.info.VerifyInfoActivity;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.zalterix.fszl.widget.HeadView;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

public class LicenseActivity extends SocialBaseActivity implements LicenseContract.View2 {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Unbinder unbinder;

    @Inject
    LicensePresenter presenter;

    /**
     * initSnackbar reads the "params" extra back with a default of 1, so passing 1 or no extra
     * leads on to VerifyInfoActivity and any other value just closes the screen.
     */
    public static void start(Context context, int params){
        Intent intent =new Intent(context,LicenseActivity.class);
        intent.putExtra("params",params);
        context.startActivity(intent);
    }

    /**
     * Chooses which side the next picked image belongs to. It is set by the image taps before the
     * picker opens and read only when the result arrives, so it must not change in between.
     */
    private boolean frontSelected;
    /**
     * Null until an image is chosen for that side; a later pick for the same side replaces the
     * earlier path.
     */
    private String frontImagePath;
    private String backImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        // The Unbinder is kept so onDestroy can release the views and listeners bound here.
        unbinder = ButterKnife.bind(this);

        // Builds the per-screen graph from the application-wide component and a module wrapping
        // this activity as the view, then fills presenter. Nothing may use presenter before this
        // runs.
        LicenseComponentImpl.builder()
                .setAppComponent(Application.getInstance())
                .setLicenseModule(new LicenseModule(this))
                .build()
                .inject(this);

        showSnackbarDelayed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            //取消或失败不对图片路径进行处理
            return;
        }
        switch (requestCode) {
            case 1: //获取相机
                try {
                    // For the camera, the path comes from ImagePickerDialog and data is not read;
                    // an empty path returns and leaves both images unchanged.
                    String cameraImagePath = ImagePickerDialog.getCameraImagePath();
                    if (TextUtils.isEmpty(cameraImagePath)) {
                        return;
                    }
                    showScreenShot(cameraImagePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2: //获取相册
                if (data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        String pathName;
                        // Both branches resolve the Uri through getPathFromUri and differ only in
                        // the Context passed.
                        if (Build.VERSION.SDK_INT <= 18) {
                            pathName = ImagePickerDialog.getPathFromUri(this, data.getData());
                        } else {
                            pathName = ImagePickerDialog.getPathFromUri(LitePalApplication.getContext(), selectedImage);
                        }
                        // A Uri that cannot be resolved is logged and ignored, leaving the images
                        // and the submit button as they were.
                        if (pathName == null) {
                            LogUtils.e("pathName-->","获取不到");
                            return;
                        }
                        showScreenShot(pathName);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Loads the image into the ImageView for the chosen side with Glide, showing that side's own
     * placeholder while it loads.
     */
    private void showScreenShot(String pathName) {
        if (frontSelected) {
            frontImagePath = pathName;
            Glide.with(LitePalApplication.getContext())
                    .load(pathName)
                    .placeholder(R.drawable.im_jiashizhengzhengmian)
                    .into(ivFront);
        } else {
            backImagePath = pathName;
            Glide.with(LitePalApplication.getContext())
                    .load(pathName)
                    .placeholder(R.drawable.im_jiashizhengbeimian)
                    .into(ivBack);
        }
        // Submit is enabled only while both paths are non-empty. For example, picking only the
        // front leaves it disabled, and picking the back afterwards enables it.
        tvSubmit.setEnabled(!(TextUtils.isEmpty(frontImagePath) || TextUtils.isEmpty(backImagePath)));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 2000 matches the request code that onSourceSelected uses for the camera permission. Only
        // a grant of that first requested permission opens the camera; a denial does nothing.
        if (requestCode == 2000 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImagePickerDialog.openCamera(this);
        }
    }

    /**
     * Each image tap records the side before the picker opens. Submit prompts for the front first,
     * then the back, and calls the presenter only when both paths are set.
     */
    @OnClick({R.id.iv_front, R.id.iv_back,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                frontSelected = true;
                hideSnackbar();
                break;
            case R.id.iv_back:
                frontSelected = false;
                hideSnackbar();
                break;
            case R.id.tv_submit:
                if (frontImagePath == null){
                    showMessage("请上传驾驶证正面");
                }else if (backImagePath==null){
                    showMessage("请上传驾驶证副页");
                }else {
                    presenter.submit(frontImagePath,backImagePath);
                }
                break;
        }
    }

    private void hideSnackbar(){
        new ImagePickerDialog(this, source -> onSourceSelected(source)).show();
    }

    /**
     * The album opens straight away. From Android M on, the camera needs the CAMERA runtime
     * permission: when it is missing, a request is made and onRequestPermissionsResult opens the
     * camera after a grant.
     */
    private void onSourceSelected(ImagePickerDialog.ImageSource source){
        if (source == ImagePickerDialog.ImageSource.FROM_ALBUM) {
            ImagePickerDialog.openAlbum(this);
        } else if (source == ImagePickerDialog.ImageSource.TAKE_PHOTO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.CAMERA"},
                            2000);
                } else {
                    ImagePickerDialog.openCamera(this);
                }
            } else {
                ImagePickerDialog.openCamera(this);
            }
        }
    }

    private void showSnackbarDelayed() {
    }

    /**
     * Called by the presenter after a successful upload. It shows a message and opens
     * VerifyInfoActivity when "params" is 1 or absent; the activity is finished in either case.
     */
    @Override
    public void initSnackbar() {
        showMessage("提交成功");
        if (getIntent().getIntExtra("params",1)==1){
            VerifyInfoActivity.start(this);
        }else {
            finish();
        }
        finish();

    }

}
