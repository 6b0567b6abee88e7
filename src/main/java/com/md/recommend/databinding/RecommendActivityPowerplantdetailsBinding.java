/*
 * Exposes fourteen views of the power plant details layout to screen code: an ImageView, four
 * LinearLayouts, a LabelsView, six TextViews and two plain Views. Each field is final and assigned
 * once from the constructor argument of the same name. The subclass must therefore pass views in
 * this parameter order; swapping two views of the same type would compile and bind the wrong view.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import labelsview.LabelsView;

/**
 * Binding for recommend_activity_powerplantdetails. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendActivityPowerplantdetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llPileDetail;

  @NonNull
  public final LinearLayout llPowerDetail;

  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final LabelsView lvData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPileDetail;

  @NonNull
  public final TextView tvPowerDetail;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPileDetail;

  @NonNull
  public final View viewPowerDetail;

  /**
   * The subclass supplies these from slots 2 to 15, after the root and the included title.
   */
  protected RecommendActivityPowerplantdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto,
      LinearLayout llNavigation,
      LinearLayout llPileDetail,
      LinearLayout llPowerDetail,
      LinearLayout llSeek,
      LabelsView lvData,
      TextView tvAddress,
      TextView tvLocation,
      TextView tvName,
      TextView tvPhotoNum,
      TextView tvPileDetail,
      TextView tvPowerDetail,
      View viewPileDetail,
      View viewPowerDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.llNavigation = llNavigation;
    this.llPileDetail = llPileDetail;
    this.llPowerDetail = llPowerDetail;
    this.llSeek = llSeek;
    this.lvData = lvData;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPileDetail = tvPileDetail;
    this.tvPowerDetail = tvPowerDetail;
    this.viewPileDetail = viewPileDetail;
    this.viewPowerDetail = viewPowerDetail;
  }
}
