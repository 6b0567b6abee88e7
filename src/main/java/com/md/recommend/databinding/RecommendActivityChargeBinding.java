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
 * Binding for recommend_activity_charge, exposing rlData. Its included common_title binding is
 * handled in the Impl.
 */
public abstract class RecommendActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlData;

  protected RecommendActivityChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlData = rlData;
  }

  @NonNull
  public static RecommendActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RecommendActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates recommend_activity_charge and casts it. The layout must be a data-binding layout.
    return ViewDataBinding.<RecommendActivityChargeBinding>inflateInternal(inflater, R.layout.recommend_activity_charge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static RecommendActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null with false, so the root view is created but not attached.
    return ViewDataBinding.<RecommendActivityChargeBinding>inflateInternal(inflater, R.layout.recommend_activity_charge, null, false, bindingComponent);
  }

  public static RecommendActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static RecommendActivityChargeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an inflated view, which must come from recommend_activity_charge.
    return (RecommendActivityChargeBinding)bind(bindingComponent, view, R.layout.recommend_activity_charge);
  }
}
