/*
 * Lists the current user's invoices in a RecyclerView. onLoad requests every invoice for the
 * logged-in user id, replaces the adapter's contents with the returned records, and toggles an
 * empty-state placeholder when there are none. The API wrapper observes the fragment's lifecycle
 * from init until doRecyle.
 */
package com.solvivia.toclient.function.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListInvoiceData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListInvoiceResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.InvoiceListAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.HashMap;
import java.util.List;

public class InvoiceListFragment extends BaseFragment {
    private static final String TAG = "OrderListFragment";

    private RecyclerView recy;
    private InvoiceListAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private LifeCycleApi<Api> homePageApi;

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The API wrapper, layout manager and adapter are created before the view is inflated;
        // initControls later attaches the last two to the RecyclerView found in findControls.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        layoutManager = new LinearLayoutManager(mContext);
        mAdapter = new InvoiceListAdapter();
        return inflater.inflate(R.layout.normal_recy_content, container, false);
    }

    @Override
    protected void findControls(View viewContent) {
        recy = viewContent.findViewById(R.id.recy);
        // The loading and empty-state views come from the same inflated layout, and showLoading
        // and showEmpty below use them.
        initLoading(viewContent);
        initEmpty(viewContent);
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
        requestInvoiceList();
    }

    private void requestInvoiceList() {
        HashMap<String, Object> params = new HashMap<>();

        // Only the user id is sent and no paging parameters, so the whole list for that user is
        // requested.
        params.put("userId", LoginManager.getInstance().getUserId(mContext));
        showLoading();
        homePageApi.getService().listInvoice(params).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object data) {
                //接口请求成功的处理
                if(data instanceof ListInvoiceResponse){
                    ListInvoiceData data1 = ((ListInvoiceResponse) data).getData();
                    // A null payload leaves both the list and the empty state as they were.
                    if(data1 != null){
                        List<ListInvoiceData.ListInvoiceRecord> records = data1.getRecords();
                        // Replaces rather than appends, so a reload does not duplicate rows. An
                        // empty or null record list shows the invoice placeholder, and anything
                        // else hides it.
                        mAdapter.setNewData(records);
                        if(ValidateUtils.isListEmpty(records)){
                            showEmpty(R.drawable.empty_invoice, R.string.empty_invoice);
                        }else{
                            hideEmpty();
                        }
                    }

                }
            }

            @Override
            public void dealWithError(String message) {
                //接口请求错误的处理
                Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            @Override
            public void tokenWithError(String message) {
                toast("登录状态异常请重新登录");
                // Unlike the invoice activities, which open LoginActivity, a token failure here
                // opens LoginPreActivity.
                Intent intent = new Intent(getActivity(), LoginPreActivity.class);
                startActivity(intent);
            }
        });
    }
}
