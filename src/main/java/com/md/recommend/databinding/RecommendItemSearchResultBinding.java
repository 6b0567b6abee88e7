package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.recommend.R;

/**
 * Binding for recommend_item_search_result.
 */
public abstract class RecommendItemSearchResultBinding extends ViewDataBinding {
  protected RecommendItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendItemSearchResultBinding>inflateInternal(inflater, R.layout.recommend_item_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendItemSearchResultBinding bind(@NonNull View view) {
    return (RecommendItemSearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_item_search_result);
  }
}
