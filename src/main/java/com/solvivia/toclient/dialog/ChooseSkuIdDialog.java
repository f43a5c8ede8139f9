/*
 * Shows a bottom sheet where the user picks one option from each of up to three option groups and
 * a quantity, reprices on the server after every change, and then asks the server to prepare an
 * order. onCreate fills each group's grid from the constructor lists, preselects each group's
 * first option and records it in a one-element selection list. Item taps, the plus and minus
 * buttons and the quantity editor change that state and then call calcPrice. calcPrice and
 * gotoOrder build the same request map from the selection lists and the quantity text.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.mall.CreateBuyOrderActivity;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.MallGoodsSpuOut;
import com.solvivia.toclient.http.response.PrepareOrderBean;
import com.solvivia.toclient.http.response.PriceBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.ui.adapter.ChooseSkuItemAdapter;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.PhoneUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择商品规格
 */
public class ChooseSkuIdDialog extends BottomPopupView {

    /**
     * Options for the first group, shown in recySku; a null or empty list hides that grid and its
     * tab.
     */
    private List<MallGoodsSpuOut> mData;
    /**
     * Options for the second group; the chosen option also supplies the image loaded into ivGoods.
     */
    private List<MallGoodsSpuOut> mGoodsSpuData;
    /**
     * Payment options for the third group; a null or empty list hides that group for the life of
     * the dialog, even when a first-group option later calls for one.
     */
    private List<MallGoodsSpuOut> mPayMethod;
    /**
     * An adapter stays null when its list is empty; only item taps on a shown grid use it.
     */
    private ChooseSkuItemAdapter mAdapter, mAdapter2, mAdapter3;
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    TextView tvNum;
    /**
     * Each selection list holds zero or one element, because every item tap clears it before
     * adding, and the request maps read only element 0. An empty list leaves its key out of the
     * request.
     */
    private List<MallGoodsSpuOut> mallSkuOneList = new ArrayList<>();
    private List<MallGoodsSpuOut> mallSkuTwoList = new ArrayList<>();
    private List<MallGoodsSpuOut> mallSkuThreeList = new ArrayList<>();
    /**
     * Payment option set aside while the chosen first-group option takes none; it goes back into
     * mallSkuThreeList only if that list is still empty when the group is shown again.
     */
    private MallGoodsSpuOut hiddenPayMethod;
    private TextView tvPrice, tvMin, tvMoney, tvOrder;
    /**
     * The plus and minus handlers set this to true, and a request's hideLoading sets it back to
     * false, so further plus or minus taps are ignored while a price request is outstanding.
     */
    private boolean clickerAble = false;
    private ImageView ivGoods, ivAdd, ivMin;
    private LoadingPopupView loadingDialog;
    /**
     * Only the order button's label depends on this; both labels lead to the same gotoOrder
     * request.
     */
    private boolean isCoupon = true;

    /**
     * The lists are stored as given, not copied; onCreate sets selected flags on their elements
     * and hands them to the adapters.
     */
    public ChooseSkuIdDialog(Context context, ClickListenerInterface clickListenerInterface,
                             List<MallGoodsSpuOut> mData, List<MallGoodsSpuOut> mGoodsSpuData, List<MallGoodsSpuOut> payMethod, Boolean isCoupon) {
        super(context);
        this.mContext = context;
        this.clickListenerInterface = clickListenerInterface;
        this.mData = mData;
        this.mGoodsSpuData = mGoodsSpuData;
        this.mPayMethod = payMethod;
        this.isCoupon = isCoupon;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recySku = (RecyclerView) findViewById(R.id.recy);
        RecyclerView recyGoods = (RecyclerView) findViewById(R.id.recy_goods);
        RecyclerView recyPayMethod = (RecyclerView) findViewById(R.id.recy_paymethon);

        TextView tvTab1 = (TextView) findViewById(R.id.tv_tab1);
        TextView tvTab2 = (TextView) findViewById(R.id.tv_tab2);
        TextView tvTab3 = (TextView) findViewById(R.id.tv_tab3);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        tvNum = (TextView) findViewById(R.id.tv_num);
        // The quantity lives only in this TextView and starts at 1. The add and minus handlers
        // parse it with Integer.parseInt and ignore the tap when the text is past the int range.
        tvNum.setText("1");
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvMin = (TextView) findViewById(R.id.tv_min);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        ivMin = (ImageView) findViewById(R.id.iv_min);
        tvOrder = (TextView) findViewById(R.id.tv_create_order);

        if (isCoupon) {
            tvOrder.setText("领券购买");
        } else {
            tvOrder.setText("去下单");
        }

        RxView.clicks(ivClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    dismiss();
                });

