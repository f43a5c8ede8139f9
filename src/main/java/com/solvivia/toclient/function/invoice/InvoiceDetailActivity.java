/*
 * Shows one invoice's status, buyer details and related order or bill. The screen opens with
 * either an invoice id or an order id, and onLoad queries the invoice list endpoint with whichever
 * ids are non-zero. fillData uses only the first returned record and drives a three-step status
 * indicator. It shows or hides the optional buyer rows through showMoeeInfo and lists the order's
 * detail items in a RecyclerView backed by ItemInInvoiceListAdapter.
 */
package com.solvivia.toclient.function.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ListInvoiceData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListInvoiceResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ItemInInvoiceListAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.HashMap;
import java.util.List;

public class InvoiceDetailActivity extends BaseActivity {
    private static final String TAG = "InvoiceDetailActivity";

    private int orderId;
    private int invoiceId;
    private View iconStatus1;
    private View iconStatus2;
    private View iconStatus3;
    private TextView invoiceState1;
    private TextView invoiceState2;
    
    private TextView invoiceState3;
    private TextView state;
    private LinearLayout itemCompanyAddress;
    private LinearLayout itemBankAcount;
    private LinearLayout itemOpenBank;
    private LinearLayout itemCompanyMobie;
    private LinearLayout itemCompanySerCode;
    private TextView invoiceType;
    private TextView invoiceContent;
    private TextView invoiceTitleType;
    private TextView detailTitle;
    private TextView titleName;
    /**
     * Opens the detail for one invoice record; the id is sent to the server under the key "id".
     */
    public static void jumpById(Context context,int invoiceId){
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("invoiceId",invoiceId);
        context.startActivity(intent);
    }

    /**
     * Opens the detail by order id; the request then filters by orderId instead.
     */
    public static void jumpByOrderId(Context context,int orderId){
        Intent intent = new Intent(context, InvoiceDetailActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    private LinearLayout payOrderItem;
    private LifeCycleApi<Api> homePageApi;
    private TextView orderCreateTime;
    private TextView createTime;
    private TextView orderCode;
    ItemInInvoiceListAdapter mAdapter;
    RecyclerView recy;


    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_invoice_detail);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("开票详情");
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        orderId = getIntent().getIntExtra("orderId",0);
        // A missing extra reads as 0, which requestInvoiceDetail treats as absent.
        invoiceId = getIntent().getIntExtra("invoiceId",0);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        iconStatus1 = findViewById(R.id.iconStatus1);
        iconStatus2 = findViewById(R.id.iconStatus2);
        iconStatus3 = findViewById(R.id.iconStatus3);
        invoiceState1 = findViewById(R.id.invoiceState1);
        invoiceState2 = findViewById(R.id.invoiceState2);
        invoiceState3 = findViewById(R.id.invoiceState3);
        state = findViewById(R.id.orderState);
        itemCompanyAddress = findViewById(R.id.itemCompanyAddress);
        itemBankAcount = findViewById(R.id.itemBankAcount);
        itemOpenBank = findViewById(R.id.itemOpenBank);
        itemCompanyMobie = findViewById(R.id.itemCompanyMobie);
        itemCompanySerCode = findViewById(R.id.itemCompanySerCode);
        detailTitle = findViewById(R.id.detail_title);
        invoiceType = findViewById(R.id.invoiceType);
        invoiceContent = findViewById(R.id.invoiceContent);
        invoiceTitleType = findViewById(R.id.invoiceTitleType);
        titleName = findViewById(R.id.titleName);
        createTime = findViewById(R.id.createTime);
        payOrderItem = findViewById(R.id.ll_pay_order);
        recy = findViewById(R.id.recy);
        orderCode = findViewById(R.id.orderCode);
        orderCreateTime = findViewById(R.id.orderCreateTime);
    }

