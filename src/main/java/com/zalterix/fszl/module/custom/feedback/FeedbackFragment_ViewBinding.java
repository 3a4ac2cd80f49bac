/*
 * Assigns FeedbackFragment's input, button, counter, header and grid fields from the source view.
 * It routes btn_advice clicks to the fragment's onClick through a debouncing listener. unbind sets
 * those fields to null and removes the click listener.
 */
package com.zalterix.fszl.module.custom.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class FeedbackFragment_ViewBinding<T extends FeedbackFragment> implements Unbinder {
  protected T target;

  private View btnAdviceView;

  public FeedbackFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.etAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'etAdvice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_advice, "field 'btnAdvice' and method 'onClick'");
    target.btnAdvice = Utils.castView(view, R.id.btn_advice, "field 'btnAdvice'", TextView.class);
    // The button view is kept separately so that unbind can remove its click listener after the
    // target's fields are cleared.
    btnAdviceView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, then
    // calls doClick for the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", HeadView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etAdvice = null;
    target.btnAdvice = null;
    target.tvCount = null;
    target.head_view = null;
    target.recyclerView = null;

    btnAdviceView.setOnClickListener(null);
    btnAdviceView = null;

    this.target = null;
  }
}
