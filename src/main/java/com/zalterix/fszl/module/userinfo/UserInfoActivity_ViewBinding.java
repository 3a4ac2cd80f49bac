/*
 * Binds UserInfoActivity's view fields from the inflated layout and routes clicks on the cert and
 * licence rows to onViewClicked. The constructor looks up each view and fails if an id is missing
 * or the view has the wrong type. unbind reverses this by nulling the fields and detaching the two
 * listeners; a second unbind throws.
 */
package com.zalterix.fszl.module.userinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable rows are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View llCertView;

  private View llDriverLicenseView;

  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvCert = Utils.findRequiredViewAsType(source, R.id.tv_cert, "field 'tvCert'", TextView.class);
    // findRequiredView followed by castView lets the error name both the field and onViewClicked
    // when the row is missing or of another type.
    View certView = Utils.findRequiredView(source, R.id.ll_cert, "field 'llCert' and method 'onViewClicked'");
    target.llCert = Utils.castView(certView, R.id.ll_cert, "field 'llCert'", LinearLayout.class);
    llCertView = certView;
    // DebouncingOnClickListener ignores a rapid repeat click until the first has been handled,
    // which limits double navigation from one row.
    certView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    View licenseView = Utils.findRequiredView(source, R.id.ll_driver_license, "field 'llDriverLicense' and method 'onViewClicked'");
    target.llDriverLicense = Utils.castView(licenseView, R.id.ll_driver_license, "field 'llDriverLicense'", LinearLayout.class);
    llDriverLicenseView = licenseView;
    licenseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvCert = null;
    target.llCert = null;
    target.tvDriverLicense = null;
    target.llDriverLicense = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llCertView.setOnClickListener(null);
    llCertView = null;
    llDriverLicenseView.setOnClickListener(null);
    llDriverLicenseView = null;

    this.target = null;
  }
}
