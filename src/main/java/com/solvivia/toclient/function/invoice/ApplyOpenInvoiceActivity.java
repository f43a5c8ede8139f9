/*
 * Collects buyer details for an invoice request against either an order or a bill, and submits
 * them to the invoice API. The caller picks the target with one of the static launchers, which put
 * an order id or a bill id in the intent. init reads both extras, and each defaults to 0. Two
 * toggle labels flip choosePerson and, through showChoose, swap between the personal title panel
 * and the company panel. The add button runs requestAddInvoice, which validates only the selected
 * panel's fields, builds the request map and, on success, broadcasts locally, returns RESULT_OK
 * and closes the screen.
 */
package com.solvivia.toclient.function.invoice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;

import java.util.HashMap;

public class ApplyOpenInvoiceActivity extends BaseActivity {
    private static final String TAG = "InvoiceTitleAddActivity";

    /**
     * Request code used by jumpWithBillIdForResult; a caller compares it in onActivityResult to
     * recognise the RESULT_OK sent after a successful application.
     */
    public static final int REQUEST_APPLY_INVOICE = 1;

    private int orderId;
    private int billId;
    /**
     * Added as a lifecycle observer in init and removed in doRecyle.
     */
    private LifeCycleApi<Api> homePageApi;

    protected EditText personInvoiceTitle;

    protected EditText companyInvoiceTitle;
    protected EditText companyCode;
    protected EditText companyAddress;
    protected EditText companyMobile;
    protected EditText openBank;
    protected EditText bankAccount;

    protected TextView typePerson;
    protected TextView typeCompany;
    /**
     * Chooses which fields requestAddInvoice reads and validates: true means the personal title,
     * false means the company fields. It starts as personal.
     */
    protected boolean choosePerson = true;
    private LinearLayout companyInvoiceTitleBg;
    private LinearLayout itemPersonInvoiceTitle;
    Button btnAdd;

    /**
     * Launches for an order from a fragment; startActivity is used, so no result comes back to the
     * fragment.
     */
    public static void jumpWithOrderId(Fragment fragment, int orderId){
        Intent intent = new Intent(fragment.getContext(),ApplyOpenInvoiceActivity.class);
        intent.putExtra("orderId",orderId);
        fragment.startActivity(intent);
    }

