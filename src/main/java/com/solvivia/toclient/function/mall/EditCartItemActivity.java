/*
 * Lets the user change one shopping-cart line (product variant, quantity, rent or buy, and lease
 * term) and hands the result back to the calling screen. The activity is built from the
 * "cart_data" intent extra, and the product detail is then loaded over the network. When that load
 * succeeds, the variant list fills in, the rent/buy mode is applied and the saved lease type is
 * replayed. Clicks on variants, lease options and counters update the shared fields currentSku,
 * productRentTypeIndex and rentTimeNum. The confirm button packs these fields into an
 * EditCartRequestBean, returns it with RESULT_OK and closes.
 */
package com.solvivia.toclient.function.mall;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.http.bean.EditCartRequestBean;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.bean.RentSelectData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ProductDetailResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.PurchaseTypeSelectAdapter;
import com.solvivia.toclient.ui.adapter.RentTypeSelectAdapter;
import com.solvivia.toclient.ui.widgets.CustomeCounter;
import com.solvivia.toclient.utils.ProductCalculateTool;
import com.solvivia.toclient.utils.TextTools;

import java.math.BigDecimal;
import java.util.List;

/**
 * requestCode is the rent/buy mode: 0 means lease and 1 means purchase. It is set from the cart
 * line first and changed later only by selectIsLease.
 */
