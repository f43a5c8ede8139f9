// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): builds an android.webkit.WebView (JavaScript and
// DOM storage on) inside the given parent, with an optional top progress bar and a main-frame error
// view that reloads on click, and loads URLs into it. The security type is accepted and not kept.
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {
    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final int errorLayout, errorClickId;
    private View errorView;

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        errorLayout = b.errorLayout;
        errorClickId = b.errorClickId;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webView.setWebViewClient(new DefaultWebClient(this, b.webViewClient, b.openOtherPageWays, b.interceptUnknown));
        if (b.indicator) {
            // A platform horizontal ProgressBar stands in for the library's own indicator view.
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
        b.parent.addView(frame, b.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /**
     * Always null here, since this builder cannot take an interceptor; the library returns the one
     * given to its builder.
     */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    void showErrorView() {
        if (errorLayout == -1 || errorView != null) return;
        errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
        View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
        if (click != null) {
            click.setOnClickListener(v -> {
                frame.removeView(errorView);
                errorView = null;
                webView.reload();
            });
        }
        frame.addView(errorView);
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator, interceptUnknown;
        private WebViewClient webViewClient;
        private int errorLayout = -1, errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() { indicator = true; return this; }
        public AgentBuilder closeIndicator() { indicator = false; return this; }
        public AgentBuilder setWebViewClient(WebViewClient client) { webViewClient = client; return this; }
        public AgentBuilder setSecurityType(SecurityType type) { return this; }
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { openOtherPageWays = ways; return this; }
        public AgentBuilder interceptUnkownUrl() { interceptUnknown = true; return this; }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A created AgentWeb, ready to load. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Setup already ran in the AgentWeb constructor, so ready does nothing here; in the
         * library, ready applies the settings, and go calls it if it has not yet run.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (!TextUtils.isEmpty(url)) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
