package com.md.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.me.R;

public abstract class ActivityMeSeetingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeAbout;

  protected ActivityMeSeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeAbout = llMeAbout;
  }

  @NonNull
  public static ActivityMeSeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMeSeetingBinding>inflateInternal(inflater, R.layout.activity_me_seeting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMeSeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMeSeetingBinding>inflateInternal(inflater, R.layout.activity_me_seeting, null, false, bindingComponent);
  }

  public static ActivityMeSeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeSeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMeSeetingBinding)bind(bindingComponent, view, R.layout.activity_me_seeting);
  }
}
