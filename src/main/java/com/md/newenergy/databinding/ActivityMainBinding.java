/*
 * Exposes the main layout's two items, home and me, to activity code, each as a LinearLayout, an
 * ImageView and a TextView. The six view references are final and set once in the constructor from
 * views the subclass has already located, so they stay the same objects for the binding's life.
 */
package com.md.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainHome;

  @NonNull
  public final ImageView ivMainHome;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final LinearLayout llMainMe;

  @NonNull
  public final ImageView ivMainMe;

  @NonNull
  public final TextView tvMainMe;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainHome,
      ImageView ivMainHome,
      TextView tvMainHome,
      LinearLayout llMainMe,
      ImageView ivMainMe,
      TextView tvMainMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainHome = llMainHome;
    this.ivMainHome = ivMainHome;
    this.tvMainHome = tvMainHome;
    this.llMainMe = llMainMe;
    this.ivMainMe = ivMainMe;
    this.tvMainMe = tvMainMe;
  }
}
