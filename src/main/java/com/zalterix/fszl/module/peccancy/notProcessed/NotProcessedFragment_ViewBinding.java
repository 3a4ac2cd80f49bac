/*
 * Links the fragment's refreshView and llEmpty fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.view.refreshview.ExRefreshView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class NotProcessedFragment_ViewBinding<T extends NotProcessedFragment> implements Unbinder {
  protected T target;

  public NotProcessedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, so fragment_peccancy must contain both ids with these types.
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", ExRefreshView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshView = null;
    target.llEmpty = null;

    this.target = null;
  }
}
