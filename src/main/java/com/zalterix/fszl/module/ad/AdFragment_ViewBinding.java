/*
 * Binds the adImg view of an AdFragment's layout to its field and clears it on unbind; a second
 * unbind throws, since target is already null by then.
 */
package com.zalterix.fszl.module.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class AdFragment_ViewBinding<T extends AdFragment> implements Unbinder {
  protected T target;

  public AdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.adImg = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'adImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adImg = null;

    this.target = null;
  }
}
