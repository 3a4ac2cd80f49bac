/*
 * Fills the two bound view fields of MessageCenterActivity from a source view and clears them on
 * unbind. The constructor looks up each id as a required view of the expected type. unbind() sets
 * both fields and the target reference to null.
 */
package com.zalterix.fszl.module.message;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  public MessageCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in its message.
    target.tlTypes = Utils.findRequiredViewAsType(source, R.id.tl_types, "field 'tlTypes'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind(), a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlTypes = null;
    target.vpContainer = null;

    this.target = null;
  }
}
