/*
 * Binds the activity's list container field and clears it again. The constructor looks up
 * fl_list_container in the source view and stores it on the target, and unbind nulls it. unbind
 * may run only once: a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.zalterix.fszl.module.network.list;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class NetworkListActivity_ViewBinding<T extends NetworkListActivity> implements Unbinder {
  protected T target;

  public NetworkListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type.
    target.mFlListContainer = Utils.findRequiredViewAsType(source, R.id.fl_list_container, "field 'mFlListContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlListContainer = null;

    this.target = null;
  }
}