        // throttleFirst drops further taps for one second after the first, so a quick double tap
        // cannot send two order requests.
        RxView.clicks(tvOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(obj -> {
                    gotoOrder();
                    // The event is recorded as soon as gotoOrder has started its request, whether
                    // or not that request later succeeds.
                    AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("click", String.valueOf(System.currentTimeMillis()), "goPlaceOrderButton", "", AnalyticsUserIdUtils.getUserId(mContext), "android"));
                });
        RxView.clicks(ivAdd)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    if (!clickerAble) {
                        clickerAble = true;
                        int num;
                        try {
                            num = Integer.parseInt(tvNum.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // No request is sent on an unparsable number, so the flag is cleared
                            // here instead of by hideLoading.
                            clickerAble = false;
                            return;
                        }
                        // Example: with "3" shown, a tap writes "4" and calcPrice sends num "4";
                        // further taps are ignored until that request's hideLoading clears
                        // clickerAble.
                        num++;
                        tvNum.setText(String.valueOf(num));
                        calcPrice();
                    }
                });
        //数量
        RxView.clicks(tvNum)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    //数量
                    new XPopup.Builder(mContext).isDestroyOnDismiss(false)
                            .autoOpenSoftInput(true)
                            .asCustom(new InPutCountDialog(mContext, new InPutCountDialog.ClickListenerInterface() {
                                @Override
                                public void clickTab(String str) {
                                    // The count dialog opens with the current quantity text; the
                                    // string it returns is shown as is and priced right away. This
                                    // path does not touch clickerAble.
                                    tvNum.setText(str);
                                    calcPrice();
                                }
                            }, tvNum.getText().toString().trim())).show();
                });
        RxView.clicks(ivMin)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    if (!clickerAble) {
                        clickerAble = true;
                        int num;
                        try {
                            num = Integer.parseInt(tvNum.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            clickerAble = false;
                            return;
                        }
                        // The quantity stops at 1. With "2" shown, a tap writes "1" and reprices.
                        // With "1" shown, a toast appears, the text is left alone, and the flag is
                        // cleared here because no request is sent.
                        if (num <= 1) {
                            ToastUtils.showToast(mContext, "商品数量最少为1");
                            clickerAble = false;
                            return;
                        }
                        num--;
                        tvNum.setText(String.valueOf(num));
                        calcPrice();
                    }
                });
        // The loading popup is built once per dialog and reused, and only gotoOrder shows it. It
        // ignores outside touches and the back key, so it stays up until that request's
        // hideLoading.
        loadingDialog = new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .isRequestFocus(false)
                .asLoading("");
        // Each group is set up the same way: a three-column grid, a single-select tap handler,
        // then its first option preselected and recorded as the starting selection.
        if (mData != null && !mData.isEmpty()) {
            mAdapter = new ChooseSkuItemAdapter();
            recySku.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
            recySku.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mallSkuOneList.clear();
                    // Clearing every flag before setting the tapped one keeps one option marked,
                    // and the whole grid is redrawn because the old and new rows both change.
                    for (MallGoodsSpuOut info : mAdapter.getData()) {
                        info.setSelected(false);
                    }
                    MallGoodsSpuOut info = (MallGoodsSpuOut) adapter.getData().get(position);
                    info.setSelected(true);
                    mallSkuOneList.add(info);
                    mAdapter.notifyDataSetChanged();
                    // The value "0" means this first-group option takes no payment method, so the
                    // payment group is hidden. The selection in mallSkuThreeList is set aside so it
                    // is not sent, and restored when the group is shown again, which happens only
                    // if payment options exist.
                    if ("0".equals(info.getNeedPayMethod())) {
                        tvTab3.setVisibility(View.GONE);
                        recyPayMethod.setVisibility(View.GONE);
                        if (!mallSkuThreeList.isEmpty()) {
                            hiddenPayMethod = mallSkuThreeList.get(0);
                            mallSkuThreeList.clear();
                        }
                    } else {
                        if (mPayMethod != null && !mPayMethod.isEmpty()) {
                            tvTab3.setVisibility(View.VISIBLE);
                            recyPayMethod.setVisibility(View.VISIBLE);
                            if (mallSkuThreeList.isEmpty() && hiddenPayMethod != null) {
                                mallSkuThreeList.add(hiddenPayMethod);
                            }
                        }
                    }
                    calcPrice();
                }
            });
            // tvTab1 takes the first option's frameName as the group title and keeps it when
            // another option is tapped.
            mData.get(0).setSelected(true);
            mAdapter.setNewData(mData);
            tvTab1.setText(mData.get(0).getFrameName());
            mallSkuOneList.add(mData.get(0));
            // The payment group is hidden here before its adapter exists; hiddenPayMethod is
            // filled later, when the payment list is processed.
            if ("0".equals(mData.get(0).getNeedPayMethod())) {
                tvTab3.setVisibility(View.GONE);
                recyPayMethod.setVisibility(View.GONE);
            }
        } else {
            tvTab1.setVisibility(View.GONE);
            recySku.setVisibility(View.GONE);
        }

        if (mGoodsSpuData != null && !mGoodsSpuData.isEmpty()) {
            mAdapter2 = new ChooseSkuItemAdapter();
            recyGoods.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
            recyGoods.setAdapter(mAdapter2);
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mallSkuTwoList.clear();
                    for (MallGoodsSpuOut info : mAdapter2.getData()) {
                        info.setSelected(false);
                    }
                    MallGoodsSpuOut info = (MallGoodsSpuOut) adapter.getData().get(position);
                    info.setSelected(true);
                    // The product image follows the chosen second-group option.
                    MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, info.getSpuUrls(), ivGoods);
                    mallSkuTwoList.add(info);
                    mAdapter2.notifyDataSetChanged();
                    calcPrice();
                }
            });
            mGoodsSpuData.get(0).setSelected(true);
            mAdapter2.setNewData(mGoodsSpuData);
            // tvTab2 likewise keeps the first option's frameName.
            tvTab2.setText(mGoodsSpuData.get(0).getFrameName());
            mallSkuTwoList.add(mGoodsSpuData.get(0));
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, mGoodsSpuData.get(0).getSpuUrls(), ivGoods);
        } else {
            tvTab2.setVisibility(View.GONE);
            recyGoods.setVisibility(View.GONE);
        }

        if (mPayMethod != null && !mPayMethod.isEmpty()) {
            mAdapter3 = new ChooseSkuItemAdapter();
            recyPayMethod.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
            recyPayMethod.setAdapter(mAdapter3);
            mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mallSkuThreeList.clear();
                    for (MallGoodsSpuOut info : mAdapter3.getData()) {
                        info.setSelected(false);
                    }
                    MallGoodsSpuOut info = (MallGoodsSpuOut) adapter.getData().get(position);
                    info.setSelected(true);
                    mallSkuThreeList.add(info);
                    mAdapter3.notifyDataSetChanged();
                    calcPrice();
                }
            });
            mPayMethod.get(0).setSelected(true);
            mAdapter3.setNewData(mPayMethod);
            tvTab3.setText(mPayMethod.get(0).getFrameName());
            // This depends on the first group having been set up above. If the first group's
            // preselected option takes no payment method, the first payment option is parked in
            // hiddenPayMethod and not sent, though it is still drawn as selected.
            if (!mallSkuOneList.isEmpty() && "0".equals(mallSkuOneList.get(0).getNeedPayMethod())) {
                hiddenPayMethod = mPayMethod.get(0);
            } else {
                mallSkuThreeList.add(mPayMethod.get(0));
            }
        } else {
            tvTab3.setVisibility(View.GONE);
            recyPayMethod.setVisibility(View.GONE);
        }


        // One price request with the preselected options and quantity "1" fills the price fields
        // when the sheet opens.
        calcPrice();
    }

    public interface ClickListenerInterface {

        public void clickTab(String str);
    }

    //计价
    final void calcPrice() {
        HashMap map = new HashMap<>();
        if (mallSkuOneList != null && !mallSkuOneList.isEmpty()) {
            map.put("mallSkuOne", mallSkuOneList.get(0));
        }
        if (mallSkuTwoList != null && !mallSkuTwoList.isEmpty()) {
            map.put("mallSkuTwo", mallSkuTwoList.get(0));
        }
        if (mallSkuThreeList != null && !mallSkuThreeList.isEmpty()) {
            map.put("mallSkuThree", mallSkuThreeList.get(0));
        }
        map.put("num", tvNum.getText().toString().trim());
        KRetrofitFactory.createService(Api.class).calcPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<PriceBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        // This releases the plus and minus lock after a price request.
                        clickerAble = false;
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<PriceBean> result) {
                        // sellerPrice goes to tvPrice, discountPrice into the savings line and
                        // totalPrice to tvMoney; the strings are shown as returned.
                        tvPrice.setText(result.getData().getSellerPrice());
                        tvMin.setText("已享受更低优惠，共减免¥" + result.getData().getDiscountPrice());
                        tvMoney.setText(result.getData().getTotalPrice());
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<PriceBean> result) {
                        // Server errors and transport failures only show a toast, and the previous
                        // price text stays on screen.
                        ToastUtils.showToast(mContext, result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Both requests give "2" from getExpireLoginCode and open LoginActivity
                        // from onExpireLogin; the sheet is not dismissed.
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Sends the same map that calcPrice builds from the current selections and quantity.
     */
    private void gotoOrder() {
        HashMap map = new HashMap<>();
        if (mallSkuOneList != null && !mallSkuOneList.isEmpty()) {
            map.put("mallSkuOne", mallSkuOneList.get(0));
        }
        if (mallSkuTwoList != null && !mallSkuTwoList.isEmpty()) {
            map.put("mallSkuTwo", mallSkuTwoList.get(0));
        }
        if (mallSkuThreeList != null && !mallSkuThreeList.isEmpty()) {
            map.put("mallSkuThree", mallSkuThreeList.get(0));
        }
        map.put("num", tvNum.getText().toString().trim());
        KRetrofitFactory.createService(Api.class).gotoOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<PrepareOrderBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The blocking loading popup covers the request from its start until
                        // hideLoading.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        // This also clears the plus and minus lock before closing the loading
                        // popup.
                        clickerAble = false;
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<PrepareOrderBean> result) {
                        // The prepared order reaches CreateBuyOrderActivity as a Gson JSON string.
                        // The sheet closes only on success; on an error it stays open and shows a
                        // toast.
                        CreateBuyOrderActivity.Companion.jump(mContext,
                                new Gson().toJson(result.getData()));
                        dismiss();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<PrepareOrderBean> result) {
                        ToastUtils.showToast(mContext, result.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of the screen height, truncated by the cast: 1999 px gives 1399.3,
        // so 1399.
        return (int) (PhoneUtils.getScreenHeight(mContext) * 0.7);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_sku_id;   //自定义布局
    }

    private void showLoading() {
        // The isShow checks make showLoading and stopLoading do nothing when the popup is already
        // in that state.
        if (loadingDialog != null && !loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }

    private void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
