/*
 * Binds the pager field on GuideActivity to vp_guide, failing at construction when that view is
 * missing or is not a ViewPager; unbind clears it again.
 */
package com.zalterix.fszl.module.guide;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.mVpGuide = null;
  }
}
