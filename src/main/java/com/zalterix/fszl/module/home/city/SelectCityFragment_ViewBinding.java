/*
 * Binds SelectCityFragment's view fields and the cancel click through ButterKnife. The constructor
 * looks up each required view by id and wires tv_cancel to the fragment's onClick. unbind clears
 * the fields and the listener so that the views no longer reference the fragment.
 */
package com.zalterix.fszl.module.home.city;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.util.ortlistview.SideBar;

public class SelectCityFragment_ViewBinding<T extends SelectCityFragment> implements Unbinder {
  protected T target;

  private View cancelView;

  public SelectCityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so the layout must contain every one of these ids.
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", ListView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.llCityHead = Utils.findRequiredViewAsType(source, R.id.ll_city_head, "field 'llCityHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_city = null;
    target.list_view = null;
    target.sidrbar = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.ll_bg = null;
    target.llCityHead = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
