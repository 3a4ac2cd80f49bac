/*
 * Links the result screen's fields to the views of its layout and forwards debounced taps on the
 * next button to onViewClicked. The constructor fills the fields and keeps the button. unbind
 * clears them and the listener, and it throws if it is called a second time.
 */
package com.zalterix.fszl.module.verify.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class VerifyResultActivity_ViewBinding<T extends VerifyResultActivity> implements Unbinder {
  protected T target;

  private View nextView;

  public VerifyResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    // The button is kept here so unbind can detach its listener, since the target has no field for
    // it.
    nextView = view;
    // The debouncing listener ignores repeat taps in quick succession, so a double tap does not
    // start the licence screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvDescription = null;

    // Removing the listener drops the reference that the anonymous listener holds back to the
    // activity.
    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
