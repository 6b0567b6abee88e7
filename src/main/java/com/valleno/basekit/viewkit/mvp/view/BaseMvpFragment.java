/*
 * The presenter and config are created and attached in onCreate, before any view exists, so
 * onMvpAttachView must not touch mBinding or base_title. onCreateView wraps the inflated layout in
 * a FrameLayout from PageState and returns that wrapper, not the binding root. The loading and
 * error calls all go through the same PageState, which uses replaceLoad as its retry action.
 */
package com.valleno.basekit.viewkit.mvp.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.eltara.customtitleview.CustomTitleView;
import com.valleno.basekit.R;
import com.valleno.basekit.config.BaseConfig;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;

/**
 * MVP fragment base. onCreate: creatConfig().makeConfig(), creatPresenter().onMvpAttachView(this,
 * state). onCreateView: inflate getLayoutId() bound (mBinding), find base_title. onViewCreated:
 * initView(), init(). onDestroy: presenter.onMvpDestory(). Loading and isShow as in BaseMvpActivity.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, C extends BaseConfig, B extends ViewDataBinding>
        extends Fragment {

    protected B mBinding;
    protected P presenter;
    protected CustomTitleView base_title;
    protected boolean isShow = true;
    /**
     * Built with replaceLoad bound to this fragment, so a retry tap on the empty or error page
     * calls the subclass override.
     */
    private final PageState state = new PageState(this::replaceLoad);

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C config = creatConfig();
        // A null config is allowed and simply skipped.
        if (config != null) config.makeConfig();
        presenter = creatPresenter();
        // A null presenter skips attachment, and onDestroy checks for null in the same way.
        if (presenter != null) presenter.onMvpAttachView(this, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout box = state.box(inflater.getContext());
        // Inflates with attachToParent false, then adds the root to the box by hand, so the
        // binding root becomes the box's child.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), box, false);
        box.addView(mBinding.getRoot());
        // Searches the whole box, so the result is null when the layout has no base_title, and
        // that null is still passed to state.
        base_title = box.findViewById(R.id.base_title);
        state.setTitle(base_title);
        // Returns the box, so the view handed to onViewCreated is this wrapper and not
        // mBinding.getRoot().
        return box;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so mBinding and base_title are already set, and initView always
        // runs before init.
        initView();
        init();
    }

    public abstract int getLayoutId();

    public abstract P creatPresenter();

    public abstract C creatConfig();

    public abstract void initView();

    public abstract void init();

    /** Retry, run by a tap on the empty or error page. */
    public abstract void replaceLoad();

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void showProgressDialog() {
        // getActivity() is null once the fragment is detached, and that null is passed on to
        // state.
        state.showDialog(getActivity(), isShow);
    }

    /** Closes the loading; while isShow: 1 done, 2 empty page, 4 error page (tap retries). */
    public void hideProgressDialog(int type) {
        state.hide(type, isShow);
    }

    public void toastMessage(String message) {
        // Skips the toast when the fragment has no context, such as after detaching, or when the
        // message is null or empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the page state, and both happen before the superclass
        // onDestroy.
        if (presenter != null) presenter.onMvpDestory();
        state.destroy();
        super.onDestroy();
    }
}
