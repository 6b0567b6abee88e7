/*
 * Abstract binding for the settings layout. Its one view field is llMeAbout, the about row, which
 * the constructor assigns once from the slot that ActivityMeSeetingBindingImpl maps.
 */
package com.md.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeSeetingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeAbout;

  protected ActivityMeSeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeAbout = llMeAbout;
  }
}
