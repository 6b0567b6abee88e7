package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.mdsearchview.view.SearchView;

import com.md.recommend.R;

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

  @NonNull
  public static RecommendActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendActivitySearchBinding>inflateInternal(inflater, R.layout.recommend_activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendActivitySearchBinding bind(@NonNull View view) {
    return (RecommendActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_activity_search);
  }
}
