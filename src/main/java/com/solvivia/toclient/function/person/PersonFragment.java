/*
 * Drives the signed-in user's personal-center screen. It binds the layout's rows and badges, sends
 * each tap to the matching screen, and fills the profile and pending-payment card from network
 * calls. onLoad and a RefrushUserEvent on the EventBus both reach requestUserDetail through
 * doAllRequest; it stores the fetched user through LoginManager, and fillUserData then redraws
 * from that stored copy. Each onResume calls waitPay, whose result fills the pending-order card
 * and may start a one-second countdown held in disposables; when the countdown ends, waitPay runs
 * again. onResume and onPause send page enter and exit analytics events, and onDestroy unregisters
 * from EventBus and stops the countdown.
 */
package com.solvivia.toclient.function.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solvivia.toclient.R;
import com.solvivia.toclient.databinding.FragmentPersonBinding;
import com.solvivia.toclient.dialog.ShowPhonePermissionDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.address.ChooseAddressListActivity;
import com.solvivia.toclient.function.base.BaseFragment;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.bill.MybillContainActivity;
import com.solvivia.toclient.function.coupon.CouponListActivity;
import com.solvivia.toclient.function.invoice.InvoiceActivity;
import com.solvivia.toclient.function.invoice.InvoiceListV2Activity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.login.LoginPreActivity;
import com.solvivia.toclient.function.mall.BuyOrderDetailActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.message.MessageActivity;
import com.solvivia.toclient.function.order.OrderListNewActivity;
import com.solvivia.toclient.function.order.OrderServiceActivity;
import com.solvivia.toclient.function.pay.PayGoodsBillActivity;
import com.solvivia.toclient.function.record.RecordListActivity;
import com.solvivia.toclient.function.setting.SettingActivity;
import com.solvivia.toclient.function.video.VideoTrainActivity;
import com.solvivia.toclient.http.bean.CountMessageData;
import com.solvivia.toclient.http.bean.LoginData;
import com.solvivia.toclient.http.bean.WaitPayBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.response.CreGoodsBillBean;
import com.solvivia.toclient.http.response.UserDetailResponse;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.rxbus.event.RefrushUserEvent;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.CommonUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonFragment extends BaseFragment {
    private LinearLayout itemMessage;
    private LinearLayout itemReceiveAddress, itemInvoiceList, itemSet, itemCustome, itemInvoice, itemVideo;
    private LinearLayout itemBill, itemCoupon, itemContractContent;
    private TextView textSeeAllOrders, msg_no_unreadWaitPay, msg_no_unreadWaitDeliver, msg_no_unreadWaitReceive, msg_no_unreadHaveDone, userName, userMobile;
    private ViewGroup item0Bg, item1Bg, item2Bg, item4Bg;
    private ImageView headImage;
    /**
     * Wrapper around the Api service used by the request methods; it is created in init and tied
     * to the fragment lifecycle until doRecyle removes it.
     */
    private LifeCycleApi<Api> homePageApi;
    /**
     * Holds the inflated layout only so init can return its root; doRecyle sets it to null.
     */
    private FragmentPersonBinding _binding;
    private static final String TAG = "PersonFragment";
    /**
     * Both request codes lead to the same profile refresh in onActivityResult when the result is
     * RESULT_OK.
     */
    private static final int REQUEST_EIDT_USER = 99;
    private static final int REQUEST_AUTH_VERIFY = 100;
    private ConstraintLayout item5Bg, cc_time;
    private LinearLayout ll_complaint, item_complaint;
    private TextView tv_state, tv_time, tv_pay;
    private ImageView ivRedPoint, ivProduct, iv_persion, iv_phone;
    private TextView tv_maintainSalesUserName, tv_relateTime;
    /**
     * Holds the countdown subscription started by startCountdown. It is replaced rather than
     * reused after disposal, because RxJava disposes anything added to an already disposed
     * CompositeDisposable at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set on every onResume and read in onPause to work out how long, in milliseconds, the page
     * stayed in front.
     */
    private Long openTime = 0L;

    /**
     * Page identifier sent with every page enter and exit analytics event.
     */
    private String pageCode = "my";

    @Override
    protected View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The API wrapper is built before the view so that every request method can use it once
        // loading starts.
        homePageApi = new LifeCycleApi<Api>(Api.class);
        // Registering it as a lifecycle observer lets the wrapper react to this fragment's
        // lifecycle events.
        getLifecycle().addObserver(homePageApi);
        // attachToParent is false because the fragment container attaches the returned root
        // itself.
        _binding = FragmentPersonBinding.inflate(inflater, container, false);
        return _binding.getRoot();
    }


    @Override
    protected void findControls(View parent) {
        // Sets up the loading indicator that showLoading and stopLoading toggle during requests.
        initLoading(parent);
        // Registers for onMessageEvent. It is paired with the unregister in onDestroy, so the bus
        // does not keep a reference to a destroyed fragment.
        EventBus.getDefault().register(PersonFragment.this);
        itemReceiveAddress = parent.findViewById(R.id.itemReceiveAddress);
        itemInvoiceList = parent.findViewById(R.id.itemInvoiceList);
        itemContractContent = parent.findViewById(R.id.itemContractContent);
        itemBill = parent.findViewById(R.id.itemBill);
        headImage = parent.findViewById(R.id.iv_persion_icon);
        userName = parent.findViewById(R.id.tv_name);
        userMobile = parent.findViewById(R.id.tv_phone);
        textSeeAllOrders = parent.findViewById(R.id.textSeeAllOrders);
        item0Bg = parent.findViewById(R.id.itemWaitPay);
        item1Bg = parent.findViewById(R.id.itemWaitReceive);
        item2Bg = parent.findViewById(R.id.itemHaveDone);
        item4Bg = parent.findViewById(R.id.itemWaitDeliver);
        itemCustome = parent.findViewById(R.id.itemCustome);
        itemInvoice = parent.findViewById(R.id.item_invoice);
        itemSet = parent.findViewById(R.id.item_set);
        msg_no_unreadWaitPay = parent.findViewById(R.id.msg_no_unreadWaitPay);
        msg_no_unreadWaitDeliver = parent.findViewById(R.id.msg_no_unreadWaitDeliver);
        msg_no_unreadWaitReceive = parent.findViewById(R.id.msg_no_unreadWaitReceive);
        msg_no_unreadHaveDone = parent.findViewById(R.id.msg_no_unreadHaveDone);
        itemMessage = parent.findViewById(R.id.item_message);
        itemCoupon = parent.findViewById(R.id.itemCoupon);
        item5Bg = parent.findViewById(R.id.item5Bg);
        itemVideo = parent.findViewById(R.id.item_video);
        tv_pay = parent.findViewById(R.id.tv_pay);
        tv_state = parent.findViewById(R.id.tv_state);
        tv_time = parent.findViewById(R.id.tv_time);
        cc_time = parent.findViewById(R.id.cc_time);
        ivProduct = parent.findViewById(R.id.iv_product);
        ivRedPoint = parent.findViewById(R.id.iv_red_point);
        // The ll_eva view is kept as ll_complaint; tapping it opens ComplaintActivity in onClick.
        ll_complaint = parent.findViewById(R.id.ll_eva);
        item_complaint = parent.findViewById(R.id.item_complaint);
        iv_persion = parent.findViewById(R.id.iv_persion);
        tv_maintainSalesUserName = parent.findViewById(R.id.tv_maintainSalesUserName);
        tv_relateTime = parent.findViewById(R.id.tv_relateTime);
        iv_phone = parent.findViewById(R.id.iv_phone);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the pending-payment card on every resume, so it shows current data after the
        // user comes back from an order or payment screen.
        waitPay();
        // The timestamp is kept both as the enter event value and as the start point for the stay
        // time computed in onPause.
        openTime = System.currentTimeMillis();
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter", openTime.toString(), pageCode, "", AnalyticsUserIdUtils.getUserId(mContext), "android"));
    }

    @Override
    public void onPause() {
        super.onPause();
        Long closeTime = System.currentTimeMillis();
        // Stay time is the pause time minus openTime; for example, resuming at 1000000 and pausing
        // at 1004500 sends "4500".
        Long stayTime = closeTime - openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit", String.valueOf(System.currentTimeMillis()), pageCode, stayTime.toString(), AnalyticsUserIdUtils.getUserId(mContext), "android"));
    }




    @Override
    protected void setListener(View parent) {
        // Every row below is routed to this fragment's onClick. cc_time and tv_pay are not
        // registered here; waitPay binds them to throttled click streams once order data arrives.
        super.setListener(parent);
        itemReceiveAddress.setOnClickListener(this);
        itemInvoiceList.setOnClickListener(this);
        itemContractContent.setOnClickListener(this);
        itemBill.setOnClickListener(this);
        headImage.setOnClickListener(this);
        textSeeAllOrders.setOnClickListener(this);
        item0Bg.setOnClickListener(this);
        itemCustome.setOnClickListener(this);
        item1Bg.setOnClickListener(this);
        item2Bg.setOnClickListener(this);
        item4Bg.setOnClickListener(this);
        itemInvoice.setOnClickListener(this);
        itemSet.setOnClickListener(this);
        itemMessage.setOnClickListener(this);
        itemCoupon.setOnClickListener(this);
        itemVideo.setOnClickListener(this);
        ll_complaint.setOnClickListener(this);
        item_complaint.setOnClickListener(this);
        iv_phone.setOnClickListener(this);
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Detaches the API wrapper and releases the binding so the view hierarchy is not held past
        // recycling.
        getLifecycle().removeObserver(homePageApi);
        _binding = null;
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the switch then selects a target screen by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.itemInvoiceList://发票记录
                startActivity(new Intent(mContext, InvoiceActivity.class));
                break;
            case R.id.itemCoupon:  //优惠券
                startActivity(new Intent(mContext, CouponListActivity.class));
                break;
            case R.id.itemBill://我的账单
                startActivity(new Intent(mContext, MybillContainActivity.class));
                break;

            case R.id.itemContractContent://收货地址
                startActivity(new Intent(mContext, ChooseAddressListActivity.class));
                break;
            case R.id.itemReceiveAddress://租赁记录
                RecordListActivity.Companion.jump(mContext);
                break;
            case R.id.textSeeAllOrders://全部订单
                // Each order entry passes a status to the order list: 0 for all orders, 1 waiting
                // for payment, 2 waiting for delivery and 3 waiting for receipt, as the case
                // comments show.
                OrderListNewActivity.Companion.JumpByStatus(mContext, 0);
                break;
            case R.id.itemWaitPay://待付款
                OrderListNewActivity.Companion.JumpByStatus(mContext, 1);
                break;
            case R.id.itemCustome://客服
                // With CALL_PHONE already granted, the support number is fetched and dialed at
                // once. Otherwise a floating explanation popup is shown and no call is placed.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    cusServicePhone();
                } else {
                    showPhonePermission();
                }
                // The customer-service click is logged whether or not the permission was granted.
                AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("click", String.valueOf(System.currentTimeMillis()), "customerService", "", AnalyticsUserIdUtils.getUserId(mContext), "android"));
                break;
            case R.id.itemWaitReceive://待收货
                OrderListNewActivity.Companion.JumpByStatus(mContext, 3);
                break;
            case R.id.itemHaveDone://售后服务
                OrderServiceActivity.Companion.jump(mContext, "");
                break;
            case R.id.itemWaitDeliver://待发货
                OrderListNewActivity.Companion.JumpByStatus(mContext, 2);
                break;

            case R.id.iv_persion_icon:  //编辑用户
                // Started for a result so that onActivityResult can reload the profile after a
                // successful edit.
                startActivityForResult(new Intent(mContext, EditUserActivity.class), REQUEST_EIDT_USER);
                break;
            case R.id.item_invoice: //发票服务
                InvoiceListV2Activity.Companion.jump(mContext);
                AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("click", String.valueOf(System.currentTimeMillis()), "invoiceManage", "", AnalyticsUserIdUtils.getUserId(mContext), "android"));
                break;
            case R.id.item_set: //设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.item_message: //消息列表
                MessageActivity.Companion.jump(mContext);
                break;
            case R.id.item_video: //视频培训
                VideoTrainActivity.Companion.jump(mContext);
                break;
            case R.id.ll_eva:
                ComplaintActivity.Companion.jump(mContext);
                break;
            case R.id.item_complaint:
                ComplaintListActivity.Companion.jump(mContext);
                break;
            case R.id.iv_phone:
                // The permission is requested directly here, and only onGranted is handled, so a
                // denial makes nothing happen. When granted, it dials the maintaining
                // salesperson's account taken from the stored user.
                XXPermissions.with(mContext).permission(Manifest.permission.CALL_PHONE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        CommonUtils.TelWithPhone(SolviviaApplication.instance(), LoginManager.getInstance().getUserInfo(mContext).getMaintainSalesUserAccount());
                    }
                });
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or failed edit or verification does not refetch, so the shown profile stays
        // as it was.
        if (requestCode == REQUEST_EIDT_USER || requestCode == REQUEST_AUTH_VERIFY) {
            if (resultCode == Activity.RESULT_OK) {
                requestUserDetail();
            }
        }
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // The first load goes through doAllRequest, the same path that the refresh event uses.
        doAllRequest();
    }

    private void shoeMessageUnReadCount(int unReadCount) {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }


    private void fillUserData() {
        // Reads the copy saved by requestUserDetail, not the response itself. With no stored user,
        // every view keeps its earlier content.
        LoginData.User user = LoginManager.getInstance().getUserInfo(mContext);
        if (user != null) {
            MyGlideEngine.createGlideEngine().loadCircleImage(mContext, user.getDefaultImg(), headImage);
            String mobilePhone = user.getAccount();
            // Accounts longer than 7 characters keep their first 3 and last 4 characters, so
            // "12345678901" is shown as "123****8901". Shorter accounts are shown unchanged.
            if (user.getAccount().length() > 7) {
                mobilePhone = mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(mobilePhone.length() - 4, mobilePhone.length());
            }
            userName.setText(user.getName());
            userMobile.setText(mobilePhone);

            // The maintaining-salesperson card appears only when the user has a non-empty
            // salesperson name. If the name is missing, the card is hidden and its text and image
            // are left as they were.
            if (TextUtils.isEmpty(user.getMaintainSalesUserName())) {
                item5Bg.setVisibility(View.GONE);
            } else {
                tv_maintainSalesUserName.setText(user.getMaintainSalesUserName());
                // Shows the relate time inside a sentence saying since when this person has been
                // the user's maintaining salesperson.
                tv_relateTime.setText("于" + user.getRelateTime() + "成为您的维护销售");
                item5Bg.setVisibility(View.VISIBLE);
                MyGlideEngine.createGlideEngine().loadCircleImage(mContext, user.getMaintainSalesUserImage(), iv_persion);
            }
        }
    }


    /**
     * 显示各状态订单数
     */
    private void showOrderCount(HashMap<String, String> map) {
        // Keys "1", "2", "3" and "4" feed the wait-pay, wait-deliver, wait-receive and done
        // badges. A value of "0" hides its badge, and any other value is shown as it is; "5" makes
        // the badge visible with the text 5. A missing key or a null map leaves that badge
        // untouched.
        if (null != map && null != map.get("1")) {
            String payNo = map.get("1");
            msg_no_unreadWaitPay.setVisibility(TextUtils.equals(payNo, "0") ? View.GONE : View.VISIBLE);
            msg_no_unreadWaitPay.setText(payNo);
        }
        if (null != map && null != map.get("2")) {
            String sendNo = map.get("2");
            msg_no_unreadWaitDeliver.setVisibility(TextUtils.equals(sendNo, "0") ? View.GONE : View.VISIBLE);
            msg_no_unreadWaitDeliver.setText(sendNo);
        }
        if (null != map && null != map.get("3")) {
            String waitNo = map.get("3");
            msg_no_unreadWaitReceive.setVisibility(TextUtils.equals(waitNo, "0") ? View.GONE : View.VISIBLE);
            msg_no_unreadWaitReceive.setText(waitNo);
        }
        // The done badge alone is hidden first, so it disappears whenever key "4" is missing or
        // the map is null.
        msg_no_unreadHaveDone.setVisibility(View.GONE);
        if (null != map && null != map.get("4")) {
            String billNo = map.get("4");
            msg_no_unreadHaveDone.setVisibility(TextUtils.equals(billNo, "0") ? View.GONE : View.VISIBLE);
            msg_no_unreadHaveDone.setText(billNo);
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the refresh and the view updates it
     * causes happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefrushUserEvent event) {
        doAllRequest();
    }


    private void doAllRequest() {
        // All refreshes currently come down to reloading the user detail.
        requestUserDetail();
    }

    private void showPhonePermission() {
        // Shows a draggable full-size floating window pinned to the top. Once its layout is
        // inflated, it opens a ShowPhonePermissionDialog through XPopup with no shadow, destroyed
        // on dismiss. Both the popup callback and the dialog listener are helper objects that
        // receive this fragment.
        EasyFloat.with(mContext)
                .setLayout(R.layout.float_top_permission_camera_dialog, view -> new XPopup.Builder(mContext)
                        .setPopupCallback(new PersonFragmentPermissionPopupCallback(this))
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(new ShowPhonePermissionDialog(mContext, new PersonFragmentPhonePermissionDialogListener(this))).show())
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }

    //请求未读消息数
    private void requestMessageUnReadCount() {
        LoginData.User user = LoginManager.getInstance().getUserInfo(mContext);
        if (user == null) {
            return;
        }
        homePageApi.getService().countMessage().enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                CommonResponse msg = (CommonResponse) response;
                Object o = msg.getData();
                if (o instanceof CountMessageData) {
                    CountMessageData countMessageData = (CountMessageData) o;
                    shoeMessageUnReadCount(countMessageData.getAllUnread());
                }
            }

            @Override
            public void dealWithError(String showMessage) {
                toast(showMessage);
            }

            @Override
            public void tokenWithError(String code) {
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }
        });

    }

    //订单数
    public void requestOrderCount() {
        // Without a stored user there is no id to query, so no request is sent.
        LoginData.User user = LoginManager.getInstance().getUserInfo(mContext);
        if (user == null) {
            return;
        }
        // The user id is turned into a string by concatenating it with an empty string before it
        // is sent to countOrder.
        homePageApi.getService().countOrder("" + user.getId()).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                CommonResponse msg = (CommonResponse) response;
                Object o = msg.getData();
                // The data is used only when it arrived as a HashMap. Its values are taken as
                // strings and passed to showOrderCount; any other data shape changes nothing.
                if (o instanceof HashMap) {
                    HashMap<String, String> map = (HashMap<String, String>) o;
                    showOrderCount(map);
                }
            }

            @Override
            public void dealWithError(String showMessage) {
                Toast.makeText(mContext, showMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String code) {
                // A token error shows a re-login toast and opens the pre-login screen.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                // The fragment's own loading indicator is cleared once the base callback's end
                // handling has run.
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }

    //更新用户信息
    public void requestUserDetail() {
        // Without a stored user there is no id to query, so no request is made and the profile
        // stays as it is.
        LoginData.User user = LoginManager.getInstance().getUserInfo(mContext);
        if (user == null) {
            return;
        }
        homePageApi.getService().getUserDetail(user.getId() + "").enqueue(new BaseRequestCallBack<UserDetailResponse>(TAG) {
            @Override
            public void dealWithSuccess(Object response) {
                UserDetailResponse msg = (UserDetailResponse) response;
                if (msg != null) {
                    // The fresh data replaces the stored user first, because fillUserData reads
                    // only from LoginManager.
                    LoginManager.getInstance().saveUserInfo(mContext, msg.getData());
                    fillUserData();
                } else {
                    return;
                }
            }

            @Override
            public void dealWithError(String showMessage) {
                // Any error message from the callback is shown as a short toast.
                Toast.makeText(mContext, showMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void tokenWithError(String code) {
                // A token error shows a re-login toast and opens LoginPreActivity.
                toast("登录状态异常请重新登录");
                startActivity(new Intent(getActivity(), LoginPreActivity.class));
            }

            @Override
            public void stopLoadingInEnd() {
                super.stopLoadingInEnd();
                stopLoading();
            }
        });
    }

    final void cusServicePhone() {
        // Builds a fresh service through KRetrofitFactory, runs the call on the io scheduler and
        // delivers callbacks on the main thread, where toasts and activity starts are allowed.
        KRetrofitFactory.createService(Api.class).cusServicePhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<String>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<String> entity) {
                        String phone = entity.getData();
                        // The number in the response data is dialed through the application
                        // context, not the fragment context.
                        CommonUtils.TelWithPhone(SolviviaApplication.instance(), phone);
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<String> entity) {
                        toast(entity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // An expired login opens LoginActivity.
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    private void waitPay() {
        KRetrofitFactory.createService(Api.class).waitPay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<WaitPayBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator is shown when the request starts and cleared in
                        // hideLoading.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<WaitPayBean> entity) {
                        // With no pending order data, only the countdown area is hidden; the other
                        // card views keep their earlier content.
                        if (entity.getData() != null) {
                            tv_state.setText(entity.getData().getStatusShowName());
                            // Both click streams are subscribed again on every successful
                            // response. throttleFirst keeps only the first tap in each one-second
                            // window, so a fast double tap opens one screen.
                            RxView.clicks(cc_time)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe(aVoid -> {
                                        BuyOrderDetailActivity.Companion.jump(mContext, entity.getData().getPayOrderNo());
                                    });
                            RxView.clicks(tv_pay)
                                    .throttleFirst(1, TimeUnit.SECONDS)
                                    .subscribe(aVoid -> {
                                        // Copies the coupon price, discount price, order number
                                        // and total price into a CreGoodsBillBean and passes it to
                                        // the payment screen as JSON.
                                        CreGoodsBillBean creGoodsBillBean = new CreGoodsBillBean(entity.getData().getCouponPrice(),
                                                entity.getData().getDiscountPrice(), entity.getData().getPayOrderNo(),
                                                entity.getData().getTotalPrice());
                                        PayGoodsBillActivity.jump(mContext, new Gson().toJson(creGoodsBillBean));
                                    });
                            // An empty or "0" leftTime hides the countdown. Any other value is
                            // parsed as whole seconds, so "90" counts down from 90; a value that
                            // is not a number makes parseLong throw.
                            if (TextUtils.isEmpty(entity.getData().getLeftTime()) || "0".equals(entity.getData().getLeftTime())) {
                                cc_time.setVisibility(View.GONE);
                            } else {
                                startCountdown(Long.parseLong(entity.getData().getLeftTime()));
                                cc_time.setVisibility(View.VISIBLE);
                            }
                            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, entity.getData().getSpuUrl(), ivProduct);
                            // The red point shows whether something is waiting for delivery.
                            if (entity.getData().getHasWaitDelivery()) {
                                ivRedPoint.setVisibility(View.VISIBLE);
                            } else {
                                ivRedPoint.setVisibility(View.GONE);
                            }
                        } else {
                            cc_time.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<WaitPayBean> entity) {
                        toast(entity.getMessage());
                        // On a code error the toast is shown and the countdown area hidden;
                        // onFailure only shows the toast.
                        cc_time.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    private void stopCountdown() {
        // Cancels any running countdown before the next one starts.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();  // 取消所有任务
        }
        // A new container is needed because a disposed one would dispose anything added later.
        disposables = new CompositeDisposable();
    }


    public void startCountdown(long seconds) {
        // Stopping first keeps at most one countdown writing to tv_time.
        stopCountdown();
        if (disposables != null) {
            // interval with no initial delay emits 0, 1, 2 and so on, once per second.
            // take(seconds + 1) with map(seconds - count) turns this into seconds down to 0; for 3
            // it emits 3, 2, 1, 0 and then completes. On an error the text becomes "00:00", and on
            // completion waitPay reloads the card, which may start a new countdown.
            disposables.add(
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(seconds + 1)
                            .map(count -> seconds - count)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    timeLeft -> tv_time.setText(formatTime(timeLeft)),
                                    error -> tv_time.setText("00:00"),
                                    () -> {
                                        waitPay();
                                    }
                            )
            );
        }
    }

    public String formatTime(long seconds) {
        // Splits seconds into hours, minutes and seconds; 3725 becomes "01 : 02 : 05". Hours are
        // not wrapped at 24, so 90000 becomes "25 : 00 : 00".
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format("%02d : %02d : %02d", hours, minutes, secs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus to balance the register in findControls.
        EventBus.getDefault().unregister(PersonFragment.this);
        // Stops any running countdown so that its completion cannot call waitPay after the
        // fragment is destroyed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();  // 取消所有任务
        }
    }


}