public class EditCartItemActivity extends BaseActivity{
    private CustomeCounter numCount;
    private CustomeCounter rentTimeCount;
    private View outSide;
    private ImageView productImage;
    private TextView chooseType;
    private TextView depositContent;
    private TextView rentTimeMounth;
    private TextView rentContent;
    // BaseInfo
    private ListShoppingCartData cartData;
    private ProductListData productData;
    private ProductSku currentSku;
    /**
     * Holds the rent option list as it was at the last rent-option click. It is only read inside
     * that click handler.
     */
    private List<RentSelectData> currentAdapterData;
    /**
     * Lease length count taken from rentTimeCount. It starts at 1 until the counter reports a
     * value and is combined with productRentTypeIndex to build the lease cycle.
     */
    private int rentTimeNum = 1;
    private RecyclerView typeRecy;
    private PurchaseTypeSelectAdapter mAdapter;
    private RentTypeSelectAdapter mRentSelectAdapter;
    /**
     * Index of the chosen lease type in the rent option list. showRentTimePrice handles 0
     * (quarter), 1 (half year) and 2 (year).
     */
    private int productRentTypeIndex = 0;
    private RecyclerView rentRecy;
    private TextView depositTip;
    private TextView rentValueTip;
    private TextView isLeaseRent;
    private TextView isLeaseBuy;
    private int requestCode;
    private Button btnConfirmChange;
    private TextView totalPriceTip;
    private TextView totalPriceContent;
    private ConstraintLayout rentContentBg;
    private static final String TAG = "PurchaseActivity";
    /**
     * The API wrapper is registered as a lifecycle observer in init and removed again in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;
    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_cart_item_edit);
    }

    @Override
    protected void init(){
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        setBackGround();
        // The cart line must be passed under "cart_data". productData starts as the cart's
        // embedded product and is replaced by the server copy once requestProductDetail succeeds.
        cartData = getIntent().getParcelableExtra("cart_data");
        productData = cartData.getProduct();
        if (cartData.isLease()) {
            requestCode = 0; //出租
        } else {
            requestCode = 1; //购买
        }
        currentSku = cartData.getProductSku();
        mAdapter = new PurchaseTypeSelectAdapter(this);
        mRentSelectAdapter = new RentTypeSelectAdapter(this);
    }

    @Override
    protected void findControls(){
        super.findControls();
        initLoading();
        numCount = (CustomeCounter) findViewById(R.id.numCount);
        rentTimeCount = (CustomeCounter) findViewById(R.id.rentTimeCount);
        outSide = (View) findViewById(R.id.outSide);
        productImage = (ImageView) findViewById(R.id.productImage);
        chooseType = findViewById(R.id.chooseType);
        depositContent = findViewById(R.id.depositContent);
        rentTimeMounth = findViewById(R.id.rentTimeMounth);
        rentContent = findViewById(R.id.rentContent);
        depositTip = findViewById(R.id.depositTip);
        rentValueTip = findViewById(R.id.rentValueTip);
        isLeaseRent = findViewById(R.id.isLeaseRent);
        isLeaseBuy = findViewById(R.id.isLeaseBuy);
        btnConfirmChange = findViewById(R.id.btnConfirmChange);
        typeRecy = findViewById(R.id.typeRecy);
        rentRecy = findViewById(R.id.rentRecy);
        rentContentBg = findViewById(R.id.rentContentBg);
        totalPriceTip = findViewById(R.id.totalPriceTip);
        totalPriceContent = findViewById(R.id.totalPriceContent);
    }

    @Override
    protected void initControls(){
        super.initControls();
        typeRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The cart's variant is flagged as selected here so that getProductSkusWithSelect can mark
        // it when the variant list arrives.
        if (currentSku != null) {
            currentSku.setSelected(true);
        }
        typeRecy.setAdapter(mAdapter);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the bottom-sheet exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener(){
        super.setListener();
        outSide.setOnClickListener(view -> finish());
        mAdapter.setItemClickListener(position -> {
            // Reads the variant from productData, so the position must match the list given to
            // mAdapter. That list is built from productData.getProductSkus() in
            // requestProductDetail.
            currentSku = productData.getProductSkus().get(position);
            // The rent options are rebuilt for the new variant while the current lease-type index
            // is kept, instead of restoring the cart's saved type.
            initRentContent();
            showRentTimePrice();
        });
        mRentSelectAdapter.setItemClickListener(position -> {
            currentAdapterData = mRentSelectAdapter.getmData();
            if (currentAdapterData != null && !currentAdapterData.isEmpty()) {
                // No break, so the last selected entry wins. If nothing is selected, the previous
                // index stays.
                for (int i = 0; i < currentAdapterData.size(); i ++) {
                    if (currentAdapterData.get(i).isSelected()) {
                        productRentTypeIndex = i;
                    }
                }
            }
            showRentTimePrice();
        });
        numCount.setmCallBack(new CustomeCounter.ResultCallBack() {
            @Override
            public void onResult(int currentNum) {
                // Only the sale total depends on quantity. The rent label shows the per-period
                // value of the chosen type.
                showSellTotalPrice();
                showRentTimePrice();
            }
        });
        rentTimeCount.setmCallBack(new CustomeCounter.ResultCallBack() {
            @Override
            public void onResult(int currentNum) {
                rentTimeNum = currentNum;

                showRentTimePrice();
            }
        });
        // The numeric fields are sent as strings. In purchase mode the lease cycle and lease type
        // are still filled from the last rent index and count.
        btnConfirmChange.setOnClickListener(v -> {
            EditCartRequestBean bean = new EditCartRequestBean();
            bean.setId(cartData.getId());
            bean.setNum(numCount.getCurrentNum() + "");
            bean.setIspecificationsd(currentSku.getId() + "");
            bean.setLease(requestCode == 0);
            bean.setLeaseCycle(ProductCalculateTool.getLeaseCycleByIndex(rentTimeNum, productRentTypeIndex) + "");
            bean.setLeaseType(ProductCalculateTool.getLeaseTypeBuIndex(productRentTypeIndex));
            Intent intent = new Intent();
            intent.putExtra("requestEditCartBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        isLeaseRent.setOnClickListener(v -> selectIsLease(true));
        isLeaseBuy.setOnClickListener(v-> selectIsLease(false));
    }

    /**
     * Sets the mode, gives the chosen button the blue solid style and the other the grey outline,
     * then calls initData. initData redraws the whole panel and resets the quantity to the cart's
     * stored number.
     */
    private void selectIsLease(boolean isRent) {
        if (isRent) {
            requestCode = 0;
        } else {
            requestCode = 1;
        }
        if (isRent) {
            isLeaseRent.setTextColor(getResources().getColor(R.color.white));
            isLeaseRent.setBackgroundResource(R.drawable.bg_corner0dp_blue_solid);
            isLeaseBuy.setTextColor(getResources().getColor(R.color.black));
            isLeaseBuy.setBackgroundResource(R.drawable.bg_corner0dp_grey_bound);
        } else {
            isLeaseRent.setTextColor(getResources().getColor(R.color.black));
            isLeaseRent.setBackgroundResource(R.drawable.bg_corner0dp_grey_bound);
            isLeaseBuy.setTextColor(getResources().getColor(R.color.white));
            isLeaseBuy.setBackgroundResource(R.drawable.bg_corner0dp_blue_solid);
        }
        initData();
    }

