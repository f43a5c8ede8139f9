/*
 * Shows the signed-in user's invoice titles in a RecyclerView and opens the add and edit screens.
 * The list is requested on load with the user's id, and a successful response replaces the
 * adapter's data. Tapping a row passes its record to InvoiceTitleEditActivity under "invoiceData",
 * and the add button opens InvoiceTitleAddActivity. Both screens are started for a result, so a
 * RESULT_OK return reloads the list from the server.
 */
package com.solvivia.toclient.function.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListInvoiceData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListInvoiceResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.InvoiceTitleAdapter;

import java.util.HashMap;
import java.util.List;

public class InvoiceTitleListFragment extends BaseFragment {

    private static final String TAG = "InvoiceTitleListFragment";
    private RecyclerView recy;
    private LinearLayoutManager layoutManager;
    private InvoiceTitleAdapter mAdapter = null;
    private LifeCycleApi<Api> homePageApi;
    private View btnAdd;

    /**
     * Request codes that tell onActivityResult which screen returned; both codes lead to the same
     * reload.
     */
    private static final int REQUEST_ADD = 1;
    private static final int REQUEST_EDIT = 2;

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        // The layout manager and adapter are built here, before any views exist, and are attached
        // to the RecyclerView in initControls.
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new InvoiceTitleAdapter(mContext);
        return inflater.inflate(R.layout.fragment_invoice_title_list, container, false);
    }

    @Override
    protected void findControls(View view) {
        recy = view.findViewById(R.id.recy);
        btnAdd = view.findViewById(R.id.btnAdd);
        initLoading(view);
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestInvoiceTitleList();
    }

    @Override
    protected void setListener(View view) {
        super.setListener(view);
        mAdapter.setItemClickListener(new BaseItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes the adapter's current data, which holds the records from
                // the last successful load, so the cast matches what setData received.
                ListInvoiceData.ListInvoiceRecord bean = (ListInvoiceData.ListInvoiceRecord) mAdapter.getmData().get(position);
                Intent intent = new Intent(mContext, InvoiceTitleEditActivity.class);
                intent.putExtra("invoiceData", bean);
                startActivityForResult(intent, REQUEST_EDIT);
            }
        });
        btnAdd.setOnClickListener(view1 -> {
            startActivityForResult(new Intent(mContext, InvoiceTitleAddActivity.class), REQUEST_ADD);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the result is RESULT_OK and the code is REQUEST_ADD or REQUEST_EDIT. A
        // screen closed with back returns a different code and leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD || requestCode == REQUEST_EDIT)
                requestInvoiceTitleList();
        }
    }

    private void requestInvoiceTitleList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId(mContext));
        showLoading();
        homePageApi.getService().listInvoiceTitle(params).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object data) {
                // The list updates only for a ListInvoiceResponse with a non-null data body; any
                // other result leaves the current rows in place.
                if (data instanceof ListInvoiceResponse) {
                    ListInvoiceData invoiceData = ((ListInvoiceResponse) data).getData();
                    if (invoiceData == null) {
                        return;
                    }
                    List<ListInvoiceData.ListInvoiceRecord> list = invoiceData.getRecords();
                    // The records list replaces the adapter's data as a whole, and
                    // notifyDataSetChanged redraws every row rather than animating single changes.
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void dealWithError(String data) {
                Toast.makeText(mContext, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }
        });
    }
}
