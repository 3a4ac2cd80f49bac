/*
 * Hosts the city picker. start launches it from any Context, and onCreate inflates the container
 * layout. A SelectCityFragment is added only when none has been recorded yet, and onAttachFragment
 * records any SelectCityFragment that attaches.
 */
package com.zalterix.fszl.module.home.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.SocialBaseActivity;

public class SelectCityActivity extends SocialBaseActivity {

    /**
     * Set either when a fragment is created in onCreate or when onAttachFragment sees one.
     */
    SelectCityFragment selectCityFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectCityActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_city);

        // A new fragment is created and added to fragment_container only while the field is still
        // null, which avoids adding a second copy.
        if (selectCityFragment == null) {
            selectCityFragment = SelectCityFragment.newInstance();
            addFragment(R.id.fragment_container, selectCityFragment);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments of other types are passed to super and otherwise ignored.
        if (fragment instanceof SelectCityFragment) {
            this.selectCityFragment = (SelectCityFragment) fragment;
        }
    }
}
