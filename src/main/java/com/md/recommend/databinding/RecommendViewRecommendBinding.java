/*
 * Abstract holder for the recommend view layout. It exposes three image and text pairs (distance,
 * recommend, screen) as public final fields filled once by the constructor.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for recommend_view_recommend.
 */
public abstract class RecommendViewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgRecommend;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvScreen;

  /**
   * Parameters come images first, then texts, each group in name order. The subclass passes slots
   * 1 to 6 in that order, so swapping two arguments of the same type would still compile but bind
   * the wrong views.
   */
  protected RecommendViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDistance,
      ImageView imgRecommend,
      ImageView imgScreen,
      TextView tvDistance,
      TextView tvRecommend,
      TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDistance = imgDistance;
    this.imgRecommend = imgRecommend;
    this.imgScreen = imgScreen;
    this.tvDistance = tvDistance;
    this.tvRecommend = tvRecommend;
    this.tvScreen = tvScreen;
  }
}
