/*
 * Holds the filter panel's list rvFilter and its two text views tvClear and tvOk as final fields
 * set once by a subclass.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for recommend_filter_item.
 */
public abstract class RecommendFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  /**
   * rvFilter has its own type, but tvClear and tvOk are both TextViews and could be exchanged
   * without a compile error; they must arrive as slot 2 then slot 3.
   */
  protected RecommendFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter,
      TextView tvClear,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }
}
