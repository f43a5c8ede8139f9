/*
 * Shows products in a two-column grid loaded from the server, filtered by an optional search word
 * and category id taken from the intent. The BaseActivity hooks split the work: init reads extras
 * and builds the API wrapper and adapter, findControls binds views, initControls attaches the
 * grid, setListener handles search, and onLoad shows loading and sends the request. The request
 * callback fills the adapter on success and clears the loading state in stopLoadingInEnd.
 */
package com.solvivia.toclient.function.purchase;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.ProductListData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ProductListResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.HomeGoodsAdapter;

import java.util.HashMap;
import java.util.List;

public class ProductListActivity extends BaseActivity {

    private static final String TAG = "ProductListActivity";

    protected LifeCycleApi<Api> homePageApi;
    protected RecyclerView recy;
    private EditText editSearch;
    private HomeGoodsAdapter mProductListAdapter;
    private String searchWord;
    /**
     * Category filter from the intent; 0, the default when the extra is missing, means no category
     * is sent.
     */
    private int productCateId;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_product_list);
    }

    @Override
    protected void init() {
        super.init();
        searchWord = getIntent().getStringExtra("searchWord");
        productCateId = getIntent().getIntExtra("productCatId", 0);
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registered as a lifecycle observer here and removed again in doRecyle.
        getLifecycle().addObserver(homePageApi);
        mProductListAdapter = new HomeGoodsAdapter(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        recy = (RecyclerView)findViewById(R.id.recy);
        editSearch = (EditText)findViewById(R.id.editSearch);
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Relies on findControls having found recy and on init having created the adapter before
        // this runs.
        recy.setLayoutManager(new GridLayoutManager(this, 2));
        recy.setAdapter(mProductListAdapter);
        if (!TextUtils.isEmpty(searchWord)) {
            editSearch.setText(searchWord);
        }
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void setListener() {
        super.setListener();
        editSearch.setOnKeyListener((view, i, event) -> {
            // Reacting only to ACTION_UP starts one search per Enter press rather than one per key
            // down and up. The search opens a new instance of this activity that carries only the
            // typed word, not the category id, and returning true consumes the key.
            if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_UP == event.getAction()) {
                Intent intent = new Intent(this, ProductListActivity.class);
                intent.putExtra("searchWord", editSearch.getText().toString());
                startActivity(intent);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        showLoading();
        requestProductList();
    }

    private void requestProductList() {
        HashMap<String, Object> map = new HashMap<>();
        // Query for listProduces: status is always 1, name is added only for a non-empty word, and
        // the category id is sent as a string only when nonzero. For example, searchWord "pump"
        // with id 0 gives {status=1, name=pump}.
        map.put("status", 1);
        if (!TextUtils.isEmpty(searchWord)) {
            map.put("name", searchWord);
        }
        if (productCateId != 0) {
            map.put("productCatId", "" + productCateId);
        }
        homePageApi.getService()
                .listProduces(map)
                .enqueue(new BaseRequestCallBack(TAG) {
                    @Override
                    public void dealWithSuccess(Object data) {
                        // Results of any other type are ignored; a match replaces the adapter's
                        // whole list and redraws every item.
                        if (data instanceof ProductListResponse) {
                            List<ProductListData> productListDataList = ((ProductListResponse) data).getData();
                            mProductListAdapter.setData(productListDataList);
                            mProductListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void dealWithError(String error) {
                        Toast.makeText(ProductListActivity.this, error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        ProductListActivity.this.stopLoading();
                    }

                    @Override
                    public void tokenWithError(String error) {
                        // On a token error the user sees a re-login message and LoginActivity
                        // opens on top of this screen, which is not finished.
                        ProductListActivity.this.toast("登录状态异常请重新登录");
                        startActivity(new Intent(ProductListActivity.this, LoginActivity.class));
                    }
                });
    }
}
