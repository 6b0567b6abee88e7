package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.md.recommend.R;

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

  @NonNull
  public static RecommendViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendViewRecommendBinding>inflateInternal(inflater, R.layout.recommend_view_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendViewRecommendBinding bind(@NonNull View view) {
    return (RecommendViewRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_view_recommend);
  }
}
