/*
 * Shows the signed-in user's shopping cart as a list, with a bottom bar that switches between
 * checkout mode (total price and checkout button) and edit mode (delete and add to favorite). The
 * current mode is held only in the text of the header's title2 button. requestData fetches the
 * cart on resume, when the fragment is shown again, on load, on pull-to-refresh and after each
 * successful edit or delete. Each fetch replaces the adapter's list and updates the empty view,
 * the total, the select-all control and the tab badge. Item selection is stored on the
 * ListShoppingCartData objects themselves, and isSelectAll is recomputed from them by
 * showTotalPrice. All requests go through a LifeCycleApi that is registered as a lifecycle
 * observer in init and removed in doRecyle.
 */
package com.solvivia.toclient.function.cart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.buy.CheckOutActivity;
import com.solvivia.toclient.function.home.MainHomeActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.CheckItemBean;
import com.solvivia.toclient.http.bean.EditCartRequestBean;
import com.solvivia.toclient.http.bean.ListShoppingCartData;
import com.solvivia.toclient.http.bean.ProductSku;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.ListShoppingCartResponse;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.ui.adapter.CartAdapter;
import com.solvivia.toclient.utils.ProductCalculateTool;
import com.solvivia.toclient.utils.TextTools;
import com.solvivia.toclient.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 购物车界面
 */
public class CartFragment extends BaseFragment {

