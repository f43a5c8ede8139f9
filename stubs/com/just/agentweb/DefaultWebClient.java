// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient): the client an AgentWeb puts on its
// WebView. It forwards page events to the caller's WebViewClient, shows the main-frame error view,
// and handles links to other apps (non-http schemes) as OpenOtherPageWays says; a link no app can
// open is swallowed when interceptUnkownUrl was asked for.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Only URL loading, page start and finish, and errors reach the caller's client here. AgentWeb
 * forwards every callback, such as onReceivedSslError.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {
    public enum OpenOtherPageWays {DERECT, ASK, DISALLOW}

    private final AgentWeb agentWeb;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknown;

    DefaultWebClient(AgentWeb agentWeb, android.webkit.WebViewClient delegate, OpenOtherPageWays ways, boolean interceptUnknown) {
        this.agentWeb = agentWeb;
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        this.ways = ways;
        this.interceptUnknown = interceptUnknown;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return delegate.shouldOverrideUrlLoading(view, request);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(agentWeb.activity.getPackageManager()) == null) return interceptUnknown;
        if (ways == OpenOtherPageWays.DERECT) {
            agentWeb.activity.startActivity(intent);
        } else if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(agentWeb.activity).setMessage("是否打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (d, w) -> agentWeb.activity.startActivity(intent)).show();
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) agentWeb.showErrorView();
        delegate.onReceivedError(view, request, error);
    }
}
