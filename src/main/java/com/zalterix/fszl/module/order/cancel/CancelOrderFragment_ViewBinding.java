/*
 * Binds the fragment's four view fields and the confirm click, and unbind reverses this. Lookups
 * fail at bind time if a required view is absent or of the wrong type. The confirm button calls
 * onViewClicked through a debouncing listener that drops rapid repeat clicks.
 */
package com.zalterix.fszl.module.order.cancel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class CancelOrderFragment_ViewBinding<T extends CancelOrderFragment> implements Unbinder {
  protected T target;

  private View viewConfirmCancel;

  public CancelOrderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    View view;
    // The confirm button is kept in viewConfirmCancel so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_cancel, "field 'btnConfirmCancel' and method 'onViewClicked'");
    target.btnConfirmCancel = Utils.castView(view, R.id.btn_confirm_cancel, "field 'btnConfirmCancel'", TextView.class);
    viewConfirmCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.rvText = null;
    target.etDescription = null;
    target.btnConfirmCancel = null;

    // Removing the listener drops its reference to the fragment.
    viewConfirmCancel.setOnClickListener(null);
    viewConfirmCancel = null;

    this.target = null;
  }
}
