/*
 * Exposes twenty-one views of the map fragment layout as final public fields: one EditText, five
 * ImageViews, six LinearLayouts, a LabelsView, two RecyclerViews, a StateView and five TextViews.
 * A subclass looks the views up and passes them to the single protected constructor, which stores
 * each one unchanged. Fields are listed alphabetically, and the constructor parameters follow that
 * same order.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;
import labelsview.LabelsView;

/**
 * Binding for recommend_fragment_amap.
 */
public abstract class RecommendFragmentAmapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCard;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final ImageView imgRoadCondition;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LabelsView lvData;

  @NonNull
  public final RecyclerView rvSearchAddress;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final StateView svPath;

  @NonNull
  public final TextView tvCardDistance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Runs of same-typed parameters, the five ImageViews, llDistance through llSwitch and the five
   * TextViews, can be reordered without a compile error, which would wire a listener or text to
   * the wrong view; the subclass passes slots 1 to 21 in exactly this sequence.
   */
  protected RecommendFragmentAmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clCard,
      EditText etSearch,
      ImageView imgDistance,
      ImageView imgMyLocation,
      ImageView imgPath,
      ImageView imgRoadCondition,
      ImageView imgScreen,
      LinearLayout llDistance,
      LinearLayout llGo,
      LinearLayout llPrice,
      LinearLayout llScreen,
      LinearLayout llSwitch,
      LabelsView lvData,
      RecyclerView rvSearchAddress,
      RecyclerView rvType,
      StateView svPath,
      TextView tvCardDistance,
      TextView tvDistance,
      TextView tvPrice,
      TextView tvScreen,
      TextView tvTitle) {
    // The parent constructor runs before any field is set; all twenty-one fields are assigned
    // before this constructor returns and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.etSearch = etSearch;
    this.imgDistance = imgDistance;
    this.imgMyLocation = imgMyLocation;
    this.imgPath = imgPath;
    this.imgRoadCondition = imgRoadCondition;
    this.imgScreen = imgScreen;
    this.llDistance = llDistance;
    this.llGo = llGo;
    this.llPrice = llPrice;
    this.llScreen = llScreen;
    this.llSwitch = llSwitch;
    this.lvData = lvData;
    this.rvSearchAddress = rvSearchAddress;
    this.rvType = rvType;
    this.svPath = svPath;
    this.tvCardDistance = tvCardDistance;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
  }
}
