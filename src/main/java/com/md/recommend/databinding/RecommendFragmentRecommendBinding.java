package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.mhdsystemkit.systemUI.stateView.StateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.md.recommend.R;

/**
 * Binding for recommend_fragment_recommend. Its included common_title binding is handled in the Impl.
 */
public abstract class RecommendFragmentRecommendBinding extends ViewDataBinding {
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

  @NonNull
  public static RecommendFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendFragmentRecommendBinding>inflateInternal(inflater, R.layout.recommend_fragment_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendFragmentRecommendBinding bind(@NonNull View view) {
    return (RecommendFragmentRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_fragment_recommend);
  }
}
