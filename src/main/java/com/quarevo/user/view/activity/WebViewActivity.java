/*
 * Shows a titled web page. goIntent packs a title and URL into the intent, getIntentData keeps the
 * URL, initView configures the WebView and loadData loads it. Link taps stay inside this view and
 * a progress bar follows loading. The back key walks the page history before leaving the screen,
 * and onDestroy tears the WebView down.
 */
package com.quarevo.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.user.databinding.WebViewActivityBinding;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, BasePresenter> {

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";

    private String url;

    public static void goIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean getIntentData() {
        // Always returns true, whether or not the URL extra is present.
        url = getIntent().getStringExtra(EXTRA_URL);
        return true;
    }

    @Override
    public void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//html中的viewport设置生效
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应版面
        webSettings.setSupportZoom(true);//支持缩放
        binding.webView.setWebChromeClient(webChromeClient);
        // Loading the URL here and returning true keeps every link navigation inside this WebView
        // instead of handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle(getIntent().getStringExtra(EXTRA_TITLE)).builder();
    }

    @Override
    public void loadData() {
        binding.webView.loadUrl(url);
    }

    /**
     * At 100 the bar is hidden, and any lower value first re-shows a hidden bar. For example,
     * after a page finishes at 100, a new link reporting 10 makes the bar visible again at 10.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                binding.progress.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == binding.progress.getVisibility()) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
                binding.progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while history exists; only when none is left does the key
        // reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The chrome client is cleared first so that progress callbacks stop updating the binding
        // while the view is torn down. The WebView is destroyed before super.onDestroy runs.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

}
