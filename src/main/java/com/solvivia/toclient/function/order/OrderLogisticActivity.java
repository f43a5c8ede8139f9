/*
 * Shows a shipment's carrier, tracking number and tracking history. The screen is opened either
 * with an order code or with a tracking number plus a carrier key, and onLoad picks the matching
 * request. With an order code it uses the lifecycle-bound listExpressOrder call and shows only the
 * first returned entry. Otherwise it calls the Rx expressOnlineListRx endpoint with the carrier
 * key and number. Both paths set the carrier name and logo through switchFill, replace the shared
 * adapter's list and toggle the empty view; initControls relies on the adapter that init creates.
 */
package com.solvivia.toclient.function.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ListExpressResponseData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListExpressResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ExpressListAdapter;
import com.solvivia.toclient.utils.CommonUtils;
import com.solvivia.toclient.utils.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrderLogisticActivity extends BaseActivity {

    /**
     * Tag handed to BaseRequestCallBack for the order-code request.
     */
    private static final String TAG = "OrderLogisticActivity";
    private LinearLayout tipBg;
    /**
     * Second label that switchFill sets to the same carrier name as deliverCompany.
     */
    private TextView deliverCompany2;

    /**
     * Launch with only "order_code", so onLoad takes the requestExpressInfo path.
     */
    public static void JumpWithCode(Context context, String orderCode) {
        Intent intent = new Intent(context, OrderLogisticActivity.class);
        intent.putExtra("order_code", orderCode);
        context.startActivity(intent);
    }

    /**
     * Launch without "order_code", so onLoad takes the expressOnlineListRx path; expressCom is
     * also the key switchFill uses to choose the carrier name and logo.
     */
    public static void JumpWithExpressNo(Context context, String expressNo, String expressCom) {
        Intent intent = new Intent(context, OrderLogisticActivity.class);
        intent.putExtra("expressNo", expressNo);
        intent.putExtra("expressCom", expressCom);
        context.startActivity(intent);
    }

    /**
     * Null when launched through JumpWithExpressNo; whether it is empty decides which request
     * onLoad makes.
     */
    protected String orderCodeParam;
    private String expressNo;
    private String expressCom;
    /**
     * Added as a lifecycle observer in init and removed again in doRecyle.
     */
    protected LifeCycleApi<Api> homePageApi;
    private TextView deliverCompany, deliverCode;
    private View copyOrder;

    private RecyclerView recy;
    /**
     * Shared by both request paths; each success replaces its whole list rather than appending.
     */
    protected ExpressListAdapter mAdapter;
    private ImageView image;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_order_logistic);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("物流详情");
    }

    @Override
    protected void init() {
        super.init();

        // Extras that the other launcher did not set come back null here.
        orderCodeParam = getIntent().getStringExtra("order_code");
        expressNo = getIntent().getStringExtra("expressNo");
        expressCom = getIntent().getStringExtra("expressCom");

        homePageApi = new LifeCycleApi<Api>(Api.class);
        // The observer must be added before any request goes out through homePageApi.getService().
        getLifecycle().addObserver(homePageApi);
        // Created here because initControls attaches it to the RecyclerView.
        mAdapter = new ExpressListAdapter(this);

    }

    @Override
    protected void findControls() {
        super.findControls();
        copyOrder = findViewById(R.id.copyOrder);
        deliverCompany = findViewById(R.id.deliverCompany);
        deliverCompany2 = findViewById(R.id.deliverCompany2);
        deliverCode = findViewById(R.id.deliverCode);
        image = findViewById(R.id.image);
        recy = findViewById(R.id.recy);
        tipBg = findViewById(R.id.tipBg);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
        initLoading();

    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes the addObserver call made in init.
        getLifecycle().removeObserver(homePageApi);

    }

    @Override
    protected void onLoad() {
        super.onLoad();

        // TextUtils.isEmpty treats null and "" alike, so an empty order code falls through to the
        // tracking-number path even when expressNo is also null.
        if (!TextUtils.isEmpty(orderCodeParam)) {
            requestExpressInfo();
        } else {
            expressOnlineListRx();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Reads the label at click time, so before a load succeeds it copies whatever text the
        // layout started with.
        copyOrder.setOnClickListener(view -> CommonUtils.copy(OrderLogisticActivity.this, deliverCode.getText().toString()));
    }

    protected void requestExpressInfo() {
        showLoading();
        homePageApi.getService().listExpressOrder(orderCodeParam).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object o) {
                // A success object of any other type is shown as an empty order.
                if (o instanceof ListExpressResponse) {
                    ListExpressResponse response = (ListExpressResponse) o;
                    if (ValidateUtils.isListEmpty(response.getData())) {
                        showEmpty(R.drawable.empty_order, R.string.empty_order);
                    } else {
                        // Only the first entry is shown; for example, if three are returned, the
                        // second and third are ignored.
                        ListExpressResponseData data = response.getData().get(0);
                        fillData(data);
                        mAdapter.setmData(data.getExpressDetailList());
                        mAdapter.notifyDataSetChanged();

                        // Clears an empty view left by an earlier showEmpty call.
                        hideEmpty();
                    }
                } else {
                    showEmpty(R.drawable.empty_order, R.string.empty_order);
                }

            }

            @Override
            public void dealWithError(String msg) {
                // Errors only show a toast, so the previous content or empty state stays on
                // screen.
                toast(msg);
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // The token-error path opens the login screen without finishing this activity.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(OrderLogisticActivity.this, LoginActivity.class));

            }

        });
    }

    /**
     * Uses a service from KRetrofitFactory instead of homePageApi; the request runs on the io
     * scheduler and results come back on the main thread, so these callbacks can update views.
     */
    private void expressOnlineListRx(){
        KRetrofitFactory.createService(Api.class)
                .expressOnlineListRx(expressCom,expressNo,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<ListExpressResponseData.ExpressDetail>>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Qualified with the activity so the activity's own loading view is shown
                        // on start.
                        OrderLogisticActivity.this.showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<ListExpressResponseData.ExpressDetail>> listExpressResponse) {
                        if (ValidateUtils.isListEmpty(listExpressResponse.getData())) {
                            showEmpty(R.drawable.empty_order, R.string.empty_order);
                        } else {
                            image = findViewById(R.id.image);
                            // The number shown comes from the first detail entry of the response,
                            // not from the expressNo extra.
                            deliverCode.setText(listExpressResponse.getData().get(0).getExpressNo());
                            // The carrier comes from the launch extra, not from the response.
                            switchFill(expressCom);
                            mAdapter.setmData(listExpressResponse.getData());
                            mAdapter.notifyDataSetChanged();

                            hideEmpty();
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<ListExpressResponseData.ExpressDetail>> listExpressResponse) {
                        toast(listExpressResponse.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(OrderLogisticActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // Supplies "2" as the expired-login code that ExBaseObserver uses for this
                        // request.
                        return "2";
                    }
                });
    }

    /**
     * Used only by the order-code path; the number and the carrier key both come from the chosen
     * response entry.
     */
    protected void fillData(ListExpressResponseData data) {
        deliverCode.setText(data.getExpressNo());

        switchFill(data.getExpressCom());

    }

    /**
     * Matches exact, case-sensitive keys: "shunfeng" selects the shunfeng logo, while "SF", null
     * or any unknown key falls to the last branch. Both name labels always get the same text.
     */
    private void switchFill(String type) {
        String name = "";
        if (TextUtils.equals(type, "zhongtong")) {
            name = "中通快递";
            image.setBackgroundResource(R.drawable.logistic_zhongtong);
        } else if (TextUtils.equals(type, "shunfeng")) {
            name = "顺丰速运";
            image.setBackgroundResource(R.drawable.logistic_shunfeng);
        } else if (TextUtils.equals(type, "youzhengguonei")) {
            name = "邮政快递包裹";
            image.setBackgroundResource(R.drawable.logistic_ems);
        } else if (TextUtils.equals(type, "jd")) {
            name = "京东物流";
            image.setBackgroundResource(R.drawable.logistic_jd);
        } else {
            name = "万家物流";
            image.setBackgroundResource(R.drawable.logistic_wanjia);
        }

        deliverCompany.setText(name);
        deliverCompany2.setText(name);
    }
}
