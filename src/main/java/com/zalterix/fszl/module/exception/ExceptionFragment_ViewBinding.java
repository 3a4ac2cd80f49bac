/*
 * Binds ExceptionFragment's annotated view fields to views in the inflated layout and sends taps
 * on the upload button to the fragment's onClick. The constructor looks each view up by id and
 * fails if a view is missing or of the wrong type. It also keeps the button so unbind can detach
 * its listener. unbind nulls every field and the target, so calling it a second time throws.
 */
package com.zalterix.fszl.module.exception;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ExceptionFragment_ViewBinding<T extends ExceptionFragment> implements Unbinder {
	protected T target;

	/**
	 * Kept only so unbind can remove the click listener.
	 */
	private View uploadView;

	public ExceptionFragment_ViewBinding(final T target, View source) {
		this.target = target;

		target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
		target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
		target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
		target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", TagFlowLayout.class);
		View view = Utils.findRequiredView(source, R.id.btn_exception_upload, "field 'btnExceptionUpload' and method 'onClick'");
		target.btnExceptionUpload = Utils.castView(view, R.id.btn_exception_upload, "field 'btnExceptionUpload'", TextView.class);
		uploadView = view;
		// DebouncingOnClickListener suppresses rapid repeated taps, so one burst of taps reaches
		// onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
		target.flEmergencyTip = Utils.findRequiredViewAsType(source, R.id.fl_emergency_tip, "field 'flEmergencyTip'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Throws if unbind is called again; onDestroyView calls it once per binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headView = null;
		target.rvText = null;
		target.etDescription = null;
		target.rvImg = null;
		target.btnExceptionUpload = null;
		target.tvTips = null;
		target.flEmergencyTip = null;

		uploadView.setOnClickListener(null);
		uploadView = null;

		this.target = null;
	}
}
