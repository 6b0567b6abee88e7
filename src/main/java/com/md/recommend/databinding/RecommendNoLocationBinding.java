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
 * Binding for recommend_no_location.
 */
public abstract class RecommendNoLocationBinding extends ViewDataBinding {
  protected RecommendNoLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendNoLocationBinding>inflateInternal(inflater, R.layout.recommend_no_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendNoLocationBinding bind(@NonNull View view) {
    return (RecommendNoLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_no_location);
  }
}
