package com.md.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.md.recommend.R;

/**
 * Binding for recommend_view_path_search.
 */
public abstract class RecommendViewPathSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchEnd;

  @NonNull
  public final EditText etSearchStart;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvSearchAddress;

  protected RecommendViewPathSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchEnd,
      EditText etSearchStart,
      ImageView imgBack,
      RecyclerView rvSearchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchEnd = etSearchEnd;
    this.etSearchStart = etSearchStart;
    this.imgBack = imgBack;
    this.rvSearchAddress = rvSearchAddress;
  }

  @NonNull
  public static RecommendViewPathSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecommendViewPathSearchBinding>inflateInternal(inflater, R.layout.recommend_view_path_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecommendViewPathSearchBinding bind(@NonNull View view) {
    return (RecommendViewPathSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.recommend_view_path_search);
  }
}
