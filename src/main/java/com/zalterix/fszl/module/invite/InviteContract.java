package com.zalterix.fszl.module.invite;

import com.zalterix.fszl.common.base.BaseView;
import com.zalterix.fszl.common.base.Lifecycle;

/**
 * Presenter is the BaseView side; View2 carries the Lifecycle calls.
 */
public interface InviteContract {
  interface View2 extends Lifecycle {}

  interface Presenter extends BaseView<View2> {}

}
