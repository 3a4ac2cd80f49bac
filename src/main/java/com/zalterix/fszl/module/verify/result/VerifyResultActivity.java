/*
 * Shows the result screen of the verification flow. When the next button is tapped, it opens the
 * licence screen with 1 and closes itself. The head, icon, result and description views are bound,
 * but this class never writes to them.
 */
package com.zalterix.fszl.module.verify.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;
import com.zalterix.fszl.module.verify.license.LicenseActivity;
import com.zalterix.fszl.widget.HeadView;

public class VerifyResultActivity extends SocialBaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * Starts the screen with an intent that carries no extras, and onCreate reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VerifyResultActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_result);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_next) {
            LicenseActivity.start(this, 1);
            // Finishing after starting the licence screen takes this screen off the back stack, so
            // back does not return to it.
            finish();
        }
    }
}
