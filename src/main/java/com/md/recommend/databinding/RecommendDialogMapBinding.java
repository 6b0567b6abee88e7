/*
 * Holds the three text views of the map dialog, tvBaiDu, tvCanel and tvGaoDei, as final fields set
 * once by a subclass.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding for recommend_dialog_map.
 */
public abstract class RecommendDialogMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBaiDu;

  @NonNull
  public final TextView tvCanel;

  @NonNull
  public final TextView tvGaoDei;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a reordering; slot 1, 2 and 3
   * must arrive in exactly this order.
   */
  protected RecommendDialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBaiDu,
      TextView tvCanel,
      TextView tvGaoDei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaiDu = tvBaiDu;
    this.tvCanel = tvCanel;
    this.tvGaoDei = tvGaoDei;
  }
}
