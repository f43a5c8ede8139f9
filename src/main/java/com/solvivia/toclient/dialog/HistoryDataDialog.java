/*
 * Shows a centered popup that loads a city's history page into a WebView and lets the user switch
 * between two cycle types. onCreate wires the close and switch buttons, configures the WebView and
 * calls refrushData, which builds the page URL from city, the optional category ids, cycleType and
 * the current time. The WebViewClient shows a separate loading popup when a page starts and hides
 * it when the page finishes or an error is reported. onDismiss hides that popup and destroys the
 * WebView, leaving mWebView null.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

public class HistoryDataDialog extends CenterPopupView {

    private LoadingPopupView loadingDialog;
    private WebView mWebView;

    private String city;

    /**
     * Holds the constructor's value; the icon shows icon_moth only for 1, and the switch button
     * turns 2 into 1 and any other value into 2.
     */
    private int cycleType = 2;

    private String cateringCategoryId;
    private String cateringSmallCategoryId;

    // 1-月
    // 2-周

    public HistoryDataDialog(Context context, String city, int cycleType, String cateringCategoryId, String cateringSmallCategoryId) {
        super(context);
        this.city = city;
        this.cycleType = cycleType;
        this.cateringCategoryId = cateringCategoryId;
        this.cateringSmallCategoryId = cateringSmallCategoryId;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_history_data;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initLoading();

        findViewById(R.id.iv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(city + "历史数据");

        ImageView ivSkip = findViewById(R.id.iv_week);

        if (cycleType == 1) {
            ivSkip.setImageResource(R.drawable.icon_moth);
        } else {
            ivSkip.setImageResource(R.drawable.icon_week);
        }

        ivSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between 2 and 1, swaps the icon and reloads the page with the new
                // cycleType.
                if (cycleType == 2) {
                    cycleType = 1;
                    ivSkip.setImageResource(R.drawable.icon_moth);
                    refrushData();
                } else {
                    cycleType = 2;
                    ivSkip.setImageResource(R.drawable.icon_week);
                    refrushData();
                }
            }
        });

        mWebView = findViewById(R.id.my_web);
        mWebView.setHorizontalScrollBarEnabled(false); // 设置无滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        WebSettings settings = mWebView.getSettings();
        settings.setUserAgentString("android_n;geapp");//设置ua
        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//自动打开
        settings.setGeolocationEnabled(true);//允许JS获取默认地理位置
        settings.setLoadWithOverviewMode(true);//将图片调整到适合webview的大小
        settings.setDefaultTextEncodingName("UTF-8");// 设置默认编码格式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//            缓存模式
        settings.setBuiltInZoomControls(false);//不使用内置缩放控件
        settings.setSupportZoom(true);               // 允许缩放
        settings.setBlockNetworkImage(false);               // 不阻止网络图片加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置是否开启DOM Storage(DOM 存储) API 的功能。
        mWebView.getSettings().setDomStorageEnabled(true);
        // 设置是否允许 WebView 使用 File 协议。
        mWebView.getSettings().setAllowFileAccess(true);
        // 设置是否允许数据库 API。
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // 设置是否开启应用程序缓存 API 的功能。
        mWebView.getSettings().setAppCacheEnabled(true);
        // 设置webView推荐使用的窗口。设置为true即将webView调整到适合ViewPort的大小
        mWebView.getSettings().setUseWideViewPort(true);
        // 设置webView加载的页面的模式,也设置为true
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Both URL-override methods defer to the default WebViewClient, which returns false, so
        // links open inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start asks for the loading popup; showLoading skips the call when it
                // is already up or this popup is not showing.
                showLoading();
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopLoading();
            }

            // An error report hides the loading popup just as a finished page does.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                stopLoading();
            }

            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {

            }
        });

        refrushData();
    }

    private void refrushData() {
        //拼接参数到url
        String url = "https://www.store.example/siteSelect/#/detail?city=" + city;

        if (!TextUtils.isEmpty(cateringCategoryId)) {
            url += "&cateringCategoryId=" + cateringCategoryId;
        }

        if (!TextUtils.isEmpty(cateringSmallCategoryId)) {
            url += "&cateringSmallCategoryId=" + cateringSmallCategoryId;
        }

        url += "&cycleType=" + cycleType;
        // The t parameter changes on every call, so each built URL differs from the previous one.
        url += "&t=" + System.currentTimeMillis();
        String urlX = mWebView.getUrl();//此时这个uri就是当前问加出来的网站地址

        // Nothing loads while the inherited handler is null. Otherwise an identical current URL is
        // reloaded, and a different one is loaded and then reloaded once more 150 ms later through
        // that handler.
        if (handler != null) {
            if (urlX != null && urlX.equals(url)) {//如果两个网站一样则使用刷新，不一样则重新加载网页。
                mWebView.reload();
            } else {
                mWebView.loadUrl(url);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.reload();
                    }
                }, 150);
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // Hides the loading popup and destroys the WebView before the base dismissal runs, so
        // mWebView is null afterwards.
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDismiss();
    }

    private void initLoading() {
        // The loading popup blocks back and outside taps and has no shadow; it closes through
        // stopLoading or when this popup is dismissed.
        loadingDialog = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false).isRequestFocus(false)
                .asLoading("");
    }

    /**
     * Hides the loading popup only while it is up and this popup is still showing.
     */
    private void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShow() && this.isShow()) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoading() {
        // Shows the loading popup only when it is hidden and this popup is showing, so repeated
        // page starts don't open it twice.
        if (loadingDialog != null && !loadingDialog.isShow() && this.isShow()) {
            loadingDialog.show();
        }
    }
}
