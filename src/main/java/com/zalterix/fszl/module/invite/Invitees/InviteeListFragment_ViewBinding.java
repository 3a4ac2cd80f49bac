/*
 * Binds mRecInviteList from the fragment's root view and clears it on unbind. The lookup throws if
 * R.id.rec_invite_list is missing or is not a RecyclerView, and a second unbind throws
 * IllegalStateException.
 */
package com.zalterix.fszl.module.invite.Invitees;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalterix.fszl.R;

public class InviteeListFragment_ViewBinding<T extends InviteeListFragment> implements Unbinder {
  protected T target;

  public InviteeListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecInviteList = Utils.findRequiredViewAsType(source, R.id.rec_invite_list, "field 'mRecInviteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecInviteList = null;

    this.target = null;
  }
}
