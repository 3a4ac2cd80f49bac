package com.zalterix.fszl.module.setting;

import anda.travel.utils.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.constant.SysConfigManager;
import com.zalterix.fszl.util.PhoneUtils;

/**
 * 功能：关于
 */
public class AboutActivity extends SocialBaseActivity {

    /**
     * No extras are passed, so all content comes from the config read in onCreate.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        mTvVersion.setText(AppUtils.getVersionName(this));

        // Each config value is applied only when it is non-null, so a missing value leaves the
        // layout's own text in place.
        if(SysConfigManager.getInstance().getSysConfig().getCopyright()!=null)
        tvCopyright.setText(SysConfigManager.getInstance().getSysConfig().getCopyright());

        if(SysConfigManager.getInstance().getSysConfig().getServerPhone()!=null)
        tvPhone.setText(SysConfigManager.getInstance().getSysConfig().getServerPhone());

        if(SysConfigManager.getInstance().getSysConfig().getIntroduction()!=null)
        tvIntroduce.setText(SysConfigManager.getInstance().getSysConfig().getIntroduction());
    }


    /**
     * Dials whatever text the phone view holds at tap time. When the config had no server phone,
     * that is the layout's default text.
     */
    @OnClick(R.id.tv_phone)
    public void onClick() {
        PhoneUtils.callPhone(this, tvPhone.getText().toString());
    }

}
