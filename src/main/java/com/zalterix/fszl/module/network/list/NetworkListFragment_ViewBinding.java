/*
 * Binds the fragment's head view, list and keyword box from the inflated layout, and clears them
 * on unbind. The constructor throws if any of the three ids is missing or has another type. unbind
 * may run only once, and a further call throws IllegalStateException. The fragment keeps this
 * Unbinder and calls unbind in onDestroyView.
 */
package com.zalterix.fszl.module.network.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;
import com.zalterix.fszl.widget.HeadView;

public class NetworkListFragment_ViewBinding<T extends NetworkListFragment> implements Unbinder {
  protected T target;

  public NetworkListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadView.class);
    target.mRvNetwoke = Utils.findRequiredViewAsType(source, R.id.rv_netwoke, "field 'mRvNetwoke'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.mHeadView = null;
    target.mRvNetwoke = null;
    target.etKeyword = null;

    this.target = null;
  }
}
