package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.recommend.R;

/**
 * Binding for load_text_item. It has no variables and exposes only tvLoadbook.
 */
public abstract class LoadTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoadbook;

  protected LoadTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoadbook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadbook = tvLoadbook;
  }

  @NonNull
  public static LoadTextItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LoadTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates load_text_item. The cast requires it to be a data-binding layout.
    return ViewDataBinding.<LoadTextItemBinding>inflateInternal(inflater, R.layout.load_text_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LoadTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static LoadTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoadTextItemBinding>inflateInternal(inflater, R.layout.load_text_item, null, false, bindingComponent);
  }

  public static LoadTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @Deprecated
  public static LoadTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of load_text_item.
    return (LoadTextItemBinding)bind(bindingComponent, view, R.layout.load_text_item);
  }
}
