/*
 * Abstract binding for the login layout that exposes the phone-number EditText and the code
 * TextView as final fields. The constructor sets them once, from views that
 * ActivityLoginBindingImpl finds in the inflated tree.
 */
package com.md.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final TextView tvLoginCode;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPhone,
      TextView tvLoginCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.tvLoginCode = tvLoginCode;
  }
}
