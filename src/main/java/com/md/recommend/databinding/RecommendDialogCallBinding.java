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
 * Binding for recommend_dialog_call.
 */
public abstract class RecommendDialogCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCanel;

  protected RecommendDialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall,
      TextView tvCanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCanel = tvCanel;
  }

  @NonNull
  public static RecommendDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendDialogCallBinding>inflateInternal(inflater, R.layout.recommend_dialog_call, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendDialogCallBinding bind(@NonNull View view) {
    return (RecommendDialogCallBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_dialog_call);
  }
}
