package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

import com.md.recommend.R;

/**
 * Binding for recommend_fragment_chargingpiledetails.
 */
public abstract class RecommendFragmentChargingpiledetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StateView svData;

  protected RecommendFragmentChargingpiledetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData,
      StateView svData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.svData = svData;
  }

  @NonNull
  public static RecommendFragmentChargingpiledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendFragmentChargingpiledetailsBinding>inflateInternal(inflater, R.layout.recommend_fragment_chargingpiledetails, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendFragmentChargingpiledetailsBinding bind(@NonNull View view) {
    return (RecommendFragmentChargingpiledetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_fragment_chargingpiledetails);
  }
}
