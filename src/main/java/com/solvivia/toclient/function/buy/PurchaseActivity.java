/*
 * Shows a bottom-sheet style screen where the user picks a SKU, a quantity and, in rent mode, a
 * lease plan and period, then either adds the item to the cart or goes straight to checkout. The
 * launching intent carries the product and a mode value; 0 selects renting and any other value
 * selects buying. SKU clicks, rent-plan clicks and the two counters write into shared fields
 * (currentSku, productNum, rentTimeNum, productRentTypeIndex, currentAdapterData), and the price
 * labels and outgoing requests are rebuilt from those fields. A local broadcast for either of two
 * success actions closes the screen.
 */
package com.solvivia.toclient.function.buy;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.IReceiverListener;
import com.solvivia.toclient.contract.UIBroadcaseReceiver;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.bean.RentSelectData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.PurchaseTypeSelectAdapter;
import com.solvivia.toclient.ui.adapter.RentTypeSelectAdapter;
import com.solvivia.toclient.ui.widgets.CustomeCounter;
import com.solvivia.toclient.utils.ProductCalculateTool;
import com.solvivia.toclient.utils.TextTools;
import com.solvivia.toclient.utils.ValidateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseActivity extends BaseActivity {
    private static final String TAG = "PurchaseActivity";

    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Finishes this screen on any broadcast it is registered for; the filter is built in
     * setListener and the receiver is unregistered in doRecyle.
     */
    private UIBroadcaseReceiver mReceiver = new UIBroadcaseReceiver(new IReceiverListener() {
        @Override
        public void onReceiverCallback(Intent intent) {
            finish();
        }
    });
    private ProductListData productData;
    private PurchaseTypeSelectAdapter mAdapter;
    private RentTypeSelectAdapter mRentSelectAdapter;
    private ProductSku currentSku;
    /**
     * Rent plans taken from the rent adapter on each plan click; it stays null in buy mode, which
     * makes the rent price method return early.
     */
    private List<RentSelectData> currentAdapterData;
    /**
     * Both counts start at 1 so the first price and request use a single item and a single period
     * before the counters report any change.
     */
    private int productNum = 1;
    private int rentTimeNum = 1;
    /**
     * Position of the chosen rent plan, used both to index currentAdapterData and to pick the
     * label branch (0, 1 or 2).
     */
    private int productRentTypeIndex = 0;
    private LifeCycleApi<Api> homePageApi;

    private CustomeCounter numCount;
    private CustomeCounter rentTimeCount;
    private View outSide;
    private ImageView productImage;
    private TextView productName;
    private TextView chooseType;
    private TextView depositTip;
    private TextView rentValueTip;
    private TextView depositContent;
    private TextView rentTimeMounth;
    private TextView rentContent;
    private TextView totalPriceTip;
    private TextView totalPriceContent;
    private ConstraintLayout rentContentBg;
    private Button btnRight;
    private Button btnAddCart;
    private RecyclerView typeRecy, rentRecy;
    /**
     * Holds the "purchaseType" extra rather than an activity result code; 0 means rent and
     * anything else means buy.
     */
    private int requestCode;

    /**
     * Starts the screen with the product and mode as extras; type 0 opens it in rent mode. The
     * same pair of animations is applied in finish so entering and leaving slide alike.
     */
    public static void Jump(Activity activity, ProductListData mData, int type) {
        Intent intent = new Intent(activity, PurchaseActivity.class);
        intent.putExtra("productData", mData);
        intent.putExtra("purchaseType", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_purchase);
    }

    @Override
    protected void init() {
        super.init();
        // Registering the API holder as a lifecycle observer ties its calls to this activity's
        // lifecycle; doRecyle removes it again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);

        setBackGround();

        // The first SKU becomes the default selection, so currentSku stays null when the product
        // has no SKUs. Both adapters are created only when product data arrived.
        productData = getIntent().getParcelableExtra("productData");
        requestCode = getIntent().getIntExtra("purchaseType", 0);
        if (productData != null) {
            if (!ValidateUtils.isListEmpty(productData.getProductSkus())) {
                currentSku = productData.getProductSkus().get(0);
            }
            mAdapter = new PurchaseTypeSelectAdapter(this);
            mRentSelectAdapter = new RentTypeSelectAdapter(this);
        }

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        numCount = findViewById(R.id.numCount);
        rentTimeCount = findViewById(R.id.rentTimeCount);
        outSide = findViewById(R.id.outSide);
        productImage = findViewById(R.id.productImage);
        productName = findViewById(R.id.productName);
        chooseType = findViewById(R.id.chooseType);
        depositContent = findViewById(R.id.depositContent);
        rentValueTip = findViewById(R.id.rentValueTip);
        depositTip = findViewById(R.id.depositTip);
        rentTimeMounth = findViewById(R.id.rentTimeMounth);
        rentContent = findViewById(R.id.rentContent);
        btnRight = findViewById(R.id.btnRight);
        btnAddCart = findViewById(R.id.btnAddCart);
        typeRecy = findViewById(R.id.typeRecy);
        rentRecy = findViewById(R.id.rentRecy);
        rentContentBg = findViewById(R.id.rentContentBg);
        totalPriceTip = findViewById(R.id.totalPriceTip);
        totalPriceContent = findViewById(R.id.totalPriceContent);
    }

    @Override
    protected void initControls() {
        super.initControls();
        typeRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The default SKU is flagged as selected before the list is handed to the adapter, so it
        // shows as chosen on first draw.
        if (currentSku != null) {
            currentSku.setSelected(true);
        }
        if (productData != null) {
            mAdapter.setmData(productData.getProductSkus());
            typeRecy.setAdapter(mAdapter);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Tapping the area outside the sheet dismisses it.
        outSide.setOnClickListener((v) -> {
            finish();
        });

        // Switching SKU updates the label and, in rent mode, rebuilds the rent plans for the new
        // SKU, which also re-selects plan 0.
        mAdapter.setItemClickListener((clickIndex) -> {
            currentSku = productData.getProductSkus().get(clickIndex);
            chooseType.setText(getString(R.string.chooseType, currentSku.getName()));
            if (requestCode == 0) {
                showRentContent();
            }
        });

        mRentSelectAdapter.setItemClickListener((clickIndex) -> {
            currentAdapterData = mRentSelectAdapter.getmData();
            productRentTypeIndex = clickIndex;
            showRentTimePrice();
        });

        // The quantity change refreshes both the sale total and the rent price; in buy mode the
        // rent update does nothing because currentAdapterData is still null.
        numCount.setmCallBack((num) -> {
            productNum = num;
            showSellTotalPrice();
            showRentTimePrice();
        });

        // Only the rent period count changes here; the shown rent price does not use it, but the
        // lease cycle sent with the order does.
        rentTimeCount.setmCallBack((num) -> {
            rentTimeNum = num;
            showRentTimePrice();
        });

        btnAddCart.setOnClickListener((v) -> {
            requestAddProductToCart();
        });

        btnRight.setOnClickListener((v) -> {
            btnRightClick();
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.solvivia.toclient.wx_pay_success");
        intentFilter.addAction("com.solvivia.toclient.applay_invoice_success");
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Builds a one-item list from the current SKU, quantity and, in rent mode, the lease cycle and
     * type, and passes it to CheckOutActivity under "check_out_item". The list goes in as a
     * Parcelable extra, so CheckItemBean must be Parcelable. Nothing happens when no SKU is
     * selected.
     */
    private void btnRightClick() {
        if (currentSku == null) return;
        List<CheckItemBean> checkItems = new ArrayList<>();
        CheckItemBean checkItemBean = new CheckItemBean();
        checkItemBean.setProductData(productData);
        checkItemBean.setSku(currentSku);
        checkItemBean.setSpecifications(currentSku.getId() + "");
        checkItemBean.setNum(productNum + "");
        if (requestCode == 0) {//租赁
            checkItemBean.setLease(true);
            // Both lease values come from ProductCalculateTool, using the period count and plan
            // index; the cart request below builds leaseType differently.
            checkItemBean.setLeaseCycle(ProductCalculateTool.getLeaseCycleByIndex(rentTimeNum, productRentTypeIndex) + "");
            checkItemBean.setLeaseType(ProductCalculateTool.getLeaseTypeBuIndex(productRentTypeIndex));
        } else {
            checkItemBean.setLease(false);
        }
        checkItems.add(checkItemBean);
        startActivity(new Intent(this, CheckOutActivity.class).
                putParcelableArrayListExtra("check_out_item", (ArrayList<? extends Parcelable>) checkItems));
    }


    private void showRentTotalPrice() {
        if (ValidateUtils.isListEmpty(currentAdapterData)) {
            return;
        }
        BigDecimal depositPrice = new BigDecimal(currentAdapterData.get(productRentTypeIndex).getValue()).multiply(new BigDecimal(productNum)).multiply(new BigDecimal(rentTimeNum));
        String s = TextTools.subZeroAndDot(depositPrice.setScale(2).toString());
        switch (productRentTypeIndex) {
            case 0:
                rentContent.setText(getString(R.string.price_adapter_mounth, s));
                rentTimeMounth.setText(R.string.quarte_unit);
                break;
            case 1:
                rentContent.setText(getString(R.string.price_adapter_quarte, s));
                rentTimeMounth.setText(R.string.halfyear_unit);
                break;
            case 2:
                rentContent.setText(getString(R.string.price_adapter_year, s));
                rentTimeMounth.setText(R.string.year_unit);
                break;
        }
    }

    private void showRentTimePrice() {
        if (ValidateUtils.isListEmpty(currentAdapterData)) {
            return;
        }
        // A plan with no value leaves the previous price text in place.
        if (currentAdapterData.get(productRentTypeIndex).getValue() == null) {
            return;
        }
        // Price is the plan value times the quantity only; the period count is not part of it. For
        // example, value 99.5 with productNum 3 gives 298.5, and setScale(2) turns that into
        // "298.50" before TextTools.subZeroAndDot. setScale(2) with no rounding mode throws
        // ArithmeticException if the product has more than two non-zero decimals.
        BigDecimal depositPrice = new BigDecimal(currentAdapterData.get(productRentTypeIndex).getValue()).multiply(new BigDecimal(productNum));
        String s = TextTools.subZeroAndDot(depositPrice.setScale(2).toString());
        // Every branch uses the same price format and changes only the unit label; an index
        // outside 0 to 2 leaves both labels unchanged.
        switch (productRentTypeIndex) {
            case 0:
                rentContent.setText(getString(R.string.price_adapter_mounth_pay, s));
                rentTimeMounth.setText(R.string.quarte_unit);
                break;
            case 1:
                rentContent.setText(getString(R.string.price_adapter_mounth_pay, s));
                rentTimeMounth.setText(R.string.halfyear_unit);
                break;
            case 2:
                rentContent.setText(getString(R.string.price_adapter_mounth_pay, s));
                rentTimeMounth.setText(R.string.year_unit);
                break;
        }
    }

    private void showDepositPrice() {
        BigDecimal depositPrice = new BigDecimal(productData.getDepositprice()).multiply(new BigDecimal(productNum));
        depositContent.setText(getString(R.string.price_adapter_portable, TextTools.subZeroAndDot(depositPrice.setScale(2).toString())));
    }

    private void showSellTotalPrice() {
        // Unit shop price times quantity, formatted the same way as the rent price.
        BigDecimal sellPrice = new BigDecimal(productData.getShoppprice()).multiply(new BigDecimal(productNum));
        totalPriceContent.setText(TextTools.subZeroAndDot(sellPrice.setScale(2).toString()));
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        filleData();
    }

    /**
     * Name and image are always shown. Without a SKU the method stops before any mode-specific
     * setup, so neither the buy nor the rent section is configured.
     */
    private void filleData() {
        productName.setText(productData.getName());
        Glide.with(this).load(productData.getMainimgurl()).into(productImage);

        if(currentSku == null){
            return;
        }
        chooseType.setText(getString(R.string.chooseType, currentSku.getName()));

        if (requestCode == 0) {
            showRentContent();
        } else {
            showBuyContent();
        }
    }

    /**
     * Hides the deposit and rent rows and shows the total. The total starts as the raw unit price,
     * and only later quantity changes rescale it through showSellTotalPrice.
     */
    private void showBuyContent() {
        depositTip.setVisibility(View.GONE);
        rentValueTip.setVisibility(View.GONE);
        depositContent.setVisibility(View.GONE);
        rentContent.setVisibility(View.GONE);

        totalPriceTip.setVisibility(View.VISIBLE);
        totalPriceContent.setVisibility(View.VISIBLE);
        rentContentBg.setVisibility(View.GONE);
        // This first total does not go through BigDecimal, so it shows the shop price string as
        // given rather than a value multiplied by productNum.
        totalPriceContent.setText(TextTools.subZeroAndDot(productData.getShoppprice()));
        btnRight.setText(R.string.buy);
    }

    private void showRentContent() {
        depositTip.setVisibility(View.VISIBLE);
        rentValueTip.setVisibility(View.VISIBLE);
        depositContent.setVisibility(View.VISIBLE);
        rentContent.setVisibility(View.VISIBLE);

        totalPriceTip.setVisibility(View.GONE);
        totalPriceContent.setVisibility(View.GONE);
        rentContentBg.setVisibility(View.VISIBLE);


        // The layout manager and adapter are set again on each call, because this method also runs
        // on every SKU change in rent mode.
        rentRecy.setLayoutManager(new GridLayoutManager(this, 2));
        // Rent plans are rebuilt from the current SKU through ProductCalculateTool, which replaces
        // the previous list.
        mRentSelectAdapter.setmData(ProductCalculateTool.initRentSelectData(this, currentSku, null));
        rentRecy.setAdapter(mRentSelectAdapter);

        // The deposit shown here is the unit deposit, not scaled by quantity.
        depositContent.setText(getString(R.string.price_adapter_portable, TextTools.subZeroAndDot(productData.getDepositprice())));
        // Fires the plan click listener for position 0 so that currentAdapterData, the plan index
        // and the rent price match the new list. This only works once setListener has installed
        // the listener; before that the plan state is left as it was. rentTimeNum is not reset.
        if (mRentSelectAdapter.getItemClickListener() != null) {
            mRentSelectAdapter.getItemClickListener().onClick(0);
        }
        btnRight.setText(R.string.rent);
    }

    /**
     * Sends the current selection to the add-to-cart endpoint. It does nothing when no user is
     * stored or no SKU is selected. All values except the lease flag are sent as strings.
     */
    private void requestAddProductToCart() {
        LoginData.User user = LoginManager.getInstance().getUserInfo(this);
        if (user == null) return;

        if (currentSku == null) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", user.getId() + "");
        map.put("productId", productData.getId() + "");
        map.put("num", productNum + "");
        map.put("specifications", currentSku.getId() + "");

        if (requestCode == 0) {//租赁
            map.put("leaseCycle", ProductCalculateTool.getLeaseCycleByIndex(rentTimeNum, productRentTypeIndex) + "");
            map.put("isLease", true);
            // The lease type is the plan index plus one, so plan index 2 is sent as "3".
            map.put("leaseType", (productRentTypeIndex + 1) + "");
        } else {
            map.put("isLease", false);
        }
        // The loading indicator shown here is hidden by the stopLoadingInEnd override of the
        // callback.
        showLoading();
        // The call runs through the lifecycle-bound API holder. On success it shows a toast and
        // closes the screen, on error it shows the server message, and on a token error it opens
        // LoginPreActivity without closing this screen.
        homePageApi.getService().addShoppingCart(map).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                Toast.makeText(PurchaseActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                PurchaseActivity.this.finish();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(PurchaseActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                PurchaseActivity.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                PurchaseActivity.this.toast("登录状态异常请重新登录");
                startActivity(new Intent(PurchaseActivity.this, LoginPreActivity.class));
            }
        });
    }
}
