/*
 * Abstract holder for the select layout. It exposes the list and a plain View with id view_view as
 * public final fields, set once by the constructor.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for recommend_view_select_select.
 */
public abstract class RecommendViewSelectSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  /**
   * Typed as plain View, so any widget class at that id is accepted.
   */
  @NonNull
  public final View viewView;

  protected RecommendViewSelectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelect,
      View viewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
    this.viewView = viewView;
  }
}
