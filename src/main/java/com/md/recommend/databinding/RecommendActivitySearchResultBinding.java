package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.md.recommend.R;

/**
 * Binding for recommend_activity_search_result. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final SmartRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView text;

  protected RecommendActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack,
      SmartRefreshLayout mrlFresh,
      RecyclerView rvData,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
    this.text = text;
  }

  @NonNull
  public static RecommendActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendActivitySearchResultBinding>inflateInternal(inflater, R.layout.recommend_activity_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendActivitySearchResultBinding bind(@NonNull View view) {
    return (RecommendActivitySearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_activity_search_result);
  }
}
