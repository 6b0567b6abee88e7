package com.md.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.me.R;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMeUser;

  @NonNull
  public final TextView tvMeName;

  @NonNull
  public final TextView tvMePhone;

  @NonNull
  public final LinearLayout llMeCollect;

  @NonNull
  public final LinearLayout llMeIdea;

  @NonNull
  public final LinearLayout llMeCustomer;

  @NonNull
  public final LinearLayout llMeLoadregis;

  @NonNull
  public final LinearLayout llMeSeeting;

  protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMeUser,
      TextView tvMeName,
      TextView tvMePhone,
      LinearLayout llMeCollect,
      LinearLayout llMeIdea,
      LinearLayout llMeCustomer,
      LinearLayout llMeLoadregis,
      LinearLayout llMeSeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMeUser = llMeUser;
    this.tvMeName = tvMeName;
    this.tvMePhone = tvMePhone;
    this.llMeCollect = llMeCollect;
    this.llMeIdea = llMeIdea;
    this.llMeCustomer = llMeCustomer;
    this.llMeLoadregis = llMeLoadregis;
    this.llMeSeeting = llMeSeeting;
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, null, false, bindingComponent);
  }

  public static MeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MeFragmentMeBinding)bind(bindingComponent, view, R.layout.me_fragment_me);
  }
}
