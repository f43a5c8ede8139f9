/*
 * Shows either a web page from a URL or an HTML string, both passed as intent extras, in a WebView
 * whose page title replaces the title bar text. The static launchers build the intent. init
 * inflates the binding, and initControls, onLoad, onBackPressed and doRecyle all read that
 * binding, so init has to run before them. onLoad picks the content, and doRecyle destroys the
 * WebView.
 */
package com.solvivia.toclient.function.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvivia.toclient.databinding.ActivityWebViewBinding;
import com.solvivia.toclient.function.base.BaseActivity;

/**
 * Shows a web page (agreements, e-sign pages, reports, contract previews) or a piece of HTML
 * text; the title bar takes the page's title.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TEXT = "text";
    private ActivityWebViewBinding binding;

    public static void JumpToWeb(Context context, String url) {
        context.startActivity(intent(context).putExtra(EXTRA_URL, url));
    }

    public static void JumpToWebByText(Context context, String text) {
        context.startActivity(intent(context).putExtra(EXTRA_TEXT, text));
    }

    private static Intent intent(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so service or application contexts get a new task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void init() {
        super.init();
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initControls() {
        super.initControls();
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps tapped links loading inside this view rather than in an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Pages with no title leave the current title in place.
                if (!TextUtils.isEmpty(pageTitle)) binding.topBg.title.setText(pageTitle);
            }
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        String url = getIntent().getStringExtra(EXTRA_URL);
        // The URL wins when both extras are set. With neither set, String.valueOf turns the null
        // text into the literal "null", which is what gets rendered.
        if (url != null) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.loadDataWithBaseURL(null, String.valueOf(getIntent().getStringExtra(EXTRA_TEXT)), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only at the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        binding.webView.destroy();
    }
}
