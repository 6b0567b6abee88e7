/*
 * Abstract holder for the recommend fragment layout. It exposes the refresh container and the
 * state view as public final fields. The constructor sets each field once, and the subclass
 * supplies both views from the mapped view tree.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltara.mhdsystemkit.systemUI.stateView.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for recommend_fragment_recommend. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendFragmentRecommendBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, which the id table maps to mrl_fresh; svRecommend comes from slot 3.
   */
  @NonNull
  public final SmartRefreshLayout mrlFresh;

  @NonNull
  public final StateView svRecommend;

  protected RecommendFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mrlFresh,
      StateView svRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mrlFresh = mrlFresh;
    this.svRecommend = svRecommend;
  }
}
