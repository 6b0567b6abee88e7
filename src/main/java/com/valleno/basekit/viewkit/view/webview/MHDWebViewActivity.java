/*
 * Sets the shared title from the launching intent and loads the given address into the bound web
 * view with JavaScript turned on. The base class's reload hook reloads that page.
 */
package com.valleno.basekit.viewkit.view.webview;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.valleno.basekit.R;
import com.valleno.basekit.databinding.ActivityWebViewBinding;
import com.valleno.basekit.viewkit.view.BaseDBActivity;

/**
 * Shows the page of the extra "url" under the title of the extra "title".
 */
public class MHDWebViewActivity extends BaseDBActivity<ActivityWebViewBinding> {

    @Override
    public void initConfig() {
    }

    @Override
    public void initMvp(Bundle savedInstanceState) {
    }

    @Override
    public void initDBView() {
        base_title.setTitle(getIntent().getStringExtra("title"));
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this web view instead of passing them to
        // another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initDB() {
        String url = getIntent().getStringExtra("url");
        // With no url extra, nothing is loaded and the page stays blank.
        if (url != null) mBinding.webView.loadUrl(url);
    }

    @Override
    public int getLayoutDBId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void replaceDBLoad() {
        mBinding.webView.reload();
    }
}
