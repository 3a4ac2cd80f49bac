/*
 * Pairs a view, which the presenter calls back through initSnackbar after an upload, with a
 * presenter that takes the front and back image paths.
 */
package com.zalterix.fszl.module.verify.license;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;

public interface LicenseContract {
    interface View2 extends LoadingView<Presenter> {
        void initSnackbar();
    }

    interface Presenter extends Lifecycle {
        void submit(String frontPath,String backPath);
    }
}