    public static void jumpWithOrderId(Activity activity, int orderId){
        Intent intent = new Intent(activity, ApplyOpenInvoiceActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    /**
     * The only launcher that asks for a result, so only a bill-based caller is told through
     * setResult when the application succeeds.
     */
    public static void jumpWithBillIdForResult(Activity activity, int billId){
        Intent intent = new Intent(activity, ApplyOpenInvoiceActivity.class);
        intent.putExtra("billId",billId);
        activity.startActivityForResult(intent,REQUEST_APPLY_INVOICE);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_apply_open_invoice);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // A missing extra reads as 0, which requestAddInvoice treats as not supplied when it
        // chooses between order and bill.
        orderId = getIntent().getIntExtra("orderId",0);
        billId = getIntent().getIntExtra("billId",0);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        typeCompany = findViewById(R.id.typeCompany);
        typePerson = findViewById(R.id.typePerson);

        itemPersonInvoiceTitle = findViewById(R.id.itemPersonInvoiceTitle);
        companyInvoiceTitleBg = findViewById(R.id.companyInvoiceTitleBg);

        personInvoiceTitle = findViewById(R.id.personInvoiceTitle);

        companyInvoiceTitle = findViewById(R.id.companyInvoiceTitle);
        companyCode = findViewById(R.id.companyCode);
        companyMobile = findViewById(R.id.companyMobile);
        openBank = findViewById(R.id.openBank);
        bankAccount = findViewById(R.id.bankAccount);
        companyAddress = findViewById(R.id.companyAddress);
        btnAdd = findViewById(R.id.btnAdd);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("申请开票");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Both toggles set the flag before restyling, so showChoose and a later submit agree on
        // the selected type.
        typePerson.setOnClickListener(view -> {
            choosePerson = true;
            showChoose();
        });

        typeCompany.setOnClickListener(view -> {
            choosePerson = false;
            showChoose();
        });

        btnAdd.setOnClickListener(view -> {
            requestAddInvoice();
        });

    }

    /**
     * Highlights the chosen toggle with white text on blue and greys the other, then shows exactly
     * one of the two input panels. Fields in the hidden panel keep their text but are ignored on
     * submit.
     */
    protected void showChoose(){
        if(choosePerson){
            typePerson.setTextColor(getResources().getColor(R.color.white));
            typePerson.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
            typeCompany.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            typeCompany.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound);
            itemPersonInvoiceTitle.setVisibility(View.VISIBLE);
            companyInvoiceTitleBg.setVisibility(View.GONE);
        }else{
            typePerson.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            typePerson.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound);
            typeCompany.setTextColor(getResources().getColor(R.color.white));
            typeCompany.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
            itemPersonInvoiceTitle.setVisibility(View.GONE);
            companyInvoiceTitleBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the request parameters and stops with a toast at the first missing required field,
     * before any network call or loading indicator starts.
     */
    private void requestAddInvoice() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId(this));
        // An order id takes precedence: orderId 12 gives orderId=12, type=1. Otherwise the bill id
        // goes under the same "orderId" key with type=2, so billId 57 gives orderId=57, type=2. If
        // neither extra was given, 0 is sent with type 2.
        if(orderId != 0){
            params.put("orderId",orderId);
            params.put("type",1);
        }else{
            params.put("orderId",billId);
            params.put("type",2);
        }
        // A personal invoice needs only a non-empty title, sent as buyserName with isCompany=0.
        if(choosePerson){
            params.put("isCompany",0);
            if(TextUtils.isEmpty(personInvoiceTitle.getText().toString())){
                Toast.makeText(this,"发票抬头不可为空",Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserName",personInvoiceTitle.getText().toString());
        }else{
            // A company invoice needs the title and then the tax code, checked in that order, so
            // an empty title is reported even when the code is also empty.
            params.put("isCompany",1);
            if(TextUtils.isEmpty(companyInvoiceTitle.getText().toString())){
                Toast.makeText(this,"发票抬头不可为空",Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserName",companyInvoiceTitle.getText().toString());

            if(TextUtils.isEmpty(companyCode.getText().toString())){
                Toast.makeText(this,"单位税号不可为空",Toast.LENGTH_SHORT).show();;
                return;
            }
            params.put("buyserCode",companyCode.getText().toString());

            // Address, phone, bank and account are optional and go into the map only when
            // non-empty, so blank fields are left out rather than sent as empty strings.
            if(!TextUtils.isEmpty(companyAddress.getText().toString())){
                params.put("buyserAdd",companyAddress.getText().toString());
            }
            if(!TextUtils.isEmpty(companyMobile.getText().toString())){
                params.put("buyserPhone",companyMobile.getText().toString());
            }
            if(!TextUtils.isEmpty(openBank.getText().toString())){
                params.put("buyserBank",openBank.getText().toString());
            }
            if(!TextUtils.isEmpty(bankAccount.getText().toString())){
                params.put("buyserCardNumbser",bankAccount.getText().toString());
            }
        }
        // Shown only after validation passes; stopLoadingInEnd below hides it again.
        showLoading();
        homePageApi.getService().applyInvoice(params).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object data) {
                //接口请求成功的处理
                Toast.makeText(ApplyOpenInvoiceActivity.this,"申请开票成功！",Toast.LENGTH_SHORT).show();
                // Receivers registered for this action with the local broadcast manager can
                // refresh their invoice data. setResult then informs a caller that started this
                // screen for a result, and finish closes it.
                LocalBroadcastManager.getInstance(ApplyOpenInvoiceActivity.this).
                        sendBroadcast(new Intent("com.solvivia.toclient.applay_invoice_success"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String message) {
                //接口请求错误的处理
                Toast.makeText(ApplyOpenInvoiceActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                // Hides the indicator shown before the request was enqueued.
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                // On a token failure the user is sent to the login screen, and this activity stays
                // on the back stack.
                toast("登录状态异常请重新登录");
                Intent intent = new Intent(ApplyOpenInvoiceActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

    }


}