    /**
     * For index 0, 1 or 2, the label shows that option's value and the matching period word. Any
     * other index, or an empty option list, leaves both texts unchanged. The list must hold at
     * least index+1 entries.
     */
    private void showRentTimePrice() {
        if (mRentSelectAdapter.getmData() != null && !mRentSelectAdapter.getmData().isEmpty()) {
            switch (productRentTypeIndex) {
                case 0:
                    rentContent.setText(getString(R.string.rent_adapter, TextTools.subZeroAndDot(mRentSelectAdapter.getmData().get(0).getValue())));
                    rentTimeMounth.setText("季度");
                    break;
                case 1:
                    rentContent.setText(getString(R.string.rent_adapter, TextTools.subZeroAndDot(mRentSelectAdapter.getmData().get(1).getValue())));
                    rentTimeMounth.setText("半年");
                    break;
                case 2:
                    rentContent.setText(getString(R.string.rent_adapter, TextTools.subZeroAndDot(mRentSelectAdapter.getmData().get(2).getValue())));
                    rentTimeMounth.setText("年");
                    break;
            }
        }
    }

    private void showDepositPrice() {
        BigDecimal depositPrice = new BigDecimal(productData.getDepositprice());
        BigDecimal number = new BigDecimal(numCount.getCurrentNum());
        depositPrice = depositPrice.multiply(number);
        depositContent.setText(getString(R.string.price_adapter_portable, TextTools.subZeroAndDot(depositPrice.setScale(2).toString())));
    }

    /**
     * Example: a shop price of 19.9 with quantity 3 gives 59.7, which setScale(2) writes as
     * "59.70" before it is passed to subZeroAndDot.
     */
    private void showSellTotalPrice() {
        BigDecimal depositPrice = new BigDecimal(productData.getShoppprice());
        BigDecimal number = new BigDecimal(numCount.getCurrentNum());
        depositPrice = depositPrice.multiply(number);
        totalPriceContent.setText(TextTools.subZeroAndDot(depositPrice.setScale(2).toString()));
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // The product detail is fetched on every load. The form is not filled with data until this
        // request succeeds.
        requestProductDetail();
    }

    /**
     * On success, the server product replaces productData and the variant list is rebuilt around
     * currentSku. selectIsLease then redraws the panel for the current mode. Shop type 2 hides the
     * buy button and type 3 hides the rent button. Last, a non-zero saved lease type is converted
     * to an index and replayed as a rent-option click, because showRentContent has just forced
     * index 0.
     */
    private void requestProductDetail() {
        homePageApi.getService().getProductDetail(cartData.getProductId()).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object object) {
                if (object instanceof ProductDetailResponse) {
                    if (object == null) return;
                    productData = ((ProductDetailResponse)object).getData();
                    if (productData == null) return;
                    List<ProductSku> productSkus = ProductCalculateTool.getProductSkusWithSelect(currentSku, productData.getProductSkus());
                    mAdapter.setmData(productSkus);
                    mAdapter.notifyDataSetChanged();
                    selectIsLease(requestCode == 0);
                    if (productData.getShoptype() == 2) isLeaseBuy.setVisibility(View.GONE);
                    else if (productData.getShoptype() == 3) isLeaseRent.setVisibility(View.GONE);
                    if (mRentSelectAdapter.getItemClickListener() != null && cartData.getLeaseType() != 0)
                    mRentSelectAdapter.getItemClickListener().onClick(ProductCalculateTool.getIndexBuLeaseType(cartData.getLeaseType()));
                }
            }

