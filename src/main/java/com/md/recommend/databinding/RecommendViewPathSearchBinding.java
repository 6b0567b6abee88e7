/*
 * Abstract holder for the path search layout. It exposes the start and end inputs, the back image
 * and the address list as public final fields, each set once by the constructor.
 */
package com.md.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for recommend_view_path_search.
 */
public abstract class RecommendViewPathSearchBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatEditText, while the start input is a plain EditText. The subclass casts its
   * slots to exactly these types, so a change to either view's class in the layout must be matched
   * here.
   */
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
}
