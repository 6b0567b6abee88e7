package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.md.recommend.R;

/**
 * Binding for recommend_activity_collect. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mrlFresh;

  @NonNull
  public final RecyclerView rvData;

  protected RecommendActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mrlFresh,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlFresh = mrlFresh;
    this.rvData = rvData;
  }

  @NonNull
  public static RecommendActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendActivityCollectBinding>inflateInternal(inflater, R.layout.recommend_activity_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendActivityCollectBinding bind(@NonNull View view) {
    return (RecommendActivityCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_activity_collect);
  }
}
