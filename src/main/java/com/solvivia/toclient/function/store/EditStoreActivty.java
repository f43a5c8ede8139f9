/*
 * Edits or deletes an existing store using the add form inherited from AddStoreActivity. The store
 * record arrives as the parcelable extra "selectStore", and onLoad copies it into the form and the
 * area fields. The add button is relabelled and rebound to send an edit request keyed by the
 * record id. A header action labelled delete asks for confirmation before sending a delete
 * request. Both requests end the screen with RESULT_OK on success.
 */
package com.solvivia.toclient.function.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivia.toclient.R;
import com.solvivia.toclient.common.StoreType;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ListUserStoreData;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.utils.TextTools;

import java.util.HashMap;
import java.util.Map;

public class EditStoreActivty extends AddStoreActivity{
    private static final String TAG = "EditStoreActivty";
    private TextView title2;
    /**
     * Null when the extra is missing. fillData then leaves the form as the parent set it, but both
     * requests still read its id.
     */
    private ListUserStoreData.StoreRecord bean;

    /**
     * These are separate from the private coordinates of AddStoreActivity. Only this class's
     * onActivityResult sets them, and they are the ones requestEditStore sends.
     */
    private String latitude;
    private String longitude;

    @Override
    protected void init() {
        super.init();
        bean = getIntent().getParcelableExtra("selectStore");
    }

    @Override
    protected void setActionBarTitle() {
        // The parent title is replaced without calling super.
        title.setText("门店详情编辑");
    }

    @Override
    protected void setHeader() {
        // title2 is reused as a visible delete action that opens the confirmation dialog.
        super.setHeader();
        title2 = findViewById(R.id.title2);
        title2.setVisibility(View.VISIBLE);
        title2.setText("删除");
        title2.setOnClickListener(v -> tipDialog());
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        fillData();
    }

    @Override
    protected void initControls() {
        super.initControls();
        btnAdd.setText("保存");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // super.setListener binds the add request first; this call replaces that listener, so the
        // button only sends the edit request.
        btnAdd.setOnClickListener(v -> requestEditStore());
    }

    /**
     * The stored names are copied into opt1tx to opt3tx, so saving without picking again resends
     * them. For example, state "X", city "Y" and district "Z" display as "XYZ". The coordinates
     * are not taken from the record.
     */
    private void fillData() {
        if (bean == null)
            return;
        chooseStoreType(StoreType.getTypeByint(bean.getType()));
        editStoreName.setText(bean.getName());
        editContact.setText(bean.getPersonChange());
        editPhone.setText(bean.getPersonPhone());
        editAddress.setText(bean.getAddress());
        areaText.setText(bean.getState()+bean.getCity()+bean.getDistrict());
        opt1tx = bean.getState();
        opt2tx = bean.getCity();
        opt3tx = bean.getDistrict();
    }

    /**
     * Uses the same checks and order as requestAddStore, but sends the store id instead of the
     * user id.
     */
    private void requestEditStore() {
        if(TextUtils.isEmpty(editStoreName.getText()))
        {
            Toast.makeText(EditStoreActivty.this, "门店名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editContact.getText()))
        {
            Toast.makeText(EditStoreActivty.this, "联系人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editPhone.getText())||!TextTools.isMobile(editPhone.getText().toString()))
        {
            Toast.makeText(EditStoreActivty.this, "联系人电话格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(areaText.getText()))
        {
            Toast.makeText(EditStoreActivty.this, "所在区域不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(editAddress.getText()))
        {
            Toast.makeText(EditStoreActivty.this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", ""+bean.getId());
        params.put("type", ""+currentStoreType.getValue());
        params.put("name", editStoreName.getText().toString());
        params.put("personChange", editContact.getText().toString());
        params.put("personPhone", editPhone.getText().toString());
        params.put("state", opt1tx);
        params.put("city", opt2tx);
        params.put("district", opt3tx);
        params.put("address", editAddress.getText().toString());
        // If the user never picks an address again, these stay null and are not sent.
        if (latitude != null)
            params.put("latitude", latitude);
        if (longitude != null)
            params.put("longitude", longitude);
        homePageApi.getService().editUserStore(params).enqueue(new BaseRequestCallBack("EditStoreActivty") {
            @Override
            public void dealWithSuccess(Object data)
            {
                Toast.makeText(EditStoreActivty.this, "修改成功！", Toast.LENGTH_SHORT).show();
                EditStoreActivty.this.setResult(Activity.RESULT_OK);
                EditStoreActivty.this.finish();
            }
            @Override
            public void dealWithError(String error)
            {
                Toast.makeText(EditStoreActivty.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                EditStoreActivty.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                // On a token error this screen opens LoginActivity rather than the parent's
                // LoginPreActivity, and stays open underneath.
                startActivity(new Intent(EditStoreActivty.this, LoginActivity.class));
            }
        });
    }

    /**
     * Skips form validation: only the record id is sent, and success finishes with RESULT_OK just
     * as an edit does.
     */
    private void requestDeleteStore() {
        showLoading();
        homePageApi.getService().delUserStore(""+bean.getId()).enqueue(new BaseRequestCallBack("EditStoreActivty") {
            @Override
            public void dealWithSuccess(Object data)
            {
                Toast.makeText(EditStoreActivty.this, "删除成功！", Toast.LENGTH_SHORT).show();
                EditStoreActivty.this.setResult(Activity.RESULT_OK);
                EditStoreActivty.this.finish();
            }
            @Override
            public void dealWithError(String error)
            {
                Toast.makeText(EditStoreActivty.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                EditStoreActivty.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(EditStoreActivty.this, LoginActivity.class));
            }
        });
    }

    public void tipDialog(){
        //创建删除确认对话框
        new BaseNoticeDialog.Builder(this, "确定", "确认删除门店吗？", "删除之后将无法挽回！", new BaseNoticeDialog.OnConfirmListener() {
            @Override
            public void onClick(Dialog dialog) {
                requestDeleteStore();
            }
        }, new BaseNoticeDialog.OnCancelListener() {
            @Override
            public void onClick(Dialog dialog) {

            }
        }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent handler runs first. It sets its own coordinates and area text, and it still
        // handles request code 1025. This override then sets this class's coordinates, which are
        // the values requestEditStore sends.
        super.onActivityResult(requestCode, resultCode, data);
        if(1 == requestCode)
        {
            if(Activity.RESULT_OK == resultCode)
            {
                if(data!=null)
                {
                    editAddress.setText(data.getStringExtra("selectAddress"));
                    opt1tx = data.getStringExtra("sheng");
                    opt2tx = data.getStringExtra("shi");
                    opt3tx = data.getStringExtra("qu");
                    String tx = opt1tx+opt2tx+opt3tx;
                    areaText.setText(tx);
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                }
            }
        }
    }
}
