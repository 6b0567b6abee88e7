package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.amap.api.maps.MapView;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

import com.md.recommend.R;

/**
 * Binding for recommend_activity_path_search.
 */
public abstract class RecommendActivityPathSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final ImageView imgRoadCondition;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final StateView svData;

  protected RecommendActivityPathSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMyLocation,
      ImageView imgRoadCondition,
      MapView mapView,
      StateView svData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMyLocation = imgMyLocation;
    this.imgRoadCondition = imgRoadCondition;
    this.mapView = mapView;
    this.svData = svData;
  }

  @NonNull
  public static RecommendActivityPathSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendActivityPathSearchBinding>inflateInternal(inflater, R.layout.recommend_activity_path_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendActivityPathSearchBinding bind(@NonNull View view) {
    return (RecommendActivityPathSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_activity_path_search);
  }
}
