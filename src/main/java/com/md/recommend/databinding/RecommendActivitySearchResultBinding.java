/*
 * Keeps direct references to four views of the search result screen: llBack, mrlFresh (a
 * SmartRefreshLayout), rvData (a RecyclerView) and text, each set once by a subclass constructor
 * and never reassigned.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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

  /**
   * The subclass looks these views up in the inflated tree and passes them in, so each field is
   * non-null as long as the layout contains all four ids.
   */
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
}
