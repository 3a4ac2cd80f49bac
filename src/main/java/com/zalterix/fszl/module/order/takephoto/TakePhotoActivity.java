/*
 * Screen for photographing the car at pickup (carType 1) or at return (any other carType).
 * onCreate reads the extras written by start or startWithNetwork and builds a two-column grid over
 * the photos list. Tapping a cell stores its position, asks for camera permission if needed and
 * opens the camera; onActivityResult then puts the image path into that cell's remark, redraws the
 * grid and enables submit once every cell has a path. Submit hands the list, order uuid and
 * network uuid to the presenter, which answers through showCountDown and initSnackbar.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.adapter.OnItemClickListener;
import anda.travel.utils.LogUtils;
import anda.travel.utils.TimeFormatter;
import anda.travel.view.dialog.BaseDialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.vo_old.CarPhotoVO;
import com.zalterix.fszl.view.dialog.ImagePickerDialog;
import com.zalterix.fszl.view.dialog.MessageDialog;
import com.zalterix.fszl.widget.HeadView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

public class TakePhotoActivity extends SocialBaseActivity implements OnItemClickListener, TakePhotoContract.View2 {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @Inject
    TakePhotoPresenter presenter;

    private TakePhotoAdapter adapter;

    /**
     * Index of the most recently tapped cell. It is set in openCamera and read in showScreenShot,
     * so a result is always stored in the last cell tapped.
     */
    private int selectedPosition;
    private int carType;//1---取车拍照；2----  还车拍照。
    private String orderUuid;
    /**
     * Stays null when the screen is opened through start rather than startWithNetwork.
     */
    private String networkUuid;
    /**
     * The same list is given to the adapter and to submitPhotos. A cell counts as done once its
     * remark is non-null.
     */
    ArrayList<CarPhotoVO> photos = CarPhotoVO.getDefaultItems();

    @Override
    public void onClick(int position, View view, Object data) {
        // The clicked position becomes the index into photos, and data is cast to CarPhotoVO.
        openCamera(position, view, (CarPhotoVO) data);
    }

    public static void start(Context context, String orderUuid, int carType) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        intent.putExtra("ORDER_CAR_TYPE", carType);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus a tag stored under KEY_NETWORK_UUID; it later reaches submitPhotos as
     * its last argument.
     */
    public static void startWithNetwork(Context context, String orderUuid, int carType, String tag) {
        Intent intent = new Intent(context, TakePhotoActivity.class);
        intent.putExtra("KEY_ORDER_UUID", orderUuid);
        intent.putExtra("ORDER_CAR_TYPE", carType);
        intent.putExtra("KEY_NETWORK_UUID", tag);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        ButterKnife.bind(this);
        // Injection runs before onResume, which needs the presenter. The module is given this
        // activity as the View2 the presenter talks to.
        DaggerTakePhotoComponent.builder()
                .appComponent(Application.getInstance())
                .module(new TakePhotoModule(this))
                .build()
                .inject(this);
        // When ORDER_CAR_TYPE is missing, the screen defaults to pickup.
        carType = getIntent().getIntExtra("ORDER_CAR_TYPE", 1);
        orderUuid = getIntent().getStringExtra("KEY_ORDER_UUID");
        networkUuid = getIntent().getStringExtra("KEY_NETWORK_UUID");
        showSnackbarDelayed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only pickup loads the order. Because this runs on every resume, coming back from the
        // camera loads the order again.
        if (orderUuid != null && carType == 1) {
            presenter.loadOrder(orderUuid);
        }
    }

    /**
     * 拍照提示
     */
    private void showSnackbarDelayed() {
        // Title, tip text and countdown visibility all depend on carType; the countdown is shown
        // only for pickup.
        headView.setTitle(carType == 1 ? "取车拍照" : "还车拍照");
        if (carType == 1) {
            tvTips.setText("        为避免因车辆破损产生纠纷，请您在用车前检查车辆外观并拍照留证。车辆启动后默认你已确认车辆属于完好状态。");
        } else {
            tvTips.setText("        为避免因车辆破损产生纠纷，即使车辆完好，我们也建议您在用车后对车辆外观进行拍照留证。");
        }
        adapter = new TakePhotoAdapter(this);
        adapter.setAll(photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        tvCountDown.setVisibility(carType == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // tvSubmit is enabled from showScreenShot only when every cell has a path.
        presenter.submitPhotos(carType, photos, orderUuid, networkUuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed camera and gallery results are dropped, and the cell stays as it
        // was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1://拍照

                try {
                    // Request code 1 reads the file path kept by ImagePickerDialog; an empty path
                    // leaves the cell unchanged.
                    String pathName = ImagePickerDialog.getPhotoPath();
                    if (TextUtils.isEmpty(pathName)) {
                        return;
                    }
                    showScreenShot(pathName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2://从相册中获取

                if (data != null) {
                    try {
                        Uri originalUri = data.getData();
                        final String pathName;
                        // At SDK 18 or lower, the path is resolved with this activity. Above that,
                        // the application context from LitePalApplication is used with the same
                        // uri.
                        if (android.os.Build.VERSION.SDK_INT <= 18) {
                            // 4.4以下
                            pathName = ImagePickerDialog.getPath(this, data.getData());
                        } else {
                            // 4.4及以上
                            pathName = ImagePickerDialog.getPath(LitePalApplication.getContext(), originalUri);
                        }
                        // If the path cannot be resolved, it is logged and the cell is left
                        // unfilled.
                        if (pathName == null) {
                            LogUtils.e("pathName-->", "获取不到");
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
     * 显示拍摄的照片
     */
    private void showScreenShot(String pathName) {
        // The remark is set on the existing object, which is then removed and put back at the same
        // index, so the list order is kept. After the refresh, submit is enabled only if every
        // cell now has a path.
        CarPhotoVO photoVO = photos.get(selectedPosition);
        photoVO.setRemark(pathName);
        photos.remove(selectedPosition);
        photos.add(selectedPosition, photoVO);
        adapter.refresh();
        tvSubmit.setEnabled(hideSnackbar());
    }

    //判断此次取车拍照是否完成
    private boolean hideSnackbar() {
        // Returns false at the first cell with no path. An empty list returns true.
        for (int i = 0; i < photos.size(); i++) {
            CarPhotoVO tripPhotoVO = photos.get(i);
            if (tripPhotoVO.getRemark() == null) {
                return false;
            }
        }
        return true;
    }

    //打开系统相机
    public void openCamera(int selectedPosition, View view, CarPhotoVO data) {
        this.selectedPosition = selectedPosition;
        // From Android M on, the camera opens directly only if permission is already granted.
        // Otherwise permission is requested with code 2000, and onRequestPermissionsResult opens
        // the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = this.checkSelfPermission(Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 2000);
            } else {
                ImagePickerDialog.takePhoto(TakePhotoActivity.this);
            }
        } else {
            ImagePickerDialog.takePhoto(TakePhotoActivity.this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2000:
                // Only the first grant result is checked. A denial does nothing more, and the
                // tapped cell stays unfilled.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImagePickerDialog.takePhoto(TakePhotoActivity.this);
                }
                break;
        }
    }

    @Override
    public void showCountDown(int seconds) {
        // The presenter supplies the seconds, and TimeFormatter.formatCountDown turns them into
        // the text after the label.
        tvCountDown.setText(String.format("取车倒计时 %s", TimeFormatter.formatCountDown(seconds)));
    }

    /**
     * 未及时取车，订单已被取消
     */
    @Override
    public void initSnackbar() {
        // Confirming the dialog closes it and finishes this screen.
        new MessageDialog(TakePhotoActivity.this, "订单已取消", "您未及时取车，订单已取消，可重新选车。", "我知道了")
                .setConfirmClickListener(TakePhotoActivity.this::onReloginLogin)
                .show();
    }

    private void onReloginLogin(BaseDialog dialog) {
        dialog.dismissDialog();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's onStop is tied to this screen's destruction, not to the activity's own
        // onStop.
        presenter.onStop();
    }
}
