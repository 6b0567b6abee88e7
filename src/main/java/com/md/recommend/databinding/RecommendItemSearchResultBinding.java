/*
 * Abstract holder for the search result row layout. It declares no view fields, so callers reach
 * its views only through getRoot.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for recommend_item_search_result.
 */
public abstract class RecommendItemSearchResultBinding extends ViewDataBinding {
  protected RecommendItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
