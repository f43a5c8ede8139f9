/*
 * Reuses the add form to edit or delete an existing invoice title passed in the "invoiceData"
 * extra. setActionBarTitle reads the record into bean, fillData copies it into the inherited
 * inputs on load, and initControls hides the inherited add button in favour of edit and delete
 * buttons. Edit sends the record id to modInvoiceTitle, using the same checks and optional-field
 * rules as the add request. Delete asks for confirmation in a dialog and then calls
 * delInvoiceTitle. Both requests set RESULT_OK and finish on success.
 */
package com.solvivia.toclient.function.invoice;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ListInvoiceData;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;

import java.util.HashMap;

public class InvoiceTitleEditActivity extends InvoiceTitleAddActivity {

    private final static String TAG = "EditAddressActivity";
    private Button btnDel;
    private Button btnEdit;
    /**
     * The record being edited, taken from the intent's parcelable extra; it is null when the extra
     * is missing.
     */
    private ListInvoiceData.ListInvoiceRecord bean;

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("编辑发票抬头");
        // The super call sets the add title first, so this setText replaces it with the edit
        // title.
        bean = getIntent().getParcelableExtra("invoiceData");
    }

    @Override
    protected void findControls() {
        super.findControls();
        btnDel = findViewById(R.id.btnDel);
        btnEdit = findViewById(R.id.btnEdit);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // The layout is the same as the add screen's; only which buttons are visible differs.
        btnDel.setVisibility(View.VISIBLE);
        btnEdit.setVisibility(View.VISIBLE);
        btnAdd.setVisibility(View.GONE);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        fillData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        btnDel.setOnClickListener(view -> {
            tipDialog();
        });
        btnEdit.setOnClickListener(view -> {
            requestEditInvoiceTitle();
        });
    }

    private void fillData() {
        // Without a record the form keeps its layout defaults and nothing is filled.
        if (bean == null) {
            return;
        }
        switchDefault.setChecked(bean.isDefault());
        if (bean.isCompany()) {
            // performClick runs the tab listener attached in the inherited setListener, which sets
            // choosePerson and calls showChoose. This makes the flag and the visible section match
            // the record before the fields are filled.
            typeCompany.performClick();
            // Every company field is copied from the record, including optional ones that may be
            // blank.
            companyInvoiceTitle.setText(bean.getBuyserName());
            companyCode.setText(bean.getBuyserCode());
            companyMobile.setText(bean.getBuyserPhone());
            openBank.setText(bean.getBuyserBank());
            bankAccount.setText(bean.getBuyserCardNumbser());
            companyAddress.setText(bean.getBuyserAdd());
        } else {
            typePerson.performClick();
            personInvoiceTitle.setText(bean.getBuyserName());
        }
    }

    /**
     * Mirrors the add request but keys the map by the record's id and sends no userId. Checks and
     * optional fields follow the same rules, so an optional field the user cleared is left out of
     * the map entirely.
     */
    private void requestEditInvoiceTitle() {
        HashMap<String, Object> params = new HashMap<>();
        // bean.getId() is read before any of the form checks run.
        params.put("id", bean.getId());
        params.put("isDefault", switchDefault.isChecked());
        if (choosePerson) {
            params.put("isCompany", false);
            if (TextUtils.isEmpty(personInvoiceTitle.getText().toString())) {
                Toast.makeText(this, "发票抬头不可为空", Toast.LENGTH_SHORT).show();
                return;
            }
            params.put("buyserName", personInvoiceTitle.getText().toString());
        } else {
            params.put("isCompany", true);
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
        showLoading();
        // Sent to modInvoiceTitle with the same callback overrides as the add screen, except that
        // a token error opens LoginActivity.
        homePageApi.getService().modInvoiceTitle(params).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                Toast.makeText(InvoiceTitleEditActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String data) {
                Toast.makeText(InvoiceTitleEditActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(InvoiceTitleEditActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Deletes by id only. The id is turned into a string by concatenating it with an empty string,
     * so 42 becomes "42".
     */
    private void requestDelInvoiceTitle() {
        showLoading();
        homePageApi.getService().delInvoiceTitle("" + bean.getId()).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                Toast.makeText(InvoiceTitleEditActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String data) {
                Toast.makeText(InvoiceTitleEditActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(InvoiceTitleEditActivity.this, LoginActivity.class));
            }
        });
    }

    /**
     * Only the confirm listener triggers requestDelInvoiceTitle; the cancel listener has an empty
     * body.
     */
    public void tipDialog() {
        BaseNoticeDialog.Builder builder = new BaseNoticeDialog.Builder(this, "确定", "提示", "确认删除该发票抬头吗？", new BaseNoticeDialog.OnConfirmListener() {

            @Override
            public void onClick(Dialog dialog) {
                requestDelInvoiceTitle();
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {
            }
        });
        builder.create().show();
    }
}
