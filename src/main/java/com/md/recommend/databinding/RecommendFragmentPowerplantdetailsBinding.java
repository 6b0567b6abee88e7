/*
 * Exposes nine views of the power plant details layout as final public fields: one LinearLayout,
 * one RecyclerView and seven TextViews for business hours, charging time, parking fee and
 * reference value. A subclass finds the views and passes them to the single protected constructor,
 * which stores each one unchanged in alphabetical field order.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for recommend_fragment_powerplantdetails.
 */
public abstract class RecommendFragmentPowerplantdetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRightMore;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvBusinessHoursPhoneRight;

  @NonNull
  public final TextView tvBusinessHoursRight;

  @NonNull
  public final TextView tvBusinessHoursServerRight;

  @NonNull
  public final TextView tvChargingTime;

  @NonNull
  public final TextView tvParkingFeeDaytime;

  @NonNull
  public final TextView tvReferenceValue;

  @NonNull
  public final TextView tvReferenceValueExplain;

  /**
   * The seven TextViews from tvBusinessHoursPhoneRight to tvReferenceValueExplain can be reordered
   * without a compile error, which would put text into the wrong view; the subclass must pass
   * slots 3 to 9 in exactly this order.
   */
  protected RecommendFragmentPowerplantdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRightMore,
      RecyclerView rvType,
      TextView tvBusinessHoursPhoneRight,
      TextView tvBusinessHoursRight,
      TextView tvBusinessHoursServerRight,
      TextView tvChargingTime,
      TextView tvParkingFeeDaytime,
      TextView tvReferenceValue,
      TextView tvReferenceValueExplain) {
    // The parent constructor runs first; every field is assigned before this constructor returns
    // and stays fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRightMore = llRightMore;
    this.rvType = rvType;
    this.tvBusinessHoursPhoneRight = tvBusinessHoursPhoneRight;
    this.tvBusinessHoursRight = tvBusinessHoursRight;
    this.tvBusinessHoursServerRight = tvBusinessHoursServerRight;
    this.tvChargingTime = tvChargingTime;
    this.tvParkingFeeDaytime = tvParkingFeeDaytime;
    this.tvReferenceValue = tvReferenceValue;
    this.tvReferenceValueExplain = tvReferenceValueExplain;
  }
}
