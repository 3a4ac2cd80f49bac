/*
 * Connects the settings fragment's layout. The constructor finds the logout, update, rules and
 * about rows in the source view and stores the logout row in the fragment's llLogout field. Clicks
 * on all four rows go through debounced listeners to the fragment's onClick, passing the clicked
 * view, whose id picks the action. unbind detaches the four listeners, clears the field and can be
 * called only once.
 */
package com.zalterix.fszl.module.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  protected T target;

  /**
   * The four row references are kept so that unbind can remove their listeners.
   */
  private View llLogoutView;

  private View llUpdateView;

  private View llRulesView;

  private View llAboutView;

  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each found view is copied into its own
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onClick'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "method 'onClick'");
    llRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLogout = null;

    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
    llRulesView.setOnClickListener(null);
    llRulesView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;

    this.target = null;
  }
}
