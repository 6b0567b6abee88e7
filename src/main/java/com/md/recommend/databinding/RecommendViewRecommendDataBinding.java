/*
 * Abstract holder for the recommend data layout. It exposes its single list as a public final
 * field, which the subclass fills from slot 1 of the mapped tree.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for recommend_view_recommend_data.
 */
public abstract class RecommendViewRecommendDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  protected RecommendViewRecommendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }
}