    @Override
    protected void initControls() {
        super.initControls();
        mAdapter = new ItemInInvoiceListAdapter(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestInvoiceDetail();
    }


    /**
     * Returns early when there is no data or no records, leaving the layout's default content.
     * When several records come back, only the first is displayed.
     */
    private void fillData(ListInvoiceData data){
        if(data == null)
            return;
        List<ListInvoiceData.ListInvoiceRecord> records = data.getRecords();
        if(ValidateUtils.isListEmpty(records))
            return;
        ListInvoiceData.ListInvoiceRecord listInvoiceRecord = records.get(0);

        // Statuses 1 and 3 fill the third step icon, while 0 and 2 grey it. Statuses 0 and 1 label
        // the steps with invoicing texts, and 2 and 3 with refund texts. Any other status leaves
        // the indicator views unchanged.
        switch(listInvoiceRecord.getStatus()){
            case 0:
                //开票中
                iconStatus3.setBackgroundResource(R.drawable.round_button_unchoose_grey_solide);
                invoiceState2.setText(R.string.during_invocie);
                invoiceState3.setText(R.string.invoice_open_finish_2);
                break;
            case 1:
                //已开票
                iconStatus3.setBackgroundResource(R.drawable.round_button_choose_solide);
                invoiceState2.setText(R.string.during_invocie);
                invoiceState3.setText(R.string.invoice_open_finish_2);
                break;
            case 2:
                //退票中
                iconStatus3.setBackgroundResource(R.drawable.round_button_unchoose_grey_solide);
                invoiceState2.setText(R.string.during_invocie_refund);
                invoiceState3.setText(R.string.invoice_refund_finish2);
                break;
            case 3:
                //已退票
                iconStatus3.setBackgroundResource(R.drawable.round_button_choose_solide);
                invoiceState2.setText(R.string.during_invocie_refund);
                invoiceState3.setText(R.string.invoice_refund_finish2);
                break;

        }

        // Row visibility follows the field values rather than isCompany, so a personal invoice
        // whose optional fields are empty shows none of the company rows.
        invoiceTitleType.setText(listInvoiceRecord.isCompany()? R.string.company : R.string.person);
        titleName.setText(listInvoiceRecord.getBuyserName());
        createTime.setText(listInvoiceRecord.getCreateTime());
        showMoeeInfo(itemCompanyAddress, listInvoiceRecord.getBuyserAdd());
        showMoeeInfo(itemBankAcount, listInvoiceRecord.getBuyserCardNumbser());
        showMoeeInfo(itemOpenBank, listInvoiceRecord.getBuyserBank());
        showMoeeInfo(itemCompanyMobie, listInvoiceRecord.getBuyserPhone());
        showMoeeInfo(itemCompanySerCode, listInvoiceRecord.getBuyserCode());
        // Type 1 reveals the payment order section and the item list. Type 2 instead shows the
        // bill's display name as the detail title, so the record's user bill must be present. Any
        // other type changes neither.
        if(1 == listInvoiceRecord.getType()){
            payOrderItem.setVisibility(View.VISIBLE);
            recy.setVisibility(View.VISIBLE);
        }else if(2 == listInvoiceRecord.getType()){
            detailTitle.setText(listInvoiceRecord.getUserBill().getShowName());
            detailTitle.setVisibility(View.VISIBLE);
        }

        // Without an order, the item list and the order fields stay as they were.
        ListInvoiceData.UserOrder userOrder = listInvoiceRecord.getUserOrder();
        if(userOrder == null)
            return;
        List<ListInvoiceData.DetailList> detailList = userOrder.getDetailList();
        // The adapter gets the list even when it is empty, so old items are cleared; in that case
        // the order time and code are left unset.
        mAdapter.setData(detailList);
        mAdapter.notifyDataSetChanged();
        if(ValidateUtils.isListEmpty(detailList))
            return;
        ListInvoiceData.DetailList detailList1 = detailList.get(0);
        // The order time shown is the creation time of the first detail entry, while the code
        // comes from the order itself.
        orderCreateTime.setText(detailList1.getCreateTime());
        orderCode.setText(userOrder.getCode());

    }

    /**
     * Expects each row to hold its value TextView at child index 1; any other view type there
     * makes the cast fail. Empty content hides the row. Non-empty content shows the row and writes
     * the text, but a row with fewer than two children is left untouched.
     */
    private void showMoeeInfo(LinearLayout item, String content){
        if(TextUtils.isEmpty(content)){
            item.setVisibility(View.GONE);
        }else{
            if(item.getChildCount() >= 2){
                item.setVisibility(View.VISIBLE);
                TextView textView = (TextView) item.getChildAt(1);
                if(textView != null)
                    textView.setText(content);
            }
        }

    }

    /**
     * Builds the filter from whichever ids are set: with both set, both are sent, and with
     * neither, the request carries no filter.
     */
    private void requestInvoiceDetail() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        if(orderId != 0)
            params.put("orderId",orderId);
        if(invoiceId != 0)
            params.put("id",invoiceId);
        showLoading();
        homePageApi.getService().listInvoice(params).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object data) {
                //接口请求成功的处理
                if(data instanceof ListInvoiceResponse){
                    fillData(((ListInvoiceResponse) data).getData());
                }
            }

            @Override
            public void dealWithError(String message) {
                //接口请求错误的处理
                Toast.makeText(InvoiceDetailActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                // A token failure opens the login screen without closing this one.
                toast("登录状态异常请重新登录");
                Intent intent = new Intent(InvoiceDetailActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }


}
