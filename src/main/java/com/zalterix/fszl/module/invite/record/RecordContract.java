/*
 * Pairs the invite record view, a LoadingView typed to Presenter, with a Presenter that only
 * extends Lifecycle. Neither interface adds any methods.
 */
package com.zalterix.fszl.module.invite.record;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;

public interface RecordContract {

    interface View2 extends LoadingView<Presenter>{
    }

    interface Presenter extends Lifecycle{

    }
}
