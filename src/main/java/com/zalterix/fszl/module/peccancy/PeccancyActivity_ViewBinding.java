/*
 * ButterKnife binding for PeccancyActivity: it looks up the tab layout and the pager by id, stores
 * them in the activity's fields, and clears them on unbind.
 */
package com.zalterix.fszl.module.peccancy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class PeccancyActivity_ViewBinding<T extends PeccancyActivity> implements Unbinder {
  protected T target;
  
  public PeccancyActivity_ViewBinding(T paramT, View paramView) {
    this.target = paramT;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    paramT.tlTypes = Utils.findRequiredViewAsType(paramView, R.id.tl_types, "field 'tlTypes'", TabLayout.class);
    paramT.vpContainer = Utils.findRequiredViewAsType(paramView, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
  }
  
  @Override
  public void unbind() {
    T t = this.target;
    // A second unbind throws, because the first one cleared target.
    if (t == null)
      throw new IllegalStateException("Bindings already cleared."); 
    t.tlTypes = null;
    t.vpContainer = null;
    this.target = null;
  }
}
