package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.md.recommend.R;

/**
 * Binding for recommend_filter_item.
 */
public abstract class RecommendFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  protected RecommendFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter,
      TextView tvClear,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
  }

  @NonNull
  public static RecommendFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendFilterItemBinding>inflateInternal(inflater, R.layout.recommend_filter_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendFilterItemBinding bind(@NonNull View view) {
    return (RecommendFilterItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_filter_item);
  }
}
