/*
 * Fills the two bound view fields of ActCenterFragment from a source view and clears them on
 * unbind. The constructor requires both views with their expected types. unbind() sets both fields
 * and the target reference to null.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class ActCenterFragment_ViewBinding<T extends ActCenterFragment> implements Unbinder {
  protected T target;

  public ActCenterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if refresh_view is missing or is not an ExRefreshView; the field name appears in the
    // message.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind(), a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
