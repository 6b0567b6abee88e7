package com.md.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.md.me.R;

public abstract class MeDialogCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCanel;

  protected MeDialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCall,
      TextView tvCanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
    this.tvCanel = tvCanel;
  }

  @NonNull
  public static MeDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeDialogCallBinding>inflateInternal(inflater, R.layout.me_dialog_call, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeDialogCallBinding>inflateInternal(inflater, R.layout.me_dialog_call, null, false, bindingComponent);
  }

  public static MeDialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeDialogCallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MeDialogCallBinding)bind(bindingComponent, view, R.layout.me_dialog_call);
  }
}
