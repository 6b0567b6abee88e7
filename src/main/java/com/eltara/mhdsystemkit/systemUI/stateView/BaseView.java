package com.eltara.mhdsystemkit.systemUI.stateView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * A view shown by StateView for a state key. The constructor inflates getLayoutId() bound
 * (mBinding) and keeps data; StateView then calls initViewConfigure, initView and initListener
 * (isUpdate false), after the subclass is fully constructed, and again with new data (isUpdate true).
 */
public abstract class BaseView<D, B extends ViewDataBinding> {

    public D data;
    public B mBinding;
    private final View view;

    @SuppressWarnings("unchecked")
    public BaseView(Context context, Object data, ViewGroup parent) {
        // Unchecked: data of the wrong type only fails where the subclass uses it as D.
        this.data = (D) data;
        // getLayoutId runs before the subclass's fields are set, so it must not depend on them.
        // Not attached; StateView adds the view itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        view = mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    void show(Object data, boolean isUpdate) {
        this.data = (D) data;
        // A new, empty table on each call.
        initViewConfigure(new HashMap<>());
        initView(view, isUpdate);
        initListener(view, isUpdate);
    }

    public View getView() {
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view, boolean isUpdate);

    public abstract void initListener(View view, boolean isUpdate);

    /** Key -> view class table for state views nested in this one. */
    public abstract void initViewConfigure(HashMap<String, Class> viewConfigure);

    /**
     * No view here combines any.
     */
    public abstract ConbinationBuilder combinationViewBuilder();

    /** Called when StateView drops this view or leaves the window. */
    public void onDestroy() {
    }

    /** Builder of a view combined from several; no view here combines any. */
    public static class ConbinationBuilder {
    }
}
