/*
 * Shows the app's version, links to the agreement and privacy pages, opens the app market for
 * rating and checks the server for a newer version. init creates a lifecycle-bound API wrapper,
 * which updateApp uses and doRecyle detaches. updateApp asks for a single version record and
 * compares its version number with the installed one through compareVersion. It then shows either
 * an update dialog or a toast, and the loading state set before the request is cleared in
 * stopLoadingInEnd.
 */
package com.solvivia.toclient.function.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.dialog.UpdateVersionDialog;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.bean.ListAppVersion;
import com.solvivia.toclient.http.bean.Record2;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.MarketUtils;
import com.solvivia.toclient.utils.VersionUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class AboutActivity extends BaseActivity {

    private LifeCycleApi<Api> homePageApi;

    private TextView productName;
    private LinearLayout agreemnet;
    private LinearLayout privacy;
    private LinearLayout llScore;
    private LinearLayout llManager;

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void findControls() {
        super.findControls();
        productName = findViewById(R.id.tv_version);
        agreemnet = findViewById(R.id.ll_persion);
        privacy = findViewById(R.id.ll_clear);
        llScore = findViewById(R.id.ll_interface);
        llManager = findViewById(R.id.ll_manager);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // The label is "V" followed by the installed version name, for example V1.2.0.
        productName.setText("V" + VersionUtils.getAppVersionName(this));
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();

        title.setText("关于小格厨房");
    }

    @Override
    protected void setListener() {
        super.setListener();
        agreemnet.setOnClickListener(v -> {
            WebViewActivity.JumpToWeb(AboutActivity.this, Constant.BASE_URL + "resource/agreement.html");
        });

        privacy.setOnClickListener(v -> {
            WebViewActivity.JumpToWeb(AboutActivity.this, Constant.BASE_URL + "resource/privacy.html");
        });

        // throttleFirst passes only the first tap in each one-second window, so quick repeat taps
        // open the market once.
        RxView.clicks(llScore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            try {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });

        RxView.clicks(llManager).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            updateApp();
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
    }


    private void updateApp() {
        HashMap<String, Object> map = new HashMap<>();
        // pageNo and pageSize of 1 ask for a single record, and get(0) below is treated as the
        // server's version.
        map.put("pageNo", 1);
        map.put("pageSize", 1);
        map.put("type", 1);
        map.put("platform", 2);

        showLoading();

        homePageApi.getService().listAppVersion(map).enqueue(new BaseRequestCallBack("") {
            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof CommonResponse) {
                    Object data = ((CommonResponse) response).getData();
                    if (data instanceof ListAppVersion) {
                        ListAppVersion appVersion = (ListAppVersion) data;
                        // An empty record list ends quietly, with no dialog and no toast.
                        if (appVersion.getRecords().isEmpty()) {
                            return;
                        }
                        Record2 record2 = (Record2) appVersion.getRecords().get(0);
                        //升级对比
                        String serVer = record2.getVersionNo();
                        String localVer = VersionUtils.getAppVersionName(AboutActivity.this);

                        // Only a strictly newer server version opens the dialog; an equal or older
                        // one shows the no-update toast.
                        double sub = compareVersion(serVer, localVer);
                        if (sub > 0) {
                            boolean forcedUpgrade = record2.getForceUpdate();
                            boolean ifHint = record2.getTips();

                            String verContent = (String) (ifHint ? "" : record2.getContent());

                            new XPopup.Builder(AboutActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .dismissOnBackPressed(!record2.getForceUpdate())
                                    .isClickThrough(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(new UpdateVersionDialog(AboutActivity.this, new UpdateVersionDialog.ClickListenerInterface() {
                                        @Override
                                        public void clickTab() {
                                            // The dialog's button sends the user to the market
                                            // page of the package id given here.
                                            MarketUtils.launchAppDetail(AboutActivity.this, "com.solvivia.toclient", "");
                                        }
                                    }, record2.getForceUpdate(), "V" + record2.getVersionNo(), record2.getContent())).show();
                        } else {
                            toast("暂无版本更新");
                        }
                    }
                }
            }

            @Override
            public void dealWithError(String msg) {
                toast(msg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                // Runs at the end of the request, so the loading state set in updateApp is cleared
                // here.
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // A token error shows a toast and opens the login entry screen.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(AboutActivity.this, LoginPreActivity.class));
            }
        });
    }


    /**
     * Compares dotted versions part by part after stripping non-digits from each part, and treats
     * a missing or empty part as 0. It returns 1 if a is newer, -1 if older and 0 if equal.
     * Example: "1.10" vs "1.9" compares 10 with 9 and gives 1; "2.0" vs "2" gives 0; "1.2b" reads
     * as 1.2.
     */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            // A part with more digits than a long can hold makes parseLong throw
            // NumberFormatException.
            long m = p.isEmpty() ? 0 : Long.parseLong(p);
            long n = q.isEmpty() ? 0 : Long.parseLong(q);
            if (m != n) {
                return m > n ? 1 : -1;
            }
        }
        return 0;
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }
}
