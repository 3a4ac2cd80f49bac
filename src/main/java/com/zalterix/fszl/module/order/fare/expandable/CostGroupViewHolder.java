/*
 * Shows one top-level row of the expandable cost list and animates its arrow. The library's expand
 * and collapse callbacks rotate the icon between 360 and 180 degrees. bind writes the name and
 * amount and shows the arrow only when the entry has child cost details. When an H5 URL is
 * present, bind adds an info drawable at the name's end and opens H5Activity on tap.
 */
package com.zalterix.fszl.module.order.fare.expandable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.H5Activity;
import com.zalterix.fszl.data.entity.CostItemEntity;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class CostGroupViewHolder extends GroupViewHolder {

    private TextView nameView;
    private TextView moneyView;
    private ImageView expandIcon;
    private Context context;

    public CostGroupViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        nameView =  itemView.findViewById(R.id.tv_name);
        moneyView =  itemView.findViewById(R.id.tv_money);
        expandIcon =  itemView.findViewById(R.id.iv_expandable);
    }

    /**
     * expand() turns the arrow to point up, and collapse() turns it back.
     */
    @Override
    public void expand() {
        rotateArrowUp();
    }

    @Override
    public void collapse() {
        rotateArrowDown();
    }

    private void rotateArrowUp() {
        // Rotates about the icon's centre (0.5 relative on both axes) from 360 to 180 degrees over
        // 300 ms. setFillAfter keeps the final angle; without it the arrow would snap back when
        // the animation ends.
        RotateAnimation rotate = new RotateAnimation(360, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        expandIcon.startAnimation(rotate);
    }


    private void rotateArrowDown() {
        // Reverses the turn from 180 to 360, which looks the same as the starting angle, and again
        // keeps the end state.
        RotateAnimation rotate = new RotateAnimation(180, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        expandIcon.startAnimation(rotate);
    }

    public void bind(CostItemEntity cost) {
        nameView.setText(cost.getItem());
        moneyView.setText(cost.getCost());

        // A null or empty detail list hides the arrow with GONE, so it takes no space in the row.
        if(cost.getCostDetail()!=null &&cost.getCostDetail().size()!=0){
            expandIcon.setVisibility(View.VISIBLE);
        }else{
            expandIcon.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(cost.getH5url())) {
            nameView.setCompoundDrawables(null,null,null,null);
        } else {
            // setCompoundDrawables draws a drawable only if its bounds are set, so the bounds are
            // set to its minimum size first.
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_shuoming);
            drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameView.setCompoundDrawables(null,null,drawable,null);
        }

        // The else branch clears the listener and sets clickable to false, because recycled
        // holders could keep an earlier listener, and setOnClickListener(null) leaves the view
        // clickable.
        if (!TextUtils.isEmpty(cost.getH5url())) {
            nameView.setOnClickListener((view) -> {
                H5Activity.startWithTitle(context,cost.getItem(), cost.getH5url());
            });
        } else {
            nameView.setOnClickListener(null);
            nameView.setClickable(false);
        }
    }
}
