/*
 * Abstract binding with no exposed views, whose constructor only hands its arguments to
 * ViewDataBinding.
 */
package com.valleno.basekit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
