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
 * Binding for recommend_dialog_map.
 */
public abstract class RecommendDialogMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBaiDu;

  @NonNull
  public final TextView tvCanel;

  @NonNull
  public final TextView tvGaoDei;

  protected RecommendDialogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBaiDu,
      TextView tvCanel,
      TextView tvGaoDei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBaiDu = tvBaiDu;
    this.tvCanel = tvCanel;
    this.tvGaoDei = tvGaoDei;
  }

  @NonNull
  public static RecommendDialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendDialogMapBinding>inflateInternal(inflater, R.layout.recommend_dialog_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendDialogMapBinding bind(@NonNull View view) {
    return (RecommendDialogMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_dialog_map);
  }
}
