/*
 * Binds LicenseActivity's layout views to its fields and sends clicks on the two images and the
 * submit view to onViewClicked. unbind undoes all of it.
 */
package com.zalterix.fszl.module.verify.license;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class LicenseActivity_ViewBinding<T extends LicenseActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is null after unbind.
   */
  protected T target;

  /**
   * The clickable views are held here so their listeners can still be removed after target's
   * fields are nulled.
   */
  private View frontView;

  private View backView;

  private View submitView;

  public LicenseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type, so a layout change fails at bind time.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    frontView = view;
    // ButterKnife's debouncing listener ignores a click on any bound view while an earlier click
    // is still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.ivFront = null;
    target.ivBack = null;
    target.tvSubmit = null;

    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
