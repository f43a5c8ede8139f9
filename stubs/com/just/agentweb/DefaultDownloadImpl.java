// Stand-in for AgentWeb (com.just.agentweb.DefaultDownloadImpl): a WebView download listener that hands
// each download URL to the Downloader (createResourceRequest, then taskEnqueue).
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

public class DefaultDownloadImpl implements DownloadListener {
    private final Activity activity;

    /**
     * The WebView and permission interceptor are ignored in this stub, unlike AgentWeb's class,
     * which keeps them for its permission check before a download.
     */
    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        taskEnqueue(createResourceRequest(url));
    }

    @NonNull
    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance(activity).url(url);
    }

    protected void taskEnqueue(@NonNull ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter());
    }
}
