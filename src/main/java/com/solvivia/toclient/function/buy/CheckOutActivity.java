/*
 * Shows the checkout screen for the items passed in the intent, finds the user's default delivery
 * address and submits the order. onLoad fills the adapter, the totals and the button label from
 * itemBeanS, then starts the address request; its callback sets addressId. requestCheck reads
 * addressId, isAgreementSelected and itemBeanS and builds a request map. If any item is leased it
 * opens contract signing; otherwise it calls check, which posts the map and opens the new order.
 * Both network calls use homePageApi, which is attached to the activity lifecycle in init and
 * detached in doRecyle.
 */
package com.solvivia.toclient.function.buy;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.Constant;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.contract.ContractSignActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.order.OrderDetailActivity;
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.ListReceiveAddressData;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.GetOptResponse;
import com.solvivia.toclient.http.response.ListReceiveAddressResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.CheckOutAdapter;
import com.solvivia.toclient.utils.ProductCalculateTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckOutActivity extends BaseActivity {

    private static final String TAG = "CheckOutActivity";
    private ViewGroup itemNoAddress;
    private ViewGroup itemSelectAddress;
    private ViewGroup itemSelectAgreement;
    private TextView itemNum;
    private TextView totalPrice;
    private TextView check;
    private LinearLayout checkBg;
    private ViewGroup addressBg;
    private TextView personName;
    private TextView address;
    private TextView mobile;
    private RecyclerView recy;
    private ImageView selectAgreement;
    private TextView selectAgreementTip;
    private TextView agreementHtml;

    private LifeCycleApi<Api> homePageApi;
    private CheckOutAdapter mAdapter;

    /**
     * True when the cart2checkOut extra says the items came from the cart; it chooses both the
     * isCart value and the branch that requestCheck builds.
     */
    private boolean isFromCart;
    /**
     * Items to check out, read from the check_out_item extra; the cart path uses every entry,
     * while the product-detail path uses only the first.
     */
    private List<CheckItemBean> itemBeanS;

    /**
     * 是否已点击选择用户协议
     */
    private boolean isAgreementSelected = false;

    /**
     * Id of the chosen receive address, where 0 means none is set and makes requestCheck stop with
     * an address prompt. Only the default-address lookup in requestListAddress assigns it.
     */
    private long addressId = 0;

    /**
     * 是否有租赁项目
     */
    private boolean hasLease = false;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_check_out);
    }

    @Override
    protected void init() {
        super.init();

        // Both extras are read once here, and later methods only use the fields.
        itemBeanS = getIntent().getParcelableArrayListExtra("check_out_item");
        isFromCart = getIntent().getBooleanExtra("cart2checkOut", false);

        // Registering the API holder as a lifecycle observer ties it to this activity's lifecycle;
        // doRecyle removes the observer again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        itemNoAddress = findViewById(R.id.itemNoAddress);
        itemSelectAddress = findViewById(R.id.itemSelectAddress);
        itemSelectAgreement = findViewById(R.id.itemSelectAgreement);
        itemNum = findViewById(R.id.itemNum);
        totalPrice = findViewById(R.id.totalPrice);
        check = findViewById(R.id.check);
        checkBg = findViewById(R.id.checkBg);
        addressBg = findViewById(R.id.addressBg);
        personName = findViewById(R.id.personName);
        address = findViewById(R.id.address);
        mobile = findViewById(R.id.mobile);
        recy = findViewById(R.id.recy);
        selectAgreement = findViewById(R.id.selectAgreement);
        selectAgreementTip = findViewById(R.id.selectAgreementTip);
        agreementHtml = findViewById(R.id.agreementHtml);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // onLoad fills this adapter, so it has to exist before onLoad runs.
        mAdapter = new CheckOutAdapter(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("结算中心");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        super.setListener();
        addressBg.setOnClickListener(v -> selectAddressFromList());
        selectAgreement.setOnClickListener(v -> clickSelectAgreement());
        selectAgreementTip.setOnClickListener(v -> clickSelectAgreement());
        agreementHtml.setOnClickListener(v -> WebViewActivity.JumpToWeb(CheckOutActivity.this, Constant.BASE_URL + "resource/user_agreement.html"));
        // The bottom button runs requestCheck, which checks the agreement and the address before
        // any request is built.
        checkBg.setOnClickListener(v -> requestCheck());
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Any leased item relabels the bottom button to 签合同 (sign contract), since requestCheck
        // sends such orders to contract signing instead of submitting them directly.
        if (null != itemBeanS) {
            for (CheckItemBean item : itemBeanS) {
                if (item.isLease()) {
                    check.setText("签合同");
                }
            }
        }
        requestListAddress();
        // The adapter gets its own list holding the same item objects, so adding or removing rows
        // there leaves itemBeanS unchanged.
        List<CheckItemBean> tempList = new ArrayList<>();
        tempList.addAll(itemBeanS);
        mAdapter.setmData(tempList);
        mAdapter.notifyDataSetChanged();
        // Both totals are worked out by ProductCalculateTool from the full item list.
        showTotalPrice(itemBeanS);
        showTotalNum(itemBeanS);
    }

    private void clickSelectAgreement() {
        // Each tap flips the flag and swaps the icon; requestCheck refuses to go on while the flag
        // is false.
        isAgreementSelected = !isAgreementSelected;
        selectAgreement.setImageResource(isAgreementSelected ? R.drawable.round_button_choose_solide : R.drawable.round_button_unchoose);
    }

    /**
     * @param datas 计算出总数量并显示
     */
    private void showTotalNum(List<CheckItemBean> datas) {
        // The count is turned into a string and inserted into the total_num_adapter format
        // resource.
        itemNum.setText(getString(R.string.total_num_adapter, "" + ProductCalculateTool.getTotalNum(datas)));
    }

    /**
     * @param datas 计算出总金额并显示
     */
    private void showTotalPrice(List<CheckItemBean> datas) {
        totalPrice.setText(ProductCalculateTool.getTotalPriceInCheckout(datas));
    }

    private void selectAddressFromList() {
    }

    /**
     * @param listReceiveAddressData 存在地址需要显示的情况
     */
    private void showAddress(ListReceiveAddressData listReceiveAddressData) {
        itemNoAddress.setVisibility(View.GONE);
        itemSelectAddress.setVisibility(View.VISIBLE);
        personName.setText(listReceiveAddressData.getReceiverName());
        mobile.setText(listReceiveAddressData.getReceiverMobile());
        // State, city and district are joined with no separator, so the parts "A", "B" and "C"
        // show as "ABC".
        address.setText(listReceiveAddressData.getReceiverState() + listReceiveAddressData.getReceiverCity() + listReceiveAddressData.getReceiverDistrict());
    }

    /**
     * 显示没有地址项
     */
    private void showNoAddress() {
        itemNoAddress.setVisibility(View.VISIBLE);
        itemSelectAddress.setVisibility(View.GONE);
    }

    private void requestListAddress() {
        // This showLoading is paired with the stopLoading call in stopLoadingInEnd below.
        showLoading();
        String userId = LoginManager.getInstance().getUserId(CheckOutActivity.this);
        homePageApi.getService().listReceiveAddress(userId).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof ListReceiveAddressResponse) {
                    boolean hasDefaultAddress = false;
                    List<ListReceiveAddressData> datas = ((ListReceiveAddressResponse) response).getData();
                    // Only the first address flagged as default is shown and stored. A list with
                    // no default, including an empty list, leaves addressId unchanged and shows
                    // the no-address row.
                    for (ListReceiveAddressData item : datas) {
                        if (item.isDefault()) {
                            hasDefaultAddress = true;
                            addressId = item.getId();
                            showAddress(item);
                            break;
                        }
                    }
                    if (!hasDefaultAddress) {
                        showNoAddress();
                    }
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                Toast.makeText(CheckOutActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            // Hides this screen's loading view after the base handling, once the call has ended.
            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            // A login-state error opens the login entry screen, and this activity is not finished.
            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(CheckOutActivity.this, LoginPreActivity.class));
            }
        });
    }

    private void requestCheck() {
        // The checks run in order, agreement first and then address, so a user missing both sees
        // only the agreement message.
        if (!isAgreementSelected) {
            toast(getResources().getString(R.string.please_agree_agreement));
            return;
        }
        if (0 == addressId) {
            toast("请选择地址！");
            return;
        }
        // hasLease is set to true here if any item is leased, and nothing in this code sets it
        // back to false.
        for (CheckItemBean item : itemBeanS) {
            if (item.isLease()) {
                hasLease = true;
            }
        }
        ArrayList<Integer> idList = new ArrayList<>();
        HashMap<String, Object> requestBody = new HashMap<>();
        // isCart is "shoppingCart" for a cart checkout and an empty string otherwise.
        requestBody.put("isCart", isFromCart ? "shoppingCart" : "");
        requestBody.put("receiveId", addressId);
        for (CheckItemBean item : itemBeanS) {
            if (item.isLease()) {
                //有属租赁项目
                requestBody.put("hasLease", true);
            }
        }

        // On the cart path every item's id goes into idList, which is put in the body and also
        // passed to contract signing.
        if (isFromCart) {
            //购物车发起结算
            for (CheckItemBean item : itemBeanS) {
                idList.add(Integer.valueOf(item.getId()));
            }
            requestBody.put("idList", idList);

            if (hasLease) {
                // The cart path sends -1 for the six product-specific arguments and relies on
                // idList instead.
                ContractSignActivity.Companion.jump(this, hasLease, isFromCart, addressId, idList, -1, -1, -1, -1, -1, -1);
            } else {
                //直接提交
                check(requestBody);
            }
        } else {
            //商品详情界面发起结算
            CheckItemBean checkItemBean = itemBeanS.get(0);
            // On the detail path only the first item is read, so the body describes one product,
            // one sku and one quantity.
            ProductListData productListData = checkItemBean.getProductData();
            ProductSku productSku = checkItemBean.getCurrentSku();
            requestBody.put("productId", productListData.getId());
            requestBody.put("skuId", productSku.getId());
            // num, leaseCycle and leaseType are held as strings and converted to integers here; a
            // non-numeric value makes Integer.valueOf or parseInt throw NumberFormatException.
            requestBody.put("num", Integer.valueOf(checkItemBean.getNum()));
            // isLease is sent as 1 or 0, and the lease cycle and type are added only for a leased
            // item.
            requestBody.put("isLease", checkItemBean.isLease() ? 1 : 0);
            if (checkItemBean.isLease()) {
                requestBody.put("leaseCycle", Integer.valueOf(checkItemBean.getLeaseCycle()));
                requestBody.put("leaseType", Integer.valueOf(checkItemBean.getLeaseType()));
                // For a leased first item hasLease is already true, so this branch opens contract
                // signing with the full lease details.
                if (hasLease) {
                    ContractSignActivity.Companion.jump(this, hasLease, isFromCart, addressId, idList, productListData.getId(), productSku.getId(), Integer.parseInt(checkItemBean.getNum()), checkItemBean.isLease() ? 1 : 0, Integer.parseInt(checkItemBean.getLeaseCycle()), Integer.parseInt(checkItemBean.getLeaseType()));
                } else {
                    //直接提交
                    check(requestBody);
                }
            } else {
                // Reached when the first item is not leased; whether contract signing opens
                // depends on whether any other item set hasLease. The lease cycle and type are
                // passed as -1.
                if (hasLease) {
                    ContractSignActivity.Companion.jump(this, hasLease, isFromCart, addressId, idList, productListData.getId(), productSku.getId(), Integer.parseInt(checkItemBean.getNum()), checkItemBean.isLease() ? 1 : 0, -1, -1);
                } else {
                    //直接提交
                    check(requestBody);
                }
            }
        }
    }

    private void check(HashMap<String, Object> requestBody) {
        showLoading();
        // On success the response data holds the new order's id, which opens the order detail
        // screen.
        homePageApi.getService().balance(requestBody).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object response) {
                if (response instanceof GetOptResponse) {
                    String orderId = ((GetOptResponse) response).getData();
                    OrderDetailActivity.Jump(CheckOutActivity.this, orderId, 1, false, true);
                    // Finishing here means going back from the order detail screen does not return
                    // to checkout.
                    finish();
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(CheckOutActivity.this, LoginPreActivity.class));
            }
        });
    }
}
