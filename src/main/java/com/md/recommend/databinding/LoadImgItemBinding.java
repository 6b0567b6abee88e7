package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.recommend.R;
import com.eltara.mhdsystemkit.systemUI.commonView.CropEndImageView;

/**
 * Binding for load_img_item. It has no variables and exposes only ivLoadbook.
 */
public abstract class LoadImgItemBinding extends ViewDataBinding {
  @NonNull
  public final CropEndImageView ivLoadbook;

  protected LoadImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropEndImageView ivLoadbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadbook = ivLoadbook;
  }

  @NonNull
  public static LoadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The Object-typed overload below takes an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LoadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates load_img_item and casts it to this binding type. The cast fails if the layout is
    // not a data-binding layout.
    return ViewDataBinding.<LoadImgItemBinding>inflateInternal(inflater, R.layout.load_img_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LoadImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadImgItemBinding>inflateInternal(inflater, R.layout.load_img_item, null, false, bindingComponent);
  }

  public static LoadImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LoadImgItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated. The view must come from load_img_item.
    return (LoadImgItemBinding)bind(bindingComponent, view, R.layout.load_img_item);
  }
}
