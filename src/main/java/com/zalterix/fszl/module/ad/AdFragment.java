/*
 * Renders one advertisement page. newInstance stores an ADEntity in the fragment arguments, and
 * onCreateView reads it back, loads its image into adImg with Glide and makes a tap open the
 * entity's link in H5Activity. Views are bound only when an entity is present, and onDestroyView
 * releases that binding.
 */
package com.zalterix.fszl.module.ad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.ADEntity;
import com.bumptech.glide.Glide;

public class AdFragment extends Fragment {

    @BindView(R.id.adImg)
    ImageView adImg;
    Unbinder unbinder;

    public static AdFragment newInstance(ADEntity entity) {
        Bundle bundle = new Bundle();
        // Stored as a Serializable under "KEY_AD_INFO", the key onCreateView reads; arguments are
        // kept when the fragment is recreated.
        bundle.putSerializable("KEY_AD_INFO", entity);
        AdFragment fragment = new AdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detail_ad, container, false);

        ADEntity entity = (ADEntity) getArguments().getSerializable("KEY_AD_INFO");
        if (entity != null) {
            unbinder = ButterKnife.bind(this, view);
            // The placeholder drawable shows while the image loads.
            Glide.with(getContext()).load(entity.getImgUrl()).placeholder(R.drawable.ad__banner_placeholder).into(adImg);
            adImg.setOnClickListener(v -> openLink(entity, v));
        }

        return view;
    }

    private void openLink(ADEntity entity, View v) {
        // An entry without href keeps the image tappable, but a tap does nothing.
        if (TextUtils.isEmpty(entity.getHref())) {
            return;
        }

        // The app name is used as the page title.
        H5Activity.startWithTitle(getContext(), getString(R.string.app_name), entity.getHref());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
