/*
 * Shows the current user's saved products in a list that can be pulled to refresh. onLoad and each
 * pull call requestCollectList. It fetches the list for the logged-in user id through homePageApi
 * and hands the result to the adapter. An empty result shows an empty-state image and text instead
 * of the list. The API holder is attached to the activity lifecycle in init and detached in
 * doRecyle.
 */
package com.solvivia.toclient.function.buy;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ProductListResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.CollectListAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.List;

public class CollectListActivity extends BaseActivity {

    private static final String TAG = "CollectListActivity";
    private RecyclerView recy;
    private SwipeRefreshLayout refresh;
    private LinearLayoutManager layoutManager;
    private CollectListAdapter mAdapter;

    private LifeCycleApi<Api> homePageApi;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_collect_list);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("我的收藏");
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);

        // The layout manager and adapter are created here and attached to the list in
        // initControls.
        layoutManager = new LinearLayoutManager(this);
        mAdapter = new CollectListAdapter(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        recy = findViewById(R.id.recy);
        refresh = findViewById(R.id.refresh);
        initLoading();
    }

    @Override
    protected void initControls() {
        super.initControls();
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.color_0A84FF));
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener(){
        super.setListener();
        // The pull spinner is dismissed at once; the loading view opened by requestCollectList
        // shows progress instead.
        refresh.setOnRefreshListener(()->{
            refresh.setRefreshing(false);
            requestCollectList();
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestCollectList();
    }

    private void requestCollectList(){
        showLoading();
        // The list is fetched for the user id that LoginManager holds for this context.
        String userId = LoginManager.getInstance().getUserId(CollectListActivity.this);
        homePageApi.getService().listCollect(userId).enqueue(new BaseRequestCallBack(TAG) {

            @Override
            public void dealWithSuccess(Object response) {
                if(response instanceof ProductListResponse){
                    List<ProductListData> datas = ((ProductListResponse) response).getData();
                    // The adapter data is replaced before the empty check, so an empty result also
                    // clears the rows from an earlier load.
                    mAdapter.setData(datas);
                    mAdapter.notifyDataSetChanged();
                    // ValidateUtils.isListEmpty decides between the empty-collection picture and
                    // message and the normal list.
                    if(ValidateUtils.isListEmpty(datas)){
                        showEmpty(R.drawable.empty_collect, R.string.empty_collect);
                    } else {
                        hideEmpty();
                    }
                }
            }

            @Override
            public void dealWithError(String errorMsg) {
                Toast.makeText(CollectListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }

            // Hides the loading view opened at the start of requestCollectList once the call ends,
            // after the base handling.
            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }

            // A login-state error opens the login entry screen, and this activity is not finished.
            @Override
            public void tokenWithError(String errorMsg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(CollectListActivity.this, LoginPreActivity.class));
            }
        });
    }
}
