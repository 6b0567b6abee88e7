package com.md.recommend.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for recommend_activity_load. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendActivityLoadBinding extends ViewDataBinding {
  /**
   * No views are exposed. Only the root and the title include exist, and both are private in the
   * Impl.
   */
  protected RecommendActivityLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
