/*
 * Abstract holder for the no-data layout. It exposes the hint text view as a public final field,
 * set once by the constructor from slot 1 of the mapped tree.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding for recommend_no_data.
 */
public abstract class RecommendNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  protected RecommendNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }
}