            @Override
            public void dealWithError(String error) {
                // Only a toast is shown, and the form stays as it was before the request.
                Toast.makeText(EditCartItemActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                // The loading indicator is stopped whether the request succeeded or failed.
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // The login screen is opened on top, and this activity stays in the back stack.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(EditCartItemActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * Does nothing until productData is set. It shows the image and the variant name, and resets
     * the counter to the cart quantity before choosing the rent or buy panel.
     */
    private void initData() {
        if (productData == null) return;
        Glide.with(this).load(productData.getMainimgurl()).into(productImage);
        chooseType.setText(getString(R.string.chooseType, currentSku.getName()));
        numCount.setProductNum(cartData.getNum());
        if (requestCode == 0) {
            showRentContent();
        } else {
            showBuyContent();
        }
    }

    private void showBuyContent() {
        totalPriceTip.setVisibility(View.VISIBLE);
        totalPriceContent.setVisibility(View.VISIBLE);
        rentContentBg.setVisibility(View.GONE);
        depositTip.setVisibility(View.GONE);
        rentValueTip.setVisibility(View.GONE);
        depositContent.setVisibility(View.GONE);
        rentContent.setVisibility(View.GONE);
        // Shows the sale price times the current quantity. It is recalculated when the counter
        // changes.
        showSellTotalPrice();
    }

    private void showRentContent() {
        totalPriceTip.setVisibility(View.GONE);
        totalPriceContent.setVisibility(View.GONE);
        rentContentBg.setVisibility(View.VISIBLE);
        depositTip.setVisibility(View.VISIBLE);
        rentValueTip.setVisibility(View.VISIBLE);
        depositContent.setVisibility(View.VISIBLE);
        rentContent.setVisibility(View.VISIBLE);

        // Rent options are built from the cart line, so its saved lease selection is restored, and
        // the type index and rent text follow that selection.
        rentRecy.setLayoutManager(new GridLayoutManager(this, 2));
        mRentSelectAdapter.setmData(ProductCalculateTool.initRentSelectData(this, currentSku, cartData));
        rentRecy.setAdapter(mRentSelectAdapter);
        if (mRentSelectAdapter.getItemClickListener() != null)
            mRentSelectAdapter.getItemClickListener().onClick(0);
        // Shows the unit deposit exactly as the product reports it, without multiplying by
        // quantity.
        depositContent.setText(getString(R.string.price_adapter_portable, productData.getDepositprice()));
    }

    /**
     * Does the same as initData, except that in rent mode it keeps the current lease-type index
     * and does not restore the cart's saved selection.
     */
    private void initRentContent() {
        if (productData == null) return;
        Glide.with(this).load(productData.getMainimgurl()).into(productImage);
        chooseType.setText(getString(R.string.chooseType, currentSku.getName()));
        numCount.setProductNum(cartData.getNum());
        if (requestCode == 0) {
            showRentContentPosition();
        } else {
            showBuyContent();
        }
    }

    private void showRentContentPosition() {
        totalPriceTip.setVisibility(View.GONE);
        totalPriceContent.setVisibility(View.GONE);
        rentContentBg.setVisibility(View.VISIBLE);
        depositTip.setVisibility(View.VISIBLE);
        rentValueTip.setVisibility(View.VISIBLE);
        depositContent.setVisibility(View.VISIBLE);
        rentContent.setVisibility(View.VISIBLE);

        rentRecy.setLayoutManager(new GridLayoutManager(this, 2));
        // The options are built from the current variant and the stored index. No click is
        // replayed, so the rent label is refreshed by the caller's showRentTimePrice.
        mRentSelectAdapter.setmData(ProductCalculateTool.initRentSelectData(this, currentSku, productRentTypeIndex));
        rentRecy.setAdapter(mRentSelectAdapter);
        depositContent.setText(getString(R.string.price_adapter_portable, productData.getDepositprice()));
    }
}
