/*
 * Exposes four views of the path search layout to screen code: two ImageViews, an AMap MapView and
 * a StateView. The references are final and set once in the constructor from views the subclass
 * has already located, so they remain the same objects for the binding's life.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.amap.api.maps.MapView;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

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
}
