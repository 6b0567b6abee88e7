package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.md.recommend.R;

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

  @NonNull
  public static RecommendViewRecommendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendViewRecommendDataBinding>inflateInternal(inflater, R.layout.recommend_view_recommend_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendViewRecommendDataBinding bind(@NonNull View view) {
    return (RecommendViewRecommendDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_view_recommend_data);
  }
}
