package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.md.recommend.R;

/**
 * Binding for recommend_no_data.
 */
public abstract class RecommendNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  protected RecommendNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }

  @NonNull
  public static RecommendNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendNoDataBinding>inflateInternal(inflater, R.layout.recommend_no_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendNoDataBinding bind(@NonNull View view) {
    return (RecommendNoDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_no_data);
  }
}
