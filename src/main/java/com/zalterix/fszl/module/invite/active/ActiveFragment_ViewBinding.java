/*
 * Connects an ActiveFragment to its layout. The constructor looks up five views into the
 * fragment's fields and wires three click views to onViewClicked. unbind undoes both, so the
 * fragment neither holds the old views nor receives their clicks.
 */
package com.zalterix.fszl.module.invite.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class ActiveFragment_ViewBinding<T extends ActiveFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views, so unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View view2131362578;

  private View view2131362577;

  private View view2131362696;

  public ActiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or, for typed lookups, if the
    // view has another type.
    target.mIvProcess = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'mIvProcess'", ImageView.class);
    target.mLlInviteTop = Utils.findRequiredViewAsType(source, R.id.ll_invite_top, "field 'mLlInviteTop'", RelativeLayout.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'mTvGetMoney'", TextView.class);
    target.mTvAchieve = Utils.findRequiredViewAsType(source, R.id.tv_achieve, "field 'mTvAchieve'", TextView.class);
    target.mLlInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_record, "method 'onViewClicked'");
    view2131362578 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    view2131362577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    view2131362696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvProcess = null;
    target.mLlInviteTop = null;
    target.mTvGetMoney = null;
    target.mTvAchieve = null;
    target.mLlInvite = null;

    view2131362578.setOnClickListener(null);
    view2131362578 = null;
    view2131362577.setOnClickListener(null);
    view2131362577 = null;
    view2131362696.setOnClickListener(null);
    view2131362696 = null;

    this.target = null;
  }
}
