/*
 * Declares no view fields, so the home fragment binding offers nothing beyond what the parent
 * class provides.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for recommend_fragment_home.
 */
public abstract class RecommendFragmentHomeBinding extends ViewDataBinding {
  protected RecommendFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
