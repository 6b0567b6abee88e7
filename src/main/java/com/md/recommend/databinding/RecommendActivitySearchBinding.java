/*
 * Exposes the search layout's single SearchView to screen code as a final field, set once in the
 * constructor from a view the subclass has located.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltara.mdsearchview.view.SearchView;

/**
 * Binding for recommend_activity_search.
 */
public abstract class RecommendActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView svSearch;

  protected RecommendActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView svSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svSearch = svSearch;
  }
}
