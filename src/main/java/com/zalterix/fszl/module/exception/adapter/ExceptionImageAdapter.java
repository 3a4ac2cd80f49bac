/*
 * Supplies one inflated thumbnail view per StatusVO for a flow layout of exception photos. An item
 * whose isEnabled() is true is drawn as the upload image with its delete icon hidden. Any other
 * item loads its image from getMessage() through Glide and shows the delete icon, and a click on
 * that icon reports the item's position to the registered ImageDeleteListener.
 */
package com.zalterix.fszl.module.exception.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.vo_old.StatusVO;
import com.bumptech.glide.Glide;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import org.litepal.LitePalApplication;

/**
 * 描述: 异常图片适配器
 */
public class ExceptionImageAdapter extends TagAdapter<StatusVO> {

    private final Context context;

    /**
     * Receives the position of the item whose delete icon was clicked.
     */
    public interface ImageDeleteListener {
        void onDelete(int position);
    }

    private ImageDeleteListener listener;

    public void setListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    public ExceptionImageAdapter(List<StatusVO> datas, Context context) {
        super(datas);
        this.context = context;

    }

    @Override
    public View getView(FlowLayout parent, int position, StatusVO statusVO) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_img,
                parent, false);
        ImageView imgFeedback = view.findViewById(R.id.img_feedback);
        ImageView imgDelete = view.findViewById(R.id.img_delete);
        if (statusVO.isEnabled()) {
            imgFeedback.setImageResource(R.drawable.im_upload);
            imgDelete.setVisibility(View.INVISIBLE);
        } else {
            // Glide is given LitePalApplication's context rather than the adapter's context, and
            // the upload drawable shows until the image has loaded.
            Glide.with(LitePalApplication.getContext()).load(statusVO.getMessage())
                    .placeholder(R.drawable.im_upload)
                    .into(imgFeedback);
            imgDelete.setVisibility(View.VISIBLE);
        }
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });
        return view;
    }
}
