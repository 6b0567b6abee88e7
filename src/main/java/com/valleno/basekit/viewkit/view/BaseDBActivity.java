/*
 * Gives each subclass a bound layout and the shared title view before any of its set-up hooks run,
 * so every hook can use mBinding and base_title.
 */
package com.valleno.basekit.viewkit.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltara.customtitleview.CustomTitleView;
import com.valleno.basekit.R;

/**
 * Activity base without a presenter. onCreate: set the bound layout getLayoutDBId() (mBinding),
 * find base_title, then initConfig(), initMvp(state), initDBView(), initDB().
 */
public abstract class BaseDBActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;
    protected CustomTitleView base_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutDBId());
        // base_title is looked up only after the layout is set. It stays null when the subclass
        // layout has no view with that id.
        base_title = findViewById(R.id.base_title);
        initConfig();
        initMvp(savedInstanceState);
        initDBView();
        initDB();
    }

    public abstract void initConfig();

    public abstract void initMvp(Bundle savedInstanceState);

    public abstract void initDBView();

    public abstract void initDB();

    /**
     * This must be a data-binding layout, because DataBindingUtil.setContentView builds mBinding
     * from it.
     */
    public abstract int getLayoutDBId();

    /** Loads again. */
    public abstract void replaceDBLoad();
}
