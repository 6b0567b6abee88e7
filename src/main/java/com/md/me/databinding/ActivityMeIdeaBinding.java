/*
 * Abstract binding for the feedback layout; it adds no view fields of its own to ViewDataBinding.
 */
package com.md.me.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeIdeaBinding extends ViewDataBinding {
  protected ActivityMeIdeaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
