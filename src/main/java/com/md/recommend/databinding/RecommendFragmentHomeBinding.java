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
 * Binding for recommend_fragment_home.
 */
public abstract class RecommendFragmentHomeBinding extends ViewDataBinding {
  protected RecommendFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendFragmentHomeBinding>inflateInternal(inflater, R.layout.recommend_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendFragmentHomeBinding bind(@NonNull View view) {
    return (RecommendFragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_fragment_home);
  }
}
