/*
 * Shows a store-site selection page ("开店选址") in an AgentWeb view, loading the URL passed as the
 * "url" extra. init sets the layout and reads the "url" and "text" extras, trimmed; initControls
 * then builds the web view inside ll_parent, and its WebViewClient shows the loading view while
 * each page loads. getSettings builds an AbsAgentWebSettings whose downloader swaps in a
 * DefaultDownloadImpl with a configured download request; it shows loading when a download starts,
 * and hides it with a toast when the download ends. The back arrow closes the screen.
 */
package com.solvivia.toclient.function.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;

/**
 * 功能: 选址页面
 */
public class ChooseShopAddressActivity extends BaseActivity {

    private AgentWeb mAgentWeb;
    private LinearLayoutCompat mLinearLayout;
    /**
     * Stays null when the intent has no "url" extra; otherwise it holds the trimmed value handed
     * to AgentWeb's go.
     */
    private String loadUrl;
    private String contentText;
    private ImageView backArrow;


    /**
     * Sets only the "url" extra; "text" isn't set here, so contentText stays null when the screen
     * is opened this way.
     */
    public static void JumpToWeb(Context context, String url) {
        Intent intent = new Intent(context, ChooseShopAddressActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Deliberately empty: page loading starts from initWebView's go call, not from here.
     */
    @Override
    protected void onLoad() {
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_choose_shop_address_web);
        // The null checks keep trim from being called on a missing extra; trimming strips
        // surrounding whitespace so the URL loads as given.
        if (getIntent().getStringExtra("url") != null) {
            loadUrl = getIntent().getStringExtra("url");
            loadUrl = loadUrl.trim();
        }
        if (getIntent().getStringExtra("text") != null) {
            contentText = getIntent().getStringExtra("text");
            contentText = contentText.trim();
        }
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        setLightStatusBar();
        backArrow = findViewById(R.id.backArrow);
        TextView center = findViewById(R.id.title);
        center.setText("开店选址");
    }

    @Override
    protected void initControls() {
        // The parent container has to be found before initWebView, because AgentWeb attaches its
        // WebView to it.
        mLinearLayout = findViewById(R.id.ll_parent);
        initLoading();
        initWebView();

    }

    @Override
    protected void setListener() {
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initWebView() {
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // ll_parent. Because the parent is a LinearLayout, these must be
        // LinearLayout.LayoutParams. The WebViewClient pairs showLoading on page start with
        // stopLoading on page finish, so every navigation, redirects included, toggles the loading
        // view.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                        super.onPageStarted(webView, url, bitmap);
                        showLoading();
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        stopLoading();
                    }
                })
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(loadUrl);
    }

    /**
     * Returns a new settings object on each call. Its private mAgentWeb shadows the activity field
     * and is filled by bindAgentWebSupport; setDownloader reads its permission interceptor, so
     * binding must happen before the downloader is installed.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            // 使用自定义配置的下载器替换传入的下载监听
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                // The downloadListener passed in is not forwarded; the custom DefaultDownloadImpl
                // is installed through super.setDownloader in its place.
                return super.setDownloader(webView,
                        new DefaultDownloadImpl(ChooseShopAddressActivity.this,
                                webView,
                                mAgentWeb.getPermissionInterceptor()) {
                            @NonNull
                            @Override
                            protected ResourceRequest createResourceRequest(String url) {
                                // Every download request gets the same settings: progress shown
                                // from the start, the file opened even after an MD5 check fails, 5
                                // retries, and a block time of 100 * 1000 = 100000.
                                return DownloadImpl.getInstance(ChooseShopAddressActivity.this)
                                        .url(url)
                                        .quickProgress() // 一开始就显示进度条
                                        .autoOpenIgnoreMD5() // md5 文件校验失败后继续打开文件
                                        .setRetry(5) // 失败重试5次
                                        .setBlockMaxTime(100 * 1000) // 默认一个线程占用一个任务的原则, 处理超时需要
                                        ;
                            }

                            @Override
                            protected void taskEnqueue(@NonNull ResourceRequest resourceRequest) {
                                // Queues the request with a listener that drives this activity's
                                // loading view.
                                resourceRequest.enqueue(new DownloadListenerAdapter() {
                                    @Override
                                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                        showLoading();
                                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                    }

                                    @DownloadingListener.MainThread
                                    @Override
                                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                                        // The superclass onProgress is declared to throw
                                        // IllegalAccessException, so it is caught here and only
                                        // its stack trace is printed.
                                        try {
                                            super.onProgress(url, downloaded, length, usedTime);
                                        } catch (IllegalAccessException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                        // Runs when a download ends either way: loading is hidden
                                        // and the toast appears before the throwable is checked,
                                        // and any error is only logged; the return value comes
                                        // from the superclass.
                                        stopLoading();
                                        toast("下载完成");
                                        if (throwable != null) {
                                            Log.e("ccc","rrrrr="+throwable.getMessage()+throwable.getLocalizedMessage());
                                        }
                                        return super.onResult(throwable, path, url, extra);
                                    }
                                });

                            }
                        });
            }
        };
    }
}
