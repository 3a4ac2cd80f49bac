/*
 * Looks up FAQDetailActivity's header, title and content views by id in the source view and
 * assigns them to its fields. unbind sets the same three fields back to null.
 */
package com.zalterix.fszl.module.custom.faqDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class FAQDetailActivity_ViewBinding<T extends FAQDetailActivity> implements Unbinder {
  protected T target;

  public FAQDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // field name is what its error message reports.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headView = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
