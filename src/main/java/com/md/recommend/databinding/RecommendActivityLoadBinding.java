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
 * Binding for recommend_activity_load. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendActivityLoadBinding extends ViewDataBinding {
  protected RecommendActivityLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendActivityLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendActivityLoadBinding>inflateInternal(inflater, R.layout.recommend_activity_load, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendActivityLoadBinding bind(@NonNull View view) {
    return (RecommendActivityLoadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_activity_load);
  }
}
