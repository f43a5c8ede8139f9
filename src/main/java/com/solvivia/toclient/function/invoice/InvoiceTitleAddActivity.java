/*
 * Collects the fields of a new invoice title and posts them to the addInvoiceTitle endpoint. The
 * two tab views share a choosePerson flag, and showChoose repaints the tabs and shows either the
 * single personal-title input or the block of company inputs. requestAddInvoiceTitle reads that
 * same flag to decide which inputs to check and send. The LifeCycleApi created in init is added as
 * a lifecycle observer and removed again in doRecyle. On success the activity sets RESULT_OK and
 * finishes, so the screen that opened it can reload its list.
 */
package com.solvivia.toclient.function.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;

import java.util.HashMap;

public class InvoiceTitleAddActivity extends BaseActivity {

    private final static String TAG = "InvoiceTitleAddActivity";
    /**
     * btnAdd, switchDefault and the type and input views are not private, and
     * InvoiceTitleEditActivity reads them to hide the add button, fill the inputs and send its own
     * request.
     */
    Button btnAdd;
    Switch switchDefault;
    private LinearLayout itemPersonInvoiceTitle;
    private LinearLayout companyInvoiceTitleBg;
    protected TextView typeCompany;
    protected TextView typePerson;
    protected EditText personInvoiceTitle;
    protected EditText companyInvoiceTitle;
    protected EditText companyCode;
    protected EditText companyMobile;
    protected EditText openBank;
    protected EditText bankAccount;
    protected EditText companyAddress;

    /**
     * True means the personal form is active. It starts true, so a request made before either tab
     * is tapped is built as a personal title.
     */
    protected boolean choosePerson = true;
    protected LifeCycleApi<Api> homePageApi;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_invoice_title_add);
    }

    @Override
    protected void init() {
        super.init();
        // The api wrapper is registered as a lifecycle observer right after it is created, and
        // doRecyle removes it again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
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
        switchDefault = findViewById(R.id.switchDefault);
        btnAdd = findViewById(R.id.btnAdd);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("添加发票抬头");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Each tab only flips choosePerson and redraws. Text typed in the hidden section stays in
        // its fields, but it is not sent while that section is hidden.
        typePerson.setOnClickListener(view -> {
            choosePerson = true;
            showChoose();
        });
        typeCompany.setOnClickListener(view -> {
            choosePerson = false;
            showChoose();
        });
        btnAdd.setOnClickListener(view -> {
            requestAddInvoiceTitle();
        });
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    /**
     * Gives the chosen tab white text on the blue solid background and the other tab grey text on
     * the grey outline. It then shows the matching input block and removes the other from layout
     * with GONE.
     */
    protected void showChoose() {
        if (choosePerson) {
            typePerson.setTextColor(getResources().getColor(R.color.white));
            typePerson.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
            typeCompany.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            typeCompany.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound);
            itemPersonInvoiceTitle.setVisibility(View.VISIBLE);
            companyInvoiceTitleBg.setVisibility(View.GONE);
        } else {
            typePerson.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            typePerson.setBackgroundResource(R.drawable.bg_corner17dp_grey_bound);
            typeCompany.setTextColor(getResources().getColor(R.color.white));
            typeCompany.setBackgroundResource(R.drawable.bg_corner17dp_blue_solid);
            itemPersonInvoiceTitle.setVisibility(View.GONE);
            companyInvoiceTitleBg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the request map from the form and queues the call. Each failed check shows a toast
     * and returns before showLoading, so invalid input causes no request and no loading indicator.
     */
    private void requestAddInvoiceTitle() {
        HashMap<String, Object> params = new HashMap<>();
        // userId comes from LoginManager and isDefault mirrors the switch; both are sent for
        // either title type.
        params.put("userId", LoginManager.getInstance().getUserId(this));
        params.put("isDefault", switchDefault.isChecked());
        if (choosePerson) {
            params.put("isCompany", false);
            // TextUtils.isEmpty only rejects an empty title, so a title made only of spaces passes
            // and is sent as typed.
            if (TextUtils.isEmpty(personInvoiceTitle.getText().toString())) {
                Toast.makeText(this, "发票抬头不可为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserName", personInvoiceTitle.getText().toString());
        } else {
            params.put("isCompany", true);
            // Company checks run in order, title first and tax code second, so with both blank
            // only the title toast appears.
            if (TextUtils.isEmpty(companyInvoiceTitle.getText().toString())) {
                Toast.makeText(this, "发票抬头不可为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserName", companyInvoiceTitle.getText().toString());
            if (TextUtils.isEmpty(companyCode.getText().toString())) {
                Toast.makeText(this, "单位税号不可为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserCode", companyCode.getText().toString());
            // The four optional company fields are put only when non-empty. For example, with
            // address "A" and the rest blank, the map gets buyserAdd but has no buyserPhone,
            // buyserBank or buyserCardNumbser key at all.
            if (!TextUtils.isEmpty(companyAddress.getText().toString())) {
                params.put("buyserAdd", companyAddress.getText().toString());
            }
            if (!TextUtils.isEmpty(companyMobile.getText().toString())) {
                params.put("buyserPhone", companyMobile.getText().toString());
            }
            if (!TextUtils.isEmpty(openBank.getText().toString())) {
                params.put("buyserBank", openBank.getText().toString());
            }
            if (!TextUtils.isEmpty(bankAccount.getText().toString())) {
                params.put("buyserCardNumbser", bankAccount.getText().toString());
            }
        }
        // The loading indicator is shown only after every check has passed, just before the call
        // is queued.
        showLoading();
        homePageApi.getService().addInvoiceTitle(params).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                Toast.makeText(InvoiceTitleAddActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                // Setting RESULT_OK before finish lets the caller's onActivityResult tell a saved
                // title apart from a back press.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String data) {
                Toast.makeText(InvoiceTitleAddActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            // Hides the indicator that showLoading displayed, after running the base behaviour.
            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(InvoiceTitleAddActivity.this, LoginPreActivity.class));
            }
        });
    }
}
