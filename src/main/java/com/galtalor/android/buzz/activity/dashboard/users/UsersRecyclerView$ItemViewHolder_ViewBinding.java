/*
 * Butter Knife view binder for UsersRecyclerView.ItemViewHolder: the constructor fills the
 * holder's fields from the given item view, and unbind clears them again. Only name is required.
 * The other five may be absent from the layout and are then left null, which lets one holder type
 * serve layouts that lack them.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public class UsersRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
  private UsersRecyclerView.ItemViewHolder target;

  @UiThread
  public UsersRecyclerView$ItemViewHolder_ViewBinding(UsersRecyclerView.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view has no text_name, so every layout bound to this holder must contain one.
    target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
    target.pic = Utils.findOptionalViewAsType(source, R.id.pic_user, "field 'pic'", ImageView.class);
    target.profile = Utils.findOptionalViewAsType(source, R.id.text_profile, "field 'profile'", TextView.class);
    target.pic_indicator_phone = Utils.findOptionalViewAsType(source, R.id.pic_indicator_phone, "field 'pic_indicator_phone'", ImageView.class);
    target.pic_indicator_keyfob = Utils.findOptionalViewAsType(source, R.id.pic_indicator_keyfob, "field 'pic_indicator_keyfob'", ImageView.class);
    target.switch_activation = Utils.findOptionalViewAsType(source, R.id.switch_activation, "field 'switch_activation'", QuietSwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsersRecyclerView.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pic = null;
    target.profile = null;
    target.pic_indicator_phone = null;
    target.pic_indicator_keyfob = null;
    target.switch_activation = null;
  }
}
