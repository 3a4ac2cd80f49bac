/*
 * Binds H5Activity's head_view. The constructor looks up R.id.head_view in source and fails if it
 * is missing or of the wrong type. unbind nulls both the field and the target, so calling unbind a
 * second time throws IllegalStateException.
 */
package com.zalterix.fszl.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {

    protected T target;

    public H5Activity_ViewBinding(T target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.headView = null;

        // Clearing target is what lets a repeated unbind be detected by the check above.
        this.target = null;
    }
}
