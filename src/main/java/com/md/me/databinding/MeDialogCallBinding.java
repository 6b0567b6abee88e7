/*
 * Abstract binding for the call dialog layout, holding the two TextViews tvCall and tvCanel. Its
 * constructor receives them from the slots that MeDialogCallBindingImpl maps.
 */
package com.md.me.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MeDialogCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCanel;

  protected MeDialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall,
      TextView tvCanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCanel = tvCanel;
  }
}
