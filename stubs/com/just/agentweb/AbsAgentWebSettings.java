// Stand-in for AgentWeb (com.just.agentweb.AbsAgentWebSettings): base of AgentWeb settings objects;
// setDownloader puts the download listener on the WebView, bindAgentWebSupport receives the AgentWeb.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
