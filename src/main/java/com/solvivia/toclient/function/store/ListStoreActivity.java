/*
 * Shows the signed-in user's stores in a paged list with pull-to-refresh, and can also be opened
 * in a select mode through JumpBySelect, which sets the "selectStore" extra that init reads and
 * findControls hands to ListStoreAdapter. init creates the LifeCycleApi and registers it as a
 * lifecycle observer, and doRecyle unregisters it. onLoad, a swipe refresh, and an OK result from
 * the add or edit screen all reload page 1, while scrolling to the end asks for currentPage + 1.
 * requestListStore records the page before sending the request; its callback replaces the adapter
 * data for page 1 and appends for any later page.
 */
package com.solvivia.toclient.function.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ListUserStoreData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListUserStoreResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.ListStoreAdapter;

import java.util.HashMap;

/**
 * 功能: 门店列表页面
 */
public class ListStoreActivity extends BaseActivity {

    private static final String TAG = "ListStoreActivity";

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on the ADD and EDIT
     * codes, and REQUEST_SELECT_STORE is the code callers get their result back under.
     */
    public static final int REQUEST_SELECT_STORE = 1;
    public static final int REQUEST_ADD_STORE = 2;
    public static final int REQUEST_EDIT_STORE = 3;

    private RecyclerView recy;
    private ListStoreAdapter mAdapter;
    private SwipeRefreshLayout refresh;

    /**
     * Page of the most recent request; it is assigned when the request is sent, not when it
     * succeeds, and the scroll listener derives its load-more threshold from it.
     */
    private int currentPage;
    /**
     * Sent to the server as pageSize and also used in the load-more threshold currentPage *
     * PAGE_SIZE - 1.
     */
    public final static int PAGE_SIZE = 20;
    private LinearLayoutManager layoutManager;
    /**
     * True only when opened through JumpBySelect; otherwise the intent extra defaults to false.
     */
    private boolean isSelectStore;
    private TextView title2;
    /**
     * Lifecycle-aware wrapper whose getService() supplies the Api used by requestListStore.
     */
    private LifeCycleApi<Api> homePageApi;

    /**
     * Opens this screen in select mode; the picked result returns to the caller's onActivityResult
     * under REQUEST_SELECT_STORE.
     */
    public static void JumpBySelect(Activity activity){
        Intent intent = new Intent(activity,ListStoreActivity.class);
        intent.putExtra("selectStore",true);
        activity.startActivityForResult(intent,REQUEST_SELECT_STORE);
    }

    /**
     * Fragment variant: it uses the fragment's host activity as the Intent context and starts the
     * activity through the fragment, so the result comes back to the fragment's onActivityResult.
     */
    public static void JumpBySelect(Fragment fragment){
        Intent intent = new Intent(fragment.getActivity(),ListStoreActivity.class);
        intent.putExtra("selectStore",true);
        fragment.startActivityForResult(intent,REQUEST_SELECT_STORE);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_list_store);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        isSelectStore = getIntent().getBooleanExtra("selectStore", false);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Undoes the addObserver call made in init, so the Api wrapper stops following this
        // activity's lifecycle.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        recy = findViewById(R.id.recy);
        //适配器
        mAdapter = new ListStoreAdapter(this,isSelectStore);
        refresh = findViewById(R.id.refresh);
    }

    @Override
    protected void initControls() {
        super.initControls();
        layoutManager = new LinearLayoutManager(this);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mAdapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.color_0A84FF));
    }

    @Override
    protected void setHeader() {
        super.setHeader();
        title2 = findViewById(R.id.title2);
        title2.setText("添加");
        title2.setVisibility(View.VISIBLE);
        // The add screen is started for a result, so returning RESULT_OK causes onActivityResult
        // to reload page 1.
        title2.setOnClickListener((view -> {
            //添加门店页面
            Intent addStoreIntent = new Intent(this, AddStoreActivity.class);
            startActivityForResult(addStoreIntent, REQUEST_ADD_STORE);
        }));
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("门店");
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        //请求门店列表
        requestListStore(1);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any other request codes leave the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ADD_STORE || requestCode == REQUEST_EDIT_STORE) {
                //重新拉列表数据
                requestListStore(1);
            }
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is hidden immediately; the loading view shown by requestListStore
            // takes its place while the request runs.
            refresh.setRefreshing(false);
            requestListStore(1);
        });
        recy.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This runs on every scroll state change, idle included, and loads more only when
                // both conditions hold.
                int position = layoutManager.findLastVisibleItemPosition();

                // Loads more only if the last item is visible and the list holds at least a full
                // set of pages so far. Example: with currentPage 1 and 20 items, the last position
                // 19 meets both 19 >= 19 tests, so page 2 is requested. If page 1 returned only 12
                // items, position 11 < 19 and nothing more is requested. Once page 2 is requested,
                // currentPage is already 2, so position 19 no longer passes 39 and the same page
                // is not requested again.
                if (position >= recyclerView.getLayoutManager().getItemCount() - 1 &&
                        position >= currentPage * PAGE_SIZE - 1) {
                    //如果滑动到了最后一项,请求下一页
                    requestListStore(currentPage + 1);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    //请求门店列表
    private void requestListStore(int pageNo) {
        // Set before the call goes out, so the scroll listener's threshold moves at once and
        // further scroll events don't request this page again while it loads.
        currentPage = pageNo;
        showLoading();
        String userId = LoginManager.getInstance().getUserId(ListStoreActivity.this);
        // Every value is sent as a String because the request map is String to String, so the page
        // numbers are concatenated with "".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", PAGE_SIZE + "");
        homePageApi.getService().listUserStore(map)
                .enqueue(new BaseRequestCallBack(TAG) {

                    @Override
                    public void dealWithSuccess(Object o) {
                        /**请求成功*/
                        if (o instanceof ListUserStoreResponse) {
                            // Success objects of any other type are ignored, and a null data
                            // payload returns without touching the adapter.
                            ListUserStoreData data = ((ListUserStoreResponse) o).getData();
                            if (data == null)
                                return;
                            // Uses the pageNo parameter captured by this callback rather than
                            // currentPage, so replace or append depends on which page this
                            // response belongs to.
                            if (pageNo == 1) {
                                //替换门店列表数据即可
                                mAdapter.setData(data.getRecords());
                            } else {
                                //将新数据添加到现有列表
                                mAdapter.getmData().addAll(data.getRecords());
                            }
                            // A full refresh is used for both replace and append, so every row is
                            // rebound.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void dealWithError(String msg) {
                        // The server or network message is shown to the user unchanged; the list
                        // keeps its current contents.
                        Toast.makeText(ListStoreActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void stopLoadingInEnd() {
                        super.stopLoadingInEnd();
                        stopLoading();
                    }


                    @Override
                    public void tokenWithError(String msg) {
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(ListStoreActivity.this, LoginActivity.class));
                    }
                });

    }


}
