package com.valleno.basekit.viewkit.mvp.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.customtitleview.CustomTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.R;
import com.valleno.basekit.config.BaseConfig;
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter;

import java.util.HashMap;

/**
 * MVP activity base. onCreate: initImmersionBar, inflate getLayoutId() bound (mBinding), find
 * base_title, creatConfig().makeConfig(), creatPresenter().onMvpAttachView(this, state),
 * initStateMapConfig(), initView(), init(). onDestroy: presenter.onMvpDestory().
 * isShow: the next request shows the loading dialog / page and its empty or error page.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, C extends BaseConfig, B extends ViewDataBinding>
        extends AppCompatActivity {

    protected B mBinding;
    protected P presenter;
    protected CustomTitleView base_title;
    protected boolean isShow = true;
    protected HashMap<String, Class<?>> stateMapConfig = new HashMap<>();
    /**
     * Built at field initialisation, so the retry action is bound to this instance before onCreate
     * runs.
     */
    private final PageState state = new PageState(this::replaceLoad);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into the state box rather than straight into the window, so the loading,
        // empty and error pages share its frame.
        FrameLayout box = state.box(this);
        // attachToRoot is false and addView follows, so the binding root becomes the box's child
        // exactly once.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), box, false);
        box.addView(mBinding.getRoot());
        setContentView(box);
        // This runs after the content is set, unlike the order in the class comment.
        initImmersionBar();
        // Looked up after setContentView. It is null if the layout has no base_title, and setTitle
        // allows for that.
        base_title = findViewById(R.id.base_title);
        state.setTitle(base_title);
        C config = creatConfig();
        if (config != null) config.makeConfig();
        // The presenter is attached after the config, so makeConfig cannot use it, while initView
        // and init can use both.
        presenter = creatPresenter();
        if (presenter != null) presenter.onMvpAttachView(this, savedInstanceState);
        // stateMapConfig is filled before initView, so code there can already look up state
        // classes.
        initStateMapConfig();
        initView();
        init();
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    /** Fills stateMapConfig (state key -> BaseView class) before initView. */
    protected void initStateMapConfig() {
    }

    public abstract int getLayoutId();

    public abstract P creatPresenter();

    public abstract C creatConfig();

    public abstract void initView();

    public abstract void init();

    /** Retry, run by a tap on the empty or error page. */
    public abstract void replaceLoad();

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // base_title is null before onCreate finds it. A null title is shown as an empty string.
        if (base_title != null) base_title.setTitle(title == null ? "" : title.toString());
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /** The loading dialog class (a Dialog with a (Context) constructor); LoadingDialogShow by default. */
    public void setDialog(Class<? extends Dialog> dialogClass) {
        state.dialogClass = dialogClass;
    }

    public void showProgressDialog() {
        state.showDialog(this, isShow);
    }

    /** Shows the loading page over the content (while isShow). */
    public void showLoading() {
        state.showLoading(isShow);
    }

    /** Closes the loading; while isShow: 1 done, 2 empty page, 4 error page (tap retries). */
    public void hideProgressDialog(int type) {
        state.hide(type, isShow);
    }

    public void toastMessage(String message) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(message)) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The presenter hears of the end before the state is torn down and before the super call.
        if (presenter != null) presenter.onMvpDestory();
        state.destroy();
        super.onDestroy();
    }
}
