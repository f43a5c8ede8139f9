/*
 * Shows one product's details, fetched by the id in the launch intent, and offers cart, collect,
 * parameter, chat, rent and buy actions. On load it sends two independent requests through a
 * lifecycle-bound Retrofit service. One fills the name, prices, banner and detail images and
 * stores the product in productData; the other sets the collect icon. The parameter, rent and buy
 * actions pass productData on, so they carry null until the detail request succeeds. Every action
 * except the cart first checks login and otherwise opens the login screen, and a local broadcast
 * receiver closes this screen on a matching action.
 */
package com.solvivia.toclient.function.buy;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.HasCollectResponse;
import com.solvivia.toclient.http.response.ProductDetailResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.VerticalImageAdapter;
import com.solvivia.toclient.utils.TextTools;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

//商品详情界面
public class ProductDetailActivity extends BaseActivity {

    //租赁
    public final static int REQUEST_RENT = 0;
    //购买
    public final static int REQUEST_BUY = 1;

    private static final String TAG = "ProductDetailActivity";

    /**
     * Service wrapper added as a lifecycle observer in init and removed in doRecyle; every request
     * on this screen goes through it.
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * Read from the "productId" extra that JumpById sets; it is null if the screen was started
     * without that extra, and it is sent unchanged to both the detail and the collect requests.
     */
    private String productId;
    /**
     * Null until requestDetail succeeds with non-null data; the params, rent and buy handlers pass
     * whatever it holds at click time.
     */
    private ProductListData productData;
    private RecyclerView recy;
    private TextView productName;
    private TextView productTip;
    private TextView rentContent;
    private TextView rentTip;
    private TextView buyContent;
    private TextView buyTip;
    private Button btnRent;
    private Button btnBuy;
    private LinearLayout itemCollect;
    private LinearLayout itemJumpParams;
    private LinearLayout itemService;
    private LinearLayout itemCart;
    private TextView collectString;
    private View collectIcon;
    /**
     * Holds the collect state last shown by showCollectIcon.
     */
    private boolean isProductCollect;
    private VerticalImageAdapter imageAdapter;
    /**
     * Created in init and used by setListener and doRecyle, so init must run before both.
     */
    private LocalBroadcastManager mLocalBroadcastManager;
    private Banner productBanner;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_product_detail);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registering the wrapper as an observer ties it to this activity's lifecycle.
        getLifecycle().addObserver(homePageApi);
        productId = getIntent().getStringExtra("productId");
        imageAdapter = new VerticalImageAdapter(this);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mFilter.addAction("com.solvivia.toclient.applay_invoice_success");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        productBanner = findViewById(R.id.productBanner);
        productName = findViewById(R.id.productName);
        productTip = findViewById(R.id.productTip);
        rentContent = findViewById(R.id.rentContent);
        buyTip = findViewById(R.id.buyTip);
        rentTip = findViewById(R.id.rentTip);
        buyContent = findViewById(R.id.buyContent);
        itemCollect = findViewById(R.id.itemCollect);
        itemJumpParams = findViewById(R.id.itemJumpParams);
        collectString = findViewById(R.id.collectString);
        itemService = findViewById(R.id.itemService);
        itemCart = findViewById(R.id.itemCart);
        collectIcon = findViewById(R.id.collectIcon);
        btnRent = findViewById(R.id.btnRent);
        btnBuy = findViewById(R.id.btnBuy);
        recy = findViewById(R.id.recy);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(imageAdapter);

        // Each click stream uses throttleFirst, so only the first tap in any one-second window
        // acts; a double tap cannot open two screens or send two collect requests.
        RxView.clicks(itemCart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> MainHomeActivity.Jump2Cart(this));

        RxView.clicks(itemCollect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> {
                    // Collecting needs the user's id, so a signed-out user is sent to the login
                    // screen and no request is made.
                    if (!LoginManager.getInstance().getLoginStatus(this)) {
                        startActivity(new Intent(this, LoginPreActivity.class));
                        return;
                    }
                    this.requestDoCollect();
                });

        RxView.clicks(itemJumpParams)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> {
                    if (!LoginManager.getInstance().getLoginStatus(this)) {
                        startActivity(new Intent(this, LoginPreActivity.class));
                        return;
                    }
                    ProductParamsActivity.Jump(this, productData);
                });

        RxView.clicks(itemService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> {
                    if (!LoginManager.getInstance().getLoginStatus(this)) {
                        startActivity(new Intent(this, LoginPreActivity.class));
                        return;
                    }
                    ChatActivity.startChatActivity(this);
                });

        RxView.clicks(btnRent)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> {
                    if (!LoginManager.getInstance().getLoginStatus(this)) {
                        startActivity(new Intent(this, LoginPreActivity.class));
                        return;
                    }
                    // This differs from the buy handler only in the mode constant passed to
                    // PurchaseActivity.
                    PurchaseActivity.Jump(this, productData, ProductDetailActivity.REQUEST_RENT);
                });

        RxView.clicks(btnBuy)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((e) -> {
                    if (!LoginManager.getInstance().getLoginStatus(this)) {
                        startActivity(new Intent(this, LoginPreActivity.class));
                        return;
                    }
                    PurchaseActivity.Jump(this, productData, ProductDetailActivity.REQUEST_BUY);
                });
    }

    @Override
    protected void setListener() {
        super.setListener();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.solvivia.toclient.wx_pay_success");
        mFilter.addAction("com.solvivia.toclient.applay_invoice_success");
        // Pairs with the unregister call in doRecyle; both use the same mReceiver instance.
        mLocalBroadcastManager.registerReceiver(mReceiver, mFilter);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("商品详情");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        // Without this, the manager would still hold this activity's receiver after recycling.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // One showLoading covers both requests, and each request's callback calls stopLoading when
        // it ends; requestIsCollect sends nothing when no user is stored.
        showLoading();
        requestDetail();
        requestIsCollect();
    }

    /**
     * Replaces the adapter's list and redraws the whole RecyclerView.
     */
    private void fillDetailImages(List<String> urls) {
        imageAdapter.setData(urls);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Each banner page loads its URL with Glide and uses product_empty as both the placeholder and
     * the error image; the lifecycle observer lets the banner follow this activity's lifecycle.
     */
    private void useBanner(List<String> rollImgUrls) {
        productBanner.setAdapter(new BannerImageAdapter<String>(rollImgUrls) {

            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                if (holder instanceof BannerImageHolder) {
                    if (data instanceof String)
                        if (data != null) {
                            Glide.with(ProductDetailActivity.this)
                                    .load(data)
                                    .placeholder(R.drawable.product_empty)
                                    .error(R.drawable.product_empty)
                                    .into(((BannerImageHolder) holder).imageView);
                        }
                }
            }
        }).addBannerLifecycleObserver(ProductDetailActivity.this)
                .setIndicator(new CircleIndicator(ProductDetailActivity.this));
        productBanner.setIndicatorGravity(2);
        productBanner.setIndicatorMargins(new IndicatorConfig.Margins(0,
                0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(12)));

    }

    /**
     * Sets the icon and the label from the same flag, so the two always agree.
     */
    private void showCollectIcon(boolean isProductCollect) {
        this.isProductCollect = isProductCollect;
        collectIcon.setBackgroundResource(isProductCollect ? R.drawable.product_collect_choose : R.drawable.product_collect_unchoose);
        collectString.setText(isProductCollect ? "已收藏" : "收藏");
    }

    /**
     * Fills the name and sell point, then shows or hides the rent and buy parts by shoptype. For
     * example, with shoptype 3 the rent price and tip are hidden, btnRent becomes invisible, and
     * only the buy side stays visible.
     */
    private void fillData(ProductListData data) {
        productName.setText(data.getName());
        productTip.setText(data.getSellpoint());
        // Every price view and button is made visible first, and then shoptype hides some;
        // shoptype 0, or any value other than 2 or 3, leaves everything shown.
        rentContent.setVisibility(View.VISIBLE);
        buyContent.setVisibility(View.VISIBLE);
        rentTip.setVisibility(View.VISIBLE);
        buyTip.setVisibility(View.VISIBLE);
        btnBuy.setVisibility(View.VISIBLE);
        btnRent.setVisibility(View.VISIBLE);
        switch (data.getShoptype()) {
            // Type 2 hides the buy price and the buy button, while buyTip stays visible.
            case 2:
                buyContent.setVisibility(View.GONE);
                btnBuy.setVisibility(View.GONE);
                break;
            // Type 3 hides the rent price and tip; btnRent is INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            case 3:
                rentContent.setVisibility(View.GONE);
                rentTip.setVisibility(View.GONE);
                rentContent.setVisibility(View.GONE);
                btnRent.setVisibility(View.INVISIBLE);
                break;
            case 0:
                break;
        }
        // The texts are set even on hidden views; each price goes through TextTools.subZeroAndDot
        // before it is formatted into its string resource.
        rentContent.setText(getString(R.string.rent_adapter,
                TextTools.subZeroAndDot(data.getDepositprice())));
        buyContent.setText(getString(R.string.price_adapter_total,
                TextTools.subZeroAndDot(data.getShoppprice())));
    }

    /**
     * Any broadcast that matches the filter registered in setListener closes this screen; the
     * content of the intent is ignored.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            finish();
        }
    });

    /**
     * Asks the server whether the signed-in user has collected this product, sending the user id
     * as a string; it returns without a request when no user info is stored.
     */
    private void requestIsCollect() {
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        if (user == null)
            return;
        Call<HasCollectResponse> call =
                homePageApi.getService().isProductCollect("" + user.getId(), productId);
        call.enqueue(new BaseRequestCallBack<HasCollectResponse>("ProductDetailActivity") {
            @Override
            public void dealWithSuccess(Object hasCollectResponse) {
                // A null success body leaves the icon as it was.
                if (hasCollectResponse != null) {
                    showCollectIcon(((HasCollectResponse) hasCollectResponse).isData());
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                Toast.makeText(ProductDetailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                // A token error opens the login screen but does not finish this one.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ProductDetailActivity.this, LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                // Runs when the request ends, closing the loading shown in onLoad.
                stopLoading();
            }
        });
    }

    /**
     * Loads the product by productId and, on success, fills the text, then the banner, then the
     * detail images, in that order.
     */
    private void requestDetail() {
        Call<ProductDetailResponse> call = homePageApi.getService().getProductDetail(productId);
        call.enqueue(new BaseRequestCallBack<ProductDetailResponse>("ProductDetailActivity") {
            @Override
            public void dealWithSuccess(Object productDetailResponse) {
                if (productDetailResponse == null) {
                    return;
                }
                // A null response, or one whose data is null, is skipped.
                productData = ((ProductDetailResponse) productDetailResponse).getData();
                if (productData == null) {
                    return;
                }
                // productData is already assigned here, so the button handlers use this product
                // from now on.
                fillData(productData);
                useBanner(productData.getRollImgUrls());
                fillDetailImages(productData.getDetailImgUrls());
            }

            @Override
            public void dealWithError(String errorCode) {
                // The parameter is named errorCode, but it is shown to the user as the toast text.
                toast(errorCode);
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ProductDetailActivity.this, LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }

    /**
     * Sends the collect request for this product. On success it calls requestIsCollect again
     * rather than flipping the icon locally, so the icon shows the server's state. The error and
     * network-failure paths call stopLoading.
     */
    private void requestDoCollect() {
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        if (user == null)
            return;
        Call call =
                homePageApi.getService().doCollectProduct("" + user.getId(), productId);
        call.enqueue(new BaseRequestCallBack<Object>("ProductDetailActivity") {
            @Override
            public void dealWithSuccess(Object object) {
                requestIsCollect();
            }

            @Override
            public void dealWithError(String errorMsg) {
                Toast.makeText(ProductDetailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(ProductDetailActivity.this, LoginPreActivity.class));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                super.onFailure(call, t);
                // Network failures skip dealWithError, so stopLoading is called here as well.
                stopLoading();
            }
        });
    }

    /**
     * Starts the detail screen for a product id, using the same "productId" key that init reads.
     */
    public static void JumpById(Activity activity, String productId) {
        Intent it = new Intent(activity, ProductDetailActivity.class);
        it.putExtra("productId", productId);
        activity.startActivity(it);
    }

}
