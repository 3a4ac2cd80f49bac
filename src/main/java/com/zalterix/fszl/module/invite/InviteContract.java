package com.zalterix.fszl.module.invite;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;

/**
 * Presenter is the LoadingView side; View2 carries the Lifecycle calls.
 */
public interface InviteContract {
  interface View2 extends Lifecycle {}

  interface Presenter extends LoadingView<View2> {}

}
