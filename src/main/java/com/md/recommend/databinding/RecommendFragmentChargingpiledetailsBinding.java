/*
 * Holds the charging pile details list rvData and its StateView svData as final fields set once by
 * a subclass.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

/**
 * Binding for recommend_fragment_chargingpiledetails.
 */
public abstract class RecommendFragmentChargingpiledetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final StateView svData;

  /**
   * The two parameters have different types, so a swap would not compile; the subclass passes slot
   * 1 then slot 2.
   */
  protected RecommendFragmentChargingpiledetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData,
      StateView svData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.svData = svData;
  }
}
