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
 * Binding for recommend_view_select_select.
 */
public abstract class RecommendViewSelectSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final View viewView;

  protected RecommendViewSelectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelect,
      View viewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
    this.viewView = viewView;
  }

  @NonNull
  public static RecommendViewSelectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendViewSelectSelectBinding>inflateInternal(inflater, R.layout.recommend_view_select_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendViewSelectSelectBinding bind(@NonNull View view) {
    return (RecommendViewSelectSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_view_select_select);
  }
}
