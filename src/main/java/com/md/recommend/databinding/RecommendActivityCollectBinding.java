/*
 * Gives the collect screen access to its SmartRefreshLayout and RecyclerView. Both are final and
 * set once from views located by the subclass.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
}
