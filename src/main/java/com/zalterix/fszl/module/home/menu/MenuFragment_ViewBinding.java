/*
 * Binds MenuFragment's views for ButterKnife. The constructor finds each id in the source view,
 * casts it to the field's type and stores it in the target. For the nine clickable ids it also
 * installs a debouncing listener that forwards to target.onClick. It keeps those nine views so
 * unbind can remove their listeners after the target's fields have been cleared. unbind nulls
 * every field and listener and can run only once.
 */
package com.zalterix.fszl.module.home.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to detect a second call.
   */
  protected T target;

  /**
   * These nine fields hold the clickable views so unbind can remove their listeners; peccancyView
   * has no matching field on the target.
   */
  private View verifyView;

  private View menuHeadView;

  private View tripView;

  private View walletView;

  private View helpView;

  private View messageView;

  private View shareView;

  private View settingView;

  private View peccancyView;

  /**
   * findRequiredView and the AsType lookups throw when an id is missing from source or the view
   * has the wrong type, and the description string is placed in the error message.
   */
  public MenuFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each view that gets both a target field and a click listener.
    View view;
    target.ivMenuHead = Utils.findRequiredViewAsType(source, R.id.iv_menu_head, "field 'ivMenuHead'", CircleImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
    // Each clickable view follows the same order: find it, cast it into the target field, remember
    // it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    verifyView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another debounced
    // click, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, which tells the entries apart by v.getId.
        target.onClick(v);
      }
    });
    target.tvMenuCert = Utils.findRequiredViewAsType(source, R.id.tv_menu_cert, "field 'tvMenuCert'", TextView.class);
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_head, "field 'llMenuHead' and method 'onClick'");
    target.llMenuHead = Utils.castView(view, R.id.ll_menu_head, "field 'llMenuHead'", RelativeLayout.class);
    menuHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_trip, "field 'tvMenuTrip' and method 'onClick'");
    target.tvMenuTrip = Utils.castView(view, R.id.tv_menu_trip, "field 'tvMenuTrip'", TextView.class);
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuWallet = Utils.findRequiredViewAsType(source, R.id.tv_menu_wallet, "field 'tvMenuWallet'", TextView.class);
    target.tvWalletContent = Utils.findRequiredViewAsType(source, R.id.tv_wallet_content, "field 'tvWalletContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu_wallet, "field 'llMenuWallet' and method 'onClick'");
    target.llMenuWallet = Utils.castView(view, R.id.ll_menu_wallet, "field 'llMenuWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_help, "field 'tvMenuHelp' and method 'onClick'");
    target.tvMenuHelp = Utils.castView(view, R.id.tv_menu_help, "field 'tvMenuHelp'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_message, "field 'tvMenuMessage' and method 'onClick'");
    target.tvMenuMessage = Utils.castView(view, R.id.tv_menu_message, "field 'tvMenuMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_share, "field 'tvMenuShare' and method 'onClick'");
    target.tvMenuShare = Utils.castView(view, R.id.tv_menu_share, "field 'tvMenuShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_setting, "field 'tvMenuSetting' and method 'onClick'");
    target.tvMenuSetting = Utils.castView(view, R.id.tv_menu_setting, "field 'tvMenuSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMenuLost = Utils.findRequiredViewAsType(source, R.id.tv_menu_lost, "field 'tvMenuLost'", TextView.class);
    target.tvMenuShop = Utils.findRequiredViewAsType(source, R.id.tv_menu_shop, "field 'tvMenuShop'", TextView.class);
    target.tvMenuFeedback = Utils.findRequiredViewAsType(source, R.id.tv_menu_feedback, "field 'tvMenuFeedback'", TextView.class);
    // The peccancy entry is bound only for clicks, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_menu_peccancy, "method 'onClick'");
    peccancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target is gone, throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.ivMenuHead = null;
    target.tvMenuName = null;
    target.tvVerify = null;
    target.tvMenuCert = null;
    target.tvDriverLicense = null;
    target.llMenuHead = null;
    target.tvMenuTrip = null;
    target.tvMenuWallet = null;
    target.tvWalletContent = null;
    target.llMenuWallet = null;
    target.tvMenuHelp = null;
    target.tvMenuMessage = null;
    target.tvMenuShare = null;
    target.tvMenuSetting = null;
    target.tvMenuLost = null;
    target.tvMenuShop = null;
    target.tvMenuFeedback = null;

    // Removing the listeners matters because each anonymous listener holds the target and would
    // keep calling onClick.
    verifyView.setOnClickListener(null);
    verifyView = null;
    menuHeadView.setOnClickListener(null);
    menuHeadView = null;
    tripView.setOnClickListener(null);
    tripView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    peccancyView.setOnClickListener(null);
    peccancyView = null;

    // Marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
