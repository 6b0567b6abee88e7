/*
 * Abstract binding for the about screen layout; it declares no view fields beyond those of
 * ViewDataBinding.
 */
package com.md.me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeAboutBinding extends ViewDataBinding {
  protected ActivityMeAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
