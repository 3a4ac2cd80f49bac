/*
 * Binds CustomFragment's view fields to views found by id in the inflated layout, and routes
 * clicks on the five buttons to onViewClicked. The constructor runs from ButterKnife.bind in
 * onCreateView, and the fragment keeps the result as its Unbinder. unbind, called from
 * onDestroyView, nulls those fields and removes the listeners. Each clickable view is also held in
 * its own field here, so unbind can still reach it after the fragment's fields are cleared.
 */
package com.zalterix.fszl.module.custom;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CustomFragment_ViewBinding<T extends CustomFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as spent.
   */
  protected T target;

  /**
   * Held apart from target.tvGuide so its listener can be removed in unbind.
   */
  private View guideView;

  private View drivingGuideView;

  private View userProtocolView;

  private View feedbackView;

  private View callView;

  public CustomFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or of another type, so a layout
    // mismatch shows up at bind time. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    // For clickable views, the view is found once, cast into the field, remembered and given a
    // listener; the next four buttons repeat this pattern.
    view = Utils.findRequiredView(source, R.id.tv_guide, "field 'tvGuide' and method 'onViewClicked'");
    target.tvGuide = Utils.castView(view, R.id.tv_guide, "field 'tvGuide'", TextView.class);
    guideView = view;
    // ButterKnife's debouncing listener suppresses a rapid second click, then passes the clicked
    // view to onViewClicked, whose id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_guide, "field 'tvDrivingGuide' and method 'onViewClicked'");
    target.tvDrivingGuide = Utils.castView(view, R.id.tv_driving_guide, "field 'tvDrivingGuide'", TextView.class);
    drivingGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'", TextView.class);
    userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tflTag = Utils.findRequiredViewAsType(source, R.id.tfl_tag, "field 'tflTag'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    // The view with this id must be a TextView, or castView throws.
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of reaching the already-null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.headView = null;
    target.tvGuide = null;
    target.tvDrivingGuide = null;
    target.tvUserProtocol = null;
    target.tvFeedback = null;
    target.tflTag = null;
    target.llCall = null;

    // Listeners are removed through the remembered views, since the fragment's fields pointing at
    // them were just nulled.
    guideView.setOnClickListener(null);
    guideView = null;
    drivingGuideView.setOnClickListener(null);
    drivingGuideView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    callView.setOnClickListener(null);
    callView = null;

    // Clearing target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
