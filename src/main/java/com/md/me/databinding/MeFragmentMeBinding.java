/*
 * Abstract binding for the me tab layout that MeFragment works with. tvMeName and tvMePhone are
 * the two labels that showUser fills with a login prompt or the signed-in user's name and mobile
 * number. The six LinearLayouts are the tappable rows, which MeFragment passes to viewProxyClick
 * so clicks reach MeClickDispose by view id. The constructor assigns every field once, from the
 * slots that MeFragmentMeBindingImpl maps.
 */
package com.md.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeUser;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMePhone;

  @NonNull
  public final LinearLayout llMeCollect;

  @NonNull
  public final LinearLayout llMeIdea;

  @NonNull
  public final LinearLayout llMeCustomer;

  @NonNull
  public final LinearLayout llMeLoadregis;

  @NonNull
  public final LinearLayout llMeSeeting;

  /**
   * The parameters come in slot order, 1 through 8, as MeFragmentMeBindingImpl passes them.
   */
  protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeUser,
      TextView tvMeName,
      TextView tvMePhone,
      LinearLayout llMeCollect,
      LinearLayout llMeIdea,
      LinearLayout llMeCustomer,
      LinearLayout llMeLoadregis,
      LinearLayout llMeSeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeUser = llMeUser;
    this.tvMeName = tvMeName;
    this.tvMePhone = tvMePhone;
    this.llMeCollect = llMeCollect;
    this.llMeIdea = llMeIdea;
    this.llMeCustomer = llMeCustomer;
    this.llMeLoadregis = llMeLoadregis;
    this.llMeSeeting = llMeSeeting;
  }
}