    private static final String TAG = "CartFragment";
    private SwipeRefreshLayout refresh;
    private RecyclerView recy;
    private CartAdapter mAdapter;
    private ConstraintLayout bottomMenu;
    private LinearLayout chooseAllBg , editBg , checkBg;
    private View chooseAllIcon;
    private TextView chooseAllText;
    private TextView totalPrice;
    private TextView check , delete;
    private TextView addToFavorite;
    /**
     * Retrofit service wrapper tied to this fragment's lifecycle, used for every cart request.
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * Mirrors the select-all control; showSelectAllBg and showTotalPrice set it, and refreshData
     * passes it to the adapter along with new data.
     */
    private boolean isSelectAll;
    private TextView title2;
    /**
     * Total from the last showTotalPrice call on a non-empty list, kept as a string; the checkout
     * click compares it with "0".
     */
    private String price;


    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The wrapper observes the fragment lifecycle from creation; doRecyle detaches it again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mAdapter = new CartAdapter(mContext);
        return inflater.inflate(R.layout.fragment_cart , container , false);
    }


    @Override
    protected void findControls(View rootView) {
        initLoading(rootView);
        initEmpty(rootView);
        recy = rootView.findViewById(R.id.recy);
        bottomMenu = rootView.findViewById(R.id.bottomMenu);
        chooseAllBg = rootView.findViewById(R.id.chooseAllBg);
        editBg = rootView.findViewById(R.id.editBg);
        checkBg = rootView.findViewById(R.id.checkBg);
        chooseAllIcon = rootView.findViewById(R.id.chooseAllIcon);
        chooseAllText = rootView.findViewById(R.id.chooseAllText);
        totalPrice = rootView.findViewById(R.id.totalPrice);
        check = rootView.findViewById(R.id.check);
        addToFavorite = rootView.findViewById(R.id.addToFavorite);
        delete = rootView.findViewById(R.id.delete);
        title2 = rootView.findViewById(R.id.title2);
        refresh = rootView.findViewById(R.id.refresh);
    }

    @Override
    protected void initControls() {
        super.initControls();
        refresh.setColorSchemeColors(getResources().getColor(R.color.color_0A84FF));
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        recy.setAdapter(mAdapter);
        // Applies the bottom bar mode that matches title2's current text.
        showBottomContent();
    }

    @Override
    protected void setListener(View rootView) {
        super.setListener(rootView);
        refresh.setOnRefreshListener(() -> {
            // The swipe spinner is stopped at once; the loading indicator shown by requestData
            // covers the fetch instead.
            refresh.setRefreshing(false);
            requestData();
        });

        //空布局按钮 跳转首页
        setEmptyBtnClickListener(view -> ((MainHomeActivity)getActivity()).onTabChecked(0));

        title2.setOnClickListener(this);
        chooseAllBg.setOnClickListener(this);
        addToFavorite.setOnClickListener(this);
        delete.setOnClickListener(this);
        check.setOnClickListener(this);

        // Toggling any row recomputes the total and re-derives the select-all state; the position
        // argument is not used.
        mAdapter.setItemSelectListener(position -> showTotalPrice());
        // Quantity changes from a row go to the (position, num) overload, which posts the edit and
        // then refetches.
        mAdapter.setItemNumChangeListener(this::requestChangeItemNum);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume picks up cart changes made on other screens.
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only when the fragment becomes visible again are the light status bar restored and the
        // cart refetched; hiding it does nothing.
        if(!hidden){
            setLightStatusBar();
            requestData();
        }
    }

    @Override
    protected void setHeader(View headerView) {
        super.setHeader(headerView);
        View backArrow = headerView.findViewById(R.id.backArrow);
        TextView title = headerView.findViewById(R.id.title);
        // title2 starts as the edit label, which showBottomContent and onClick read as checkout
        // mode.
        title2.setText(R.string.edit);
        title2.setVisibility(View.VISIBLE);
        backArrow.setVisibility(View.GONE);
        title.setText(R.string.tab_cart);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Detaches the API wrapper so it no longer receives this fragment's lifecycle events.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        requestData();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id){
            case R.id.title2:{
                // A button reading edit means checkout mode, so a tap switches it to complete,
                // which puts the bar into edit mode, and the reverse.
                if(TextUtils.equals(mContext.getResources().getString(R.string.edit) , title2.getText().toString())){
                    title2.setText(R.string.complete);
                }else {
                    title2.setText(R.string.edit);
                }
                showBottomContent();
                break;
            }
            case R.id.chooseAllBg:{
                // With no items the tap only shows a toast; the select-all state stays unchanged.
                if(ValidateUtils.isListEmpty(mAdapter.getmData())){
                    toast("请先添加购物车商品！");
                    return;
                }
                // The flag is inverted first, then written onto every item; showTotalPrice
                // re-derives the flag from those items, which now all agree with it.
                showSelectAllBg(!isSelectAll);
                chooseAllItem(isSelectAll);
                showTotalPrice();
                break;
            }
            case R.id.delete:{
                // Deletion waits for the confirm button of the dialog, which calls
                // requestDeleteItem.
                tipDialog();
                break;
            }
            case R.id.check:{
                if(ValidateUtils.isListEmpty(mAdapter.getmData())){
                    toast("请先添加购物车商品！");
                    return;
                }
                // A total of exactly "0" is treated as nothing selected, so checkout is refused.
                if(price.equals("0")) {
                    toast("请选中要结算的商品！");
                    return;
                }
                GoCheckOut();
                break;
            }
        }
    }

    /**
     * 设置全选图标/文案颜色
     * @param isSelectAll
     */
    private void showSelectAllBg(boolean isSelectAll) {
        // Stores the flag as well as restyling, so a call here also changes the state that onClick
        // and refreshData read.
        this.isSelectAll = isSelectAll;
        if(isSelectAll){
            chooseAllIcon.setBackgroundResource(R.drawable.round_button_choose_solide);
            chooseAllText.setTextColor(mContext.getResources().getColor(R.color.color_0A84FF));
        }else {
            chooseAllIcon.setBackgroundResource(R.drawable.round_button_grey_bound);
            chooseAllText.setTextColor(mContext.getResources().getColor(R.color.color_6E695F));
        }
    }

    /**
     * 购物车结算去下单界面
     */
    private void GoCheckOut() {
        // Which cart rows become checkout items is decided inside ProductCalculateTool.
        List<CheckItemBean> checkItemBeans = ProductCalculateTool.coverCartBeanList2CheckOutBeanList(mAdapter.getmData());
        // The cast requires the tool to return an ArrayList, because putParcelableArrayListExtra
        // accepts only that type.
        ArrayList<CheckItemBean> beanList = (ArrayList<CheckItemBean>) checkItemBeans;
        Intent intent = new Intent(mContext , CheckOutActivity.class);
        intent.putParcelableArrayListExtra("check_out_item" , beanList);
        // Marks the checkout as started from the cart.
        intent.putExtra("cart2checkOut" , true);
        startActivity(intent);
    }

    /**
     * 计算云数据总价格
     */
    private void showTotalPrice() {
        List<ListShoppingCartData> datas = mAdapter.getmData();
        // With no data only the total text is cleared; price and isSelectAll keep their earlier
        // values.
        if(ValidateUtils.isListEmpty(datas)){
            totalPrice.setText("");
            return;
        }
        price = ProductCalculateTool.getTotalPriceInCart(datas);
        // The raw total is passed through TextTools.subZeroAndDot before it is placed in the
        // price_adapter string.
        totalPrice.setText(mContext.getResources().getString(R.string.price_adapter , TextTools.subZeroAndDot(price)));
        // Select-all follows the items, so selecting the last unselected row by hand turns the
        // select-all control on, and deselecting any row turns it off.
        boolean selectAll = ProductCalculateTool.isSelectAll(datas);
        if(selectAll){
            isSelectAll = true;
            showSelectAllBg(true);
        }else {
            isSelectAll = false;
            showSelectAllBg(false);
        }
    }

    /**
     * 全选/反选 组件中商品
     */
    private void chooseAllItem(boolean currentIsSelectItem) {
        List<ListShoppingCartData> mData = mAdapter.getmData();
        if(ValidateUtils.isListEmpty(mData)){
            return;
        }
        for (ListShoppingCartData item : mData) {
            // Selection lives on each item; a full notifyDataSetChanged redraws every row with its
            // new state.
            item.setSelected(currentIsSelectItem);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 设置底部view显示
     */
    private void showBottomContent() {
        // The edit label means checkout mode: the total and the checkout button are shown and the
        // total is refreshed. Any other label shows the delete and favorite bar.
        if(TextUtils.equals(mContext.getResources().getString(R.string.edit) , title2.getText().toString())){
            editBg.setVisibility(View.GONE);
            checkBg.setVisibility(View.VISIBLE);
            showTotalPrice();
        }else {
            editBg.setVisibility(View.VISIBLE);
            checkBg.setVisibility(View.GONE);
        }
    }

    /**
     * 加载购物车数据
     */
    public void requestData() {
        // Loading is shown before the login check; without a user id it is hidden again and no
        // fetch runs, so the current list stays.
        showLoading();
        String userId = LoginManager.getInstance().getUserId(mContext);
        if(TextUtils.isEmpty(userId)){
            stopLoading();
            return;
        }
        homePageApi.getService().listShoppingCart(userId).enqueue(new BaseRequestCallBack(TAG){
            @Override
            public void dealWithSuccess(Object data) {
                // Only a ListShoppingCartResponse updates the list and the badge; any other
                // success payload is ignored.
                if(data instanceof ListShoppingCartResponse){
                    if(data == null){
                        return;
                    }
                    refreshData(((ListShoppingCartResponse)data).getData());
                    // The badge counts cart rows, not item quantities; a null list gives 0.
                    showBottomRedCount(((ListShoppingCartResponse)data).getData());
                }
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(mContext , msg , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                CartFragment.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                // A token error sends the user to the login screen and leaves the list as it is.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity() , LoginActivity.class));
            }
        });
    }

    /**
     * 底部tab 显示购物车商品数
     * @param data
     */
    private void showBottomRedCount(List<ListShoppingCartData> data) {
        ((MainHomeActivity)getActivity()).showCartRedNum(null == data ? 0 : data.size());
    }


    /**
     * 删除购物车中商品
     */
    private void requestDeleteItem() {
        showLoading();
        // Collects the ids of the selected rows only; if none are selected the request is still
        // sent with an empty list.
        List idList = new ArrayList<>();
        List<ListShoppingCartData> mData = mAdapter.getmData();
        // An empty cart hides the loading indicator and sends no request.
        if(ValidateUtils.isListEmpty(mData)){
            stopLoading();
            return;
        }
        for (ListShoppingCartData bean : mData) {
            if(bean.isSelected()){
                idList.add(bean.getId());
            }
        }

        // The request body holds a single key, idList.
        HashMap<String ,List> params = new HashMap<>();
        params.put("idList" , idList);

        showLoading();
        homePageApi.getService().batchDelShoppingCart(params).enqueue(new BaseRequestCallBack(TAG){
            @Override
            public void dealWithSuccess(Object data) {
                // On success the cart is refetched and that fetch hides the loading indicator, so
                // it is not stopped here.
                requestData();
            }

            @Override
            public void dealWithError(String msg) {
                // No refetch follows an error, so the loading indicator is hidden here.
                Toast.makeText(mContext , msg , Toast.LENGTH_SHORT).show();
                CartFragment.this.stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                // Network failures also hide the loading indicator, because no refetch runs.
                CartFragment.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity() , LoginActivity.class));
            }
        });
    }


    /**
     * 修改购物车中某个商品的数量
     * @param num
     */
    private void requestChangeItemNum(int position , int num) {
        // The position comes from the adapter row, so it indexes the same list the adapter shows.
        ListShoppingCartData item = mAdapter.getmData().get(position);
        if(item == null){
            return;
        }
        ProductSku productSku = item.getProductSku();
        HashMap<String , Object> params = new HashMap<>();
        // The id is sent as a string and num as a number; the lease fields are copied from the
        // item unchanged, so only the quantity differs from the stored row.
        params.put("id" , item.getId() + "");
        params.put("num" , num);
        // The specifications key is left out when the item has no SKU, and otherwise carries the
        // SKU id as a string.
        if(productSku != null) {
            params.put("specifications", productSku.getId() + "");
        }
        params.put("leaseCycle" , item.getLeaseCycle());
        params.put("isLease" , item.isLease());
        params.put("leaseType" , item.getLeaseType());

        // The loading indicator is hidden either by the refetch after success or by the error and
        // failure handlers.
        showLoading();
        homePageApi.getService().editShoppingCart(params).enqueue(new BaseRequestCallBack(TAG){
            @Override
            public void dealWithSuccess(Object data) {
                requestData();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(mContext , msg , Toast.LENGTH_SHORT).show();
                CartFragment.this.stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                CartFragment.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity() , LoginActivity.class));
            }
        });

    }

    /**
     * 修改购物车商品属性
     * @param editCartRequestBean
     */
    public void requestChangeItemNum(EditCartRequestBean editCartRequestBean) {
        // Public overload that sends a prepared EditCartRequestBean for attribute changes, with
        // the same refetch and error handling as the quantity edit.
        showLoading();
        homePageApi.getService().editShoppingCart(editCartRequestBean).enqueue(new BaseRequestCallBack(TAG){
            @Override
            public void dealWithSuccess(Object data) {
                requestData();
            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(mContext , msg , Toast.LENGTH_SHORT).show();
                CartFragment.this.stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                CartFragment.this.stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity() , LoginActivity.class));
            }
        });
    }

    /**
     * 刷新购物车 数据
     * @param listShoppingCartDatas
     */
    private void refreshData(List<ListShoppingCartData> listShoppingCartDatas) {
        // The adapter receives the current select-all flag together with the fetched list.
        mAdapter.setData(isSelectAll , listShoppingCartDatas);
        mAdapter.notifyDataSetChanged();
        // An empty or null list shows the cart's empty view, whose button switches to the first
        // tab.
        if(ValidateUtils.isListEmpty(listShoppingCartDatas)){
            showEmpty(R.drawable.empty_cart, R.string.empty_cart, R.string.empty_btn_cart);
        }else {
            hideEmpty();
        }
        if(ValidateUtils.isListEmpty(listShoppingCartDatas)){
            // For an empty cart the select-all control is cleared; showTotalPrice then only clears
            // the total text.
            showSelectAllBg(false);
            showTotalPrice();
        }
        // For a non-empty cart this recomputes the total and re-derives select-all from the
        // fetched items.
        showTotalPrice();
    }


    /**
     * 提示弹窗
     */
    public void tipDialog() {
        // Arguments are the confirm label, the title, the message, then the confirm and cancel
        // listeners.
        BaseNoticeDialog.Builder builder = new BaseNoticeDialog.Builder(mContext , "删除" , "提示" , "确认将选中商品从购物车移除吗",
                new BaseNoticeDialog.OnConfirmListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // Confirming deletes every selected row through requestDeleteItem.
                        requestDeleteItem();
                    }
                }, new BaseNoticeDialog.OnCancelListener() {
            // Cancel runs no action of its own.
            @Override
            public void onClick(Dialog dialog) {

            }
        });
        // The dialog is built and shown on each delete tap.
        builder.create().show();
    }

}
