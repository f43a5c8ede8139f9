/*
 * Reuses the add-address form to edit an existing address. It reads the address passed under the
 * selectAddress extra, fills the form and the area fields from it in onLoad, and replaces the
 * submit button's handler so that it sends an edit request carrying the address id. Validation and
 * result handling follow the parent's add flow, and the inherited area chooser can still overwrite
 * the area fields before submitting.
 */
package com.solvivia.toclient.function.address;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListReceiveAddressData;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.utils.TextTools;

import java.util.HashMap;

/**
 * 修改地址
 */

public class EditAddressActivity extends AddAddressActivity {
    private static final String TAG = EditAddressActivity.class.getSimpleName();

    /**
     * The address being edited, taken from the intent's selectAddress extra; its id identifies the
     * record in the edit request.
     */
    private ListReceiveAddressData bean;

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("修改地址");
        // bean is read here and used later by fillData and requestEditAddress, so it must be set
        // before onLoad runs.
        bean = getIntent().getParcelableExtra("selectAddress");

    }

    @Override
    protected void onLoad() {
        super.onLoad();
        fillData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Replaces the listener set by super.setListener, so the button sends an edit instead of
        // an add.
        btnAdd.setOnClickListener(view -> {
            requestEditAddress();
        });

    }

    /**
     * Applies the same checks in the same order as the parent's add request, then posts the form
     * together with the id of bean.
     */
    private void requestEditAddress() {
        if (TextUtils.isEmpty(editContact.getText())) {
            Toast.makeText(EditAddressActivity.this, "联系人不能为空", Toast.LENGTH_SHORT).show();

            return;
        }
        if (TextUtils.isEmpty(editPhone.getText()) || !TextTools.isMobile(editPhone.getText().toString())) {
            Toast.makeText(EditAddressActivity.this, "联系人电话格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(areaText.getText())) {
            Toast.makeText(EditAddressActivity.this, "所在区域不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(editAddress.getText())) {
            Toast.makeText(EditAddressActivity.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();

            return;
        }

        showLoading();
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Requires a non-null bean, which comes from the launching intent.
        stringObjectHashMap.put("id", bean.getId());
        stringObjectHashMap.put("userId", LoginManager.getInstance().getUserId(this));
        stringObjectHashMap.put("receiverName", editContact.getText().toString());
        stringObjectHashMap.put("receiverMobile", editPhone.getText().toString());
        stringObjectHashMap.put("receiverState", opt1tx);
        stringObjectHashMap.put("receiverCity", opt2tx);
        stringObjectHashMap.put("receiverDistrict",opt3tx);
        stringObjectHashMap.put("receiverAddress", editAddress.getText().toString());
        stringObjectHashMap.put("isDefault", switchDefault.isChecked());
        // On success the activity returns RESULT_OK and closes. On a token error it opens the
        // login screen.
        homePageApi.getService().editReceiveAddress(stringObjectHashMap).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                Toast.makeText(EditAddressActivity.this, "编辑成功！", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(EditAddressActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(EditAddressActivity.this, LoginPreActivity.class));
            }
        });
    }

    /**
     * Prefills the form from bean and seeds opt1tx to opt3tx with its stored parts, so a submit
     * without reopening the area chooser resends the original region. A null bean leaves the form
     * empty.
     */
    private void fillData() {
        if (bean == null) {
            return;
        } else {
            editContact.setText(bean.getReceiverName());
            editPhone.setText(bean.getReceiverMobile());
            editAddress.setText(bean.getReceiverAddress());


            // Builds the label the same way as the parent, by plain concatenation of state, city
            // and district.
            areaText.setText(bean.getReceiverState() +
                    bean.getReceiverCity() +
                    bean.getReceiverDistrict()
            );
            switchDefault.setChecked(bean.isDefault());

            opt1tx=bean.getReceiverState();
            opt2tx=bean.getReceiverCity();
            opt3tx=bean.getReceiverDistrict();
        }
    }
}
