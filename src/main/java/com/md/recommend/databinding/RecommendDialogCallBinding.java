/*
 * Holds the two text views of the call dialog, tvCall and tvCanel, as final fields set once by a
 * subclass.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding for recommend_dialog_call.
 */
public abstract class RecommendDialogCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCanel;

  /**
   * Both parameters are TextViews, so a swap would still compile; callers must pass them in field
   * order.
   */
  protected RecommendDialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall,
      TextView tvCanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCanel = tvCanel;
  }
}
