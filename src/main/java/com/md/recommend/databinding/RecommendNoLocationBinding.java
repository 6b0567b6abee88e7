/*
 * Abstract holder for the no-location layout. It declares no view fields, so its views are reached
 * through getRoot.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for recommend_no_location.
 */
public abstract class RecommendNoLocationBinding extends ViewDataBinding {
  protected RecommendNoLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
