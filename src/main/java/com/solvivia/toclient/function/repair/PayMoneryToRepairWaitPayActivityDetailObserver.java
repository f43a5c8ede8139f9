/*
 * Turns a repair-order detail response into the state of PayMoneryToRepairWaitPayActivity. The
 * observer handles the request lifecycle (loading indicator, failure toasts, login expiry), and on
 * success it writes straight into the activity's views and fields. onSuccess first rebuilds the
 * fault media list and the map target. It then branches on the order status to choose which
 * panels, countdowns, buttons and app-bar listeners apply, and finally fills the fields every
 * status shares. Click handlers are bound with RxView and capture the response entity, so each
 * acts on the data from the load that bound it. The method ends by posting a
 * RefushRepairOrderListEvent on the default EventBus.
 */
package com.solvivia.toclient.function.repair;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.AppendMoneyDialog;
import com.solvivia.toclient.dialog.CancelOrderDialog;
import com.solvivia.toclient.dialog.ProcessListDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.message.ChatActivity;
import com.solvivia.toclient.function.pay.PayOrderActivity;
import com.solvivia.toclient.function.refund.RefundActivity;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.http.bean.ShowRepairDetailRxBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.rxbus.event.RefushRepairOrderListEvent;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.DateUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.ParseException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Result observer for one detail request; the activity supplies its views, adapter, map, countdown
 * helpers and saved state, and this class only drives them.
 */
class PayMoneryToRepairWaitPayActivityDetailObserver extends ExBaseObserver<BaseAppEntity<ShowRepairDetailRxBean>> {
    /**
     * Screen whose views and fields are written directly; the observer holds it for as long as the
     * observer itself is referenced.
     */
    final PayMoneryToRepairWaitPayActivity activity;

    PayMoneryToRepairWaitPayActivityDetailObserver(PayMoneryToRepairWaitPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public void onStart() {
        super.onStart();
        // The loading indicator goes up when the subscription starts and comes down in
        // hideLoading, so the two overrides must stay paired.
        activity.showLoading();
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public void hideLoading() {
        super.hideLoading();
        // Runs the base hideLoading first, then stops the activity's own indicator shown in
        // onStart.
        activity.stopLoading();
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public void onFailure(KRetrofitException e) {
        // Transport or parsing failures only show the exception message; no view is reset, so the
        // screen keeps whatever a previous successful load put there.
        activity.toast(e.getMessage());
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public void onExpireLogin() {
        // Opens the login screen without finishing this activity, so returning from login lands
        // back on this detail page.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public void onCodeError(BaseAppEntity<ShowRepairDetailRxBean> entity) {
        // A response that arrived but carries an error code shows the server's message text and
        // leaves the UI untouched.
        activity.toast(entity.getMessage());
    }

    @Override // com.solvivia.toclient.http.retrofit.ExBaseObserver
    public String getExpireLoginCode() {
        // Supplies the fixed string "2" through the base class's expire-login hook.
        return "2";
    }

    @Override
    public void onSuccess(final BaseAppEntity<ShowRepairDetailRxBean> entity) {
        // The list is rebuilt from scratch on every load, so a reload never duplicates media
        // entries.
        if (!activity.mData.isEmpty()) {
            activity.mData.clear();
        }
        // The video flag is reset before the check, so a reload without a video clears a flag left
        // by an earlier response.
        activity.selecImageAdapter.setContansVideo(false);
        if (!TextUtils.isEmpty(entity.getData().getFaultVideo())) {
            // The video entry is added before any image, so when a video exists it always sits
            // first in the adapter's list.
            ImageSelectData data1 = new ImageSelectData(true, "", "", true, entity.getData().getFaultVideo());
            activity.mData.add(data1);
            activity.selecImageAdapter.setContansVideo(true);
        }
        if (!TextUtils.isEmpty(entity.getData().getFaultImg())) {
            // Images arrive as one ';'-separated string, and each piece becomes its own entry; for
            // example "a.jpg;b.jpg" yields two entries. String.split drops trailing empty pieces,
            // so "a.jpg;" still yields one.
            String[] imgs = entity.getData().getFaultImg().split(";");

            for(String img:imgs){
                ImageSelectData data = new ImageSelectData(true, img, "", false, "");
                activity.mData.add(data);
            }
            // Passes the preview a one-element list whose single element is the whole image array.
            activity.selecImageAdapter.setPreviewData(Collections.singletonList(imgs));
        }
        // The adapter gets the rebuilt list and is redrawn once, after both the video and the
        // images are in place.
        activity.selecImageAdapter.setmData(activity.mData);
        activity.selecImageAdapter.notifyDataSetChanged();
        // targetLL must be set before any branch below moves the camera, and the location button
        // reads it at click time.
        activity.targetLL = new LatLng(entity.getData().getLatitude(), entity.getData().getLongitude());
        // throttleFirst lets only the first tap in each one-second window through; each tap
        // recentres the map on the order location at zoom 16.
        RxView.clicks(activity.ivLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.targetLL, 16f));
        });
        // Province, city and district names are joined with no separator.
        activity.tvArea.setText(entity.getData().getProvinceName() + entity.getData().getCityName() + entity.getData().getDistrictName());
        activity.tvPhone.setText(entity.getData().getLinkPhone());
        activity.tvName.setText(entity.getData().getLinkMan());
        activity.tvAddress.setText(entity.getData().getAddressName());
        // With no append cost the field is left as it was, not cleared.
        if (!TextUtils.isEmpty(entity.getData().getAppendCostSum())) {
            activity.appendCost.setText("-￥" + entity.getData().getAppendCostSum());
        }
        if (entity.getData().getStatus() == 0) {
            // 待支付
            activity.ccPhone.setVisibility(View.VISIBLE);
            activity.tvState.setText("待支付");
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.tvPay.setText("立即支付");
            // The map view is created once, from the saved state, before initMap sets up aMap; the
            // camera is moved only after that.
            if (activity.aMap == null) activity.mapView.onCreate(activity.savedInstanceStateBundel);
            // initMap runs on every load in this branch; aMap must be non-null after it, because
            // the next line dereferences it.
            activity.initMap();
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.targetLL, 16f));
            RxView.clicks(activity.tvPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // The payment screen receives the repair code, order id, remaining payment
                // countdown and order price taken from this response.
                PayOrderActivity.JUMP(activity, entity.getData().getRepairCode(), entity.getData().getId(), entity.getData().getPaymentCountdown(),entity.getData().getOrderPrice());
            });
            activity.tvPay.setVisibility(View.VISIBLE);
            activity.cancelOrder.setVisibility(View.VISIBLE);
            activity.tvPayTime.setText("请在");
            activity.tvPayTime3.setText("内支付，超时将自动取消订单");
            // The unpaid branch starts the payment countdown; every later status branch calls
            // stopCountDown, so a status change on reload ends it.
            activity.startCountDown(entity.getData().getPaymentCountdown());
            activity.tvDes.setVisibility(View.GONE);
            activity.ccCode.setVisibility(View.GONE);
            activity.repairInformation.setVisibility(View.GONE);
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
            // ccCode is hidden a second time here with no effect beyond the earlier call.
            activity.ccCode.setVisibility(View.GONE);
            RxView.clicks(activity.cancelOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // The cancel listener for unpaid orders gets the activity and the whole response,
                // so the cancel request can use this order's data.
                CancelOrderDialog dialog = new CancelOrderDialog(activity, new PayMoneryToRepairWaitPayActivityCancelUnpaidOrderListener(activity, entity));
                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            });

        } else if (entity.getData().getStatus() == 1) {
            // 待接单
            activity.stopCountDown();
            // In the awaiting-acceptance status the payment countdown is stopped before the basic
            // info is redrawn, and the acceptance countdown starts below instead.
            activity.otherRepairBasicInfo();
            activity.ccPhone.setVisibility(View.VISIBLE);
            activity.tvState.setText("待接单");
            activity.tvEdit.setVisibility(View.VISIBLE);
            activity.tvPay.setText("加小费");
            // Same map setup as the unpaid branch, but here the map view is also made visible
            // explicitly.
            if (activity.aMap == null) activity.mapView.onCreate(activity.savedInstanceStateBundel);
            activity.initMap();
            activity.mapView.setVisibility(View.VISIBLE);
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.targetLL, 16f));
            RxView.clicks(activity.tvPay).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // In this status the pay button opens the add-tip dialog instead of the payment
                // screen.
                AppendMoneyDialog dialog = new AppendMoneyDialog(activity, new PayMoneryToRepairWaitPayActivityAppendCostListener(activity));
                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            });
            activity.tvPay.setVisibility(View.VISIBLE);
            activity.cancelOrder.setVisibility(View.VISIBLE);
            RxView.clicks(activity.cancelOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // Uses the listener for orders not yet accepted, as opposed to the unpaid-order
                // listener bound in status 0.
                CancelOrderDialog dialog = new CancelOrderDialog(activity, new PayMoneryToRepairWaitPayActivityCancelUnacceptedOrderListener(activity, entity));
                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            });

            activity.tvPayTime.setText("剩余");
            activity.tvPayTime3.setText("无人接单，将关闭订单");
            // The acceptance countdown uses getOrderReceivingCountdown, a separate value from the
            // payment countdown.
            activity.startOrderCountDown(entity.getData().getOrderReceivingCountdown());
            activity.tvDes.setVisibility(View.GONE);
            activity.tvPersion.setText("接单将告知您，如长时间未接单，可加小费提高单价，现待师傅接单~");
            activity.ccCode.setVisibility(View.GONE);
            activity.repairInformation.setVisibility(View.GONE);
            activity.ccRefund.setVisibility(View.GONE);
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
        } else if (entity.getData().getStatus() == 2) {
            //已接单
            activity.stopCountDown();
            // Accepted, in-repair and finished orders stop both countdowns, so no timer from an
            // earlier status keeps running.
            activity.stopOrderCountDown();
            activity.ccPhone.setVisibility(View.VISIBLE);
            activity.tvState.setText("已接单");
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.cancelOrder.setVisibility(View.GONE);
            activity.tvPay.setVisibility(View.GONE);
            activity.tvDes.setText("维修师傅已接单，正在赶往维修点~");
            activity.tvDes.setVisibility(View.VISIBLE);
            // The day label comes from getDays(doorTime, now): 0 gives today, 1 gives tomorrow,
            // and any other value, negative ones included, gives the day after tomorrow. getDays
            // is evaluated again for the second test.
            if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 0) {
                activity.tvPayTime.setText("今天");
            } else if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 1) {
                activity.tvPayTime.setText("明天");
            } else {
                activity.tvPayTime.setText("后天");
            }
            try {
                // The colour is set before parsing, so if dateToStamp throws ParseException,
                // tvPayTime2 keeps its old text but in the primary colour.
                activity.tvPayTime2.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                // The door time is parsed to a timestamp and formatted back, turning the server's
                // date string into the display format stampToDate uses.
                activity.tvPayTime2.setText(DateUtil.stampToDate(DateUtil.dateToStamp(entity.getData().getDoorTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activity.tvPayTime3.setText("到店");
            activity.tvPayTime.setVisibility(View.VISIBLE);
            activity.tvPayTime2.setVisibility(View.VISIBLE);
            activity.tvPayTime3.setVisibility(View.VISIBLE);
            activity.tvPersion.setText("维修费用已完成支付，线下请勿支付任何费用");
            activity.tvCode.setText(entity.getData().getCoVerificationCode());
            activity.ccCode.setVisibility(View.VISIBLE);
            activity.tvBottom.setVisibility(View.VISIBLE);

            // An offset listener is added on each successful load in this status; earlier
            // listeners stay attached to the app bar.
            activity.appbar.addOnOffsetChangedListener(new PayMoneryToRepairWaitPayActivityCollapsedBarsListener(activity));
            activity.tvRefound.setText("申请退款");
            RxView.clicks(activity.tvRefound).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // The refund screen gets the order id kept on the activity, plus the free-refund
                // time, deduction rate and amounts, all taken from this response.
                RefundActivity.Companion.jump(activity, activity.orderId, entity.getData().getFreeRefundTime(), entity.getData().getDeductionsRate(), entity.getData().getOrderPrice(),entity.getData().getRefundAmount(),entity.getData().getDeductionTimeStr(),entity.getData().getDeductionAmount());
            });
            activity.repairInformation.setVisibility(View.VISIBLE);
            // setInformation receives the whole response to fill the repair information section
            // shown just above.
            activity.setInformation(entity);
            activity.ccRefund.setVisibility(View.GONE);
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
            if (activity.aMap == null) activity.mapView.onCreate(activity.savedInstanceStateBundel);
            activity.initMap();
            activity.mapView.setVisibility(View.VISIBLE);
            activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.targetLL, 16f));
            // The map is centred on the order location first, and the repairer's position is then
            // requested by the accepting user's id.
            activity.repairerPosition(entity.getData().getReceiptUserId());
        } else if (entity.getData().getStatus() == 3) {
            // Status 3 shares its layout with status 4: both show the in-repair state and hide the
            // map. They differ in the app-bar listener and in how the refund line is worded.
            activity.stopCountDown();
            activity.stopOrderCountDown();
            activity.ccPhone.setVisibility(View.VISIBLE);
            activity.tvState.setText("维修中");
            activity.mapView.setVisibility(View.GONE);
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.cancelOrder.setVisibility(View.GONE);
            activity.tvPay.setVisibility(View.GONE);
            activity.tvDes.setText("维修师傅正在维修中");
            activity.tvDes.setVisibility(View.VISIBLE);
            // Same day-label rule as the accepted branch: 0 is today, 1 is tomorrow, anything else
            // the day after tomorrow.
            if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 0) {
                activity.tvPayTime.setText("今天");
            } else if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 1) {
                activity.tvPayTime.setText("明天");
            } else {
                activity.tvPayTime.setText("后天");
            }
            try {
                activity.tvPayTime2.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                activity.tvPayTime2.setText(DateUtil.stampToDate(DateUtil.dateToStamp(entity.getData().getDoorTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activity.tvPayTime3.setText("到店");
            activity.tvPayTime.setVisibility(View.VISIBLE);
            activity.tvPayTime2.setVisibility(View.VISIBLE);
            activity.tvPayTime3.setVisibility(View.VISIBLE);
            activity.tvPersion.setText("维修费用已完成支付，线下请勿支付任何费用");
            activity.tvCode.setText(entity.getData().getCoVerificationCode());
            activity.ccCode.setVisibility(View.VISIBLE);
            activity.tvBottom.setVisibility(View.VISIBLE);

            // Uses a different app-bar listener class from statuses 2 and 4; the layout reaction
            // to scrolling depends on that class.
            activity.appbar.addOnOffsetChangedListener(new PayMoneryToRepairWaitPayActivitySettledToolbarListener(activity));
            activity.tvRefound.setText("申请退款");
            RxView.clicks(activity.tvRefound).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                RefundActivity.Companion.jump(activity, activity.orderId, entity.getData().getFreeRefundTime(), entity.getData().getDeductionsRate(), entity.getData().getOrderPrice(),entity.getData().getRefundAmount(),entity.getData().getDeductionTimeStr(),entity.getData().getDeductionAmount());
            });
            activity.repairInformation.setVisibility(View.VISIBLE);
            activity.setInformation(entity);
            // Refund status 1 shows the pending-refund panel, with the refund reason replacing the
            // in-repair description text.
            if (entity.getData().getRefundStatus() == 1) {
                activity.ccRefund.setVisibility(View.VISIBLE);
                activity.reFundState.setText("退款中");
                activity.tvDes.setText(entity.getData().getRefundReason());
                activity.tvDes.setVisibility(View.VISIBLE);
                try {
                    // The deduction rate is scaled by 100 for a percentage; a rate of 0.2 times
                    // 100 gives 20, shown before the "%)" suffix. If mulString throws
                    // IllegalAccessException, the refund line keeps its previous text.
                    activity.reFundMoney.setText("退款：+￥" + entity.getData().getRefundAmount() + "（扣款总额）" + (BigDecimalUtil.mulString(entity.getData().getDeductionsRate(), "100")) + "%)");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
        } else if (entity.getData().getStatus() == 4) {
            activity.stopCountDown();
            activity.stopOrderCountDown();
            activity.ccPhone.setVisibility(View.VISIBLE);
            activity.tvState.setText("维修中");
            // Status 4 matches status 3 except for its app-bar listener and a refund line without
            // the percentage.
            activity.mapView.setVisibility(View.GONE);
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.cancelOrder.setVisibility(View.GONE);
            activity.tvPay.setVisibility(View.GONE);
            activity.tvDes.setText("维修师傅正在维修中");
            activity.tvDes.setVisibility(View.VISIBLE);
            if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 0) {
                activity.tvPayTime.setText("今天");
            } else if (DateUtil.getDays(entity.getData().getDoorTime(), DateUtil.getNowDate()) == 1) {
                activity.tvPayTime.setText("明天");
            } else {
                activity.tvPayTime.setText("后天");
            }
            try {
                activity.tvPayTime2.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
                activity.tvPayTime2.setText(DateUtil.stampToDate(DateUtil.dateToStamp(entity.getData().getDoorTime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            activity.tvPayTime3.setText("到店");
            activity.tvPayTime.setVisibility(View.VISIBLE);
            activity.tvPayTime2.setVisibility(View.VISIBLE);
            activity.tvPayTime3.setVisibility(View.VISIBLE);
            activity.tvPersion.setText("维修费用已完成支付，线下请勿支付任何费用");
            activity.tvCode.setText(entity.getData().getCoVerificationCode());
            activity.ccCode.setVisibility(View.VISIBLE);
            activity.tvBottom.setVisibility(View.VISIBLE);

            // A separate listener class from the one status 3 uses, though both are added the same
            // way on each load.
            activity.appbar.addOnOffsetChangedListener(new PayMoneryToRepairWaitPayActivityCollapsedBottomBarListener(activity));
            activity.tvRefound.setText("申请退款");
            RxView.clicks(activity.tvRefound).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                RefundActivity.Companion.jump(activity, activity.orderId, entity.getData().getFreeRefundTime(), entity.getData().getDeductionsRate(), entity.getData().getOrderPrice(),entity.getData().getRefundAmount(),entity.getData().getDeductionTimeStr(),entity.getData().getDeductionAmount());
            });
            activity.repairInformation.setVisibility(View.VISIBLE);
            activity.setInformation(entity);
            // For a pending refund in status 4 only the amount is shown, with no deduction
            // percentage, so no BigDecimalUtil call and no try block are needed.
            if (entity.getData().getRefundStatus() == 1) {
                activity.ccRefund.setVisibility(View.VISIBLE);
                activity.reFundState.setText("退款中");
                activity.tvDes.setText(entity.getData().getRefundReason());
                activity.tvDes.setVisibility(View.VISIBLE);
                activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount() + "（扣款总额）");
            }
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
        } else if (entity.getData().getStatus() == 5) {
            // 完成订单
            activity.stopCountDown();
            activity.stopOrderCountDown();
            // The finished status hides the phone, map and map controls and shows the second call
            // icon, which opens the chat screen instead.
            activity.tvState.setText("已完成");
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.ccPhone.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            // ivMapBack is made INVISIBLE rather than GONE, so it still takes up its layout space.
            activity.ivMapBack.setVisibility(View.INVISIBLE);
            activity.ivCall.setVisibility(View.GONE);
            activity.ivLocation.setVisibility(View.GONE);
            activity.tvPress.setVisibility(View.GONE);
            // Finished orders add their own app-bar listener, like every status except 0 and 1.
            activity.appbar.addOnOffsetChangedListener(new PayMoneryToRepairWaitPayActivityFinishedToolbarListener(activity));
            activity.tvDes.setText("如有后续问题，请联系维修师傅意见达成一致~");
            activity.ivCall2.setVisibility(View.VISIBLE);
            RxView.clicks(activity.ivCall2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                ChatActivity.startChatActivity(activity);
            });


            activity.repairInformation.setVisibility(View.VISIBLE);
            activity.setInformation(entity);
            activity.tvTab6.setVisibility(View.VISIBLE);
            activity.finishTime.setVisibility(View.VISIBLE);
            // The finish time row appears only in this status; every other branch hides tvTab6 and
            // finishTime.
            activity.finishTime.setText(entity.getData().getFinishTime());
            // Refund status 2 shows success with the refund reason, and 3 shows failure with the
            // audit opinion. Any other refund status leaves the refund panel as it was.
            if (entity.getData().getRefundStatus() == 2) {
                activity.ccRefund.setVisibility(View.VISIBLE);
                activity.reFundState.setText("退款成功");
                activity.tvDes.setText(entity.getData().getRefundReason());
                activity.tvDes.setVisibility(View.VISIBLE);
                // A full refund shows only the amount. A partial one adds the deduction label and
                // the rate times 100, for example 0.15 gives 15.
                if (entity.getData().isFullRefund()) {
                    activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount());
                } else {
                    try {
                        activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount() + "（扣款总额）" + (BigDecimalUtil.mulString(entity.getData().getDeductionsRate(), "100")) + "%)");
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } else if (entity.getData().getRefundStatus() == 3) {
                activity.ccRefund.setVisibility(View.VISIBLE);
                activity.reFundState.setText("退款失败");
                activity.tvDes.setText(entity.getData().getAuditOpinion());
                activity.tvDes.setVisibility(View.VISIBLE);
                if (entity.getData().isFullRefund()) {
                    activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount());
                } else {
                    try {
                        // The failed partial-refund line carries a "+" before the currency sign,
                        // which the success wording in this branch does not.
                        activity.reFundMoney.setText("退款：+￥" + entity.getData().getRefundAmount() + "（扣款总额）" + (BigDecimalUtil.mulString(entity.getData().getDeductionsRate(), "100")) + "%)");
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }

        } else if (entity.getData().getStatus() == 8) {
            // 已取消
            activity.stopCountDown();
            // The cancelled status stops both countdowns and hides the phone, map and map
            // controls, as the finished branch does.
            activity.stopOrderCountDown();
            activity.tvEditOrder.setVisibility(View.GONE);
            activity.tvEdit.setVisibility(View.GONE);
            activity.ccPhone.setVisibility(View.GONE);
            activity.mapView.setVisibility(View.GONE);
            activity.ivMapBack.setVisibility(View.INVISIBLE);
            activity.ivCall.setVisibility(View.GONE);
            activity.ivLocation.setVisibility(View.GONE);
            activity.tvPress.setVisibility(View.GONE);
            activity.tvState.setText("已取消");
            // The description shows the server's cancel reason in place of a fixed message.
            activity.tvDes.setText(entity.getData().getCancelReason());
            activity.tvDes.setVisibility(View.VISIBLE);
            activity.ivCall2.setVisibility(View.VISIBLE);
            RxView.clicks(activity.ivCall2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                ChatActivity.startChatActivity(activity);
            });
            activity.repairInformation.setVisibility(View.GONE);
            // Only this branch makes the bottom layout visible, because its button is reused here
            // to place a new order.
            activity.ccBottomLayout.setVisibility(View.VISIBLE);
            activity.appbar.addOnOffsetChangedListener(new PayMoneryToRepairWaitPayActivityCancelledToolbarListener(activity));
            // The same button that requests a refund in other statuses reads as re-order here; its
            // click handler is rebound below.
            activity.tvRefound.setText("重新下单");
            activity.tvBottom.setVisibility(View.VISIBLE);
            RxView.clicks(activity.tvRefound).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                // The new order screen is prefilled with the map location, region names, contact
                // and address from the cancelled order. This screen then finishes, so Back does
                // not return to it.
                Intent intent = new Intent(activity, PayMoneryToRepairActivity.class);
                intent.putExtra("location", activity.targetLL);
                intent.putExtra("sheng", entity.getData().getProvinceName());
                intent.putExtra("shi", entity.getData().getCityName());
                intent.putExtra("qu", entity.getData().getDistrictName());
                intent.putExtra("receiverName", entity.getData().getLinkMan());
                intent.putExtra("receiverMobile", entity.getData().getLinkPhone());
                intent.putExtra("receiverAddress", entity.getData().getAddressName());
                activity.startActivity(intent);
                activity.finish();
            });
            // For a cancelled order, refund status 3 overrides the header text as well as showing
            // the failure in the refund panel.
            if (entity.getData().getRefundStatus() == 3) {
                activity.ccRefund.setVisibility(View.VISIBLE);
                activity.tvState.setText("退款中");
                activity.reFundState.setText("退款失败");
                activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount() + "（扣款总额）");
            } else if (entity.getData().getRefundStatus() == 2) {
                activity.tvState.setText("退款成功");
                activity.reFundState.setText("退款成功");
                activity.ccRefund.setVisibility(View.VISIBLE);
                if (entity.getData().isFullRefund()) {
                    activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount());
                } else {
                    try {
                        activity.reFundMoney.setText("退款：￥" + entity.getData().getRefundAmount() + "（扣款总额）" + (BigDecimalUtil.mulString(entity.getData().getDeductionsRate(), "100")) + "%)");
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Any other refund status hides the refund panel for cancelled orders.
                activity.ccRefund.setVisibility(View.GONE);
            }
            activity.tvTab6.setVisibility(View.GONE);
            activity.finishTime.setVisibility(View.GONE);
        }
        // Everything from here runs for every status, including values that match no branch above.
        // For such a status only these shared fields and handlers are refreshed.
        activity.tvFaults.setText(entity.getData().getFaultDesc());
        // The door cost is shown with a minus sign, like the append cost.
        activity.tvDoorCost.setText("-￥" + entity.getData().getDoorCost());
        activity.tvPrice.setText("￥" + entity.getData().getOrderPrice());
        activity.tvOrderNum.setText(entity.getData().getRepairCode());
        // The order type label is fixed text here and does not come from the response.
        activity.tvType.setText("其他报修");
        activity.tvDoorTime.setText(entity.getData().getDoorTime());
        activity.tvReleaseTime.setText(entity.getData().getReportTime());
        // The shop number shows the same repair code as tvOrderNum.
        activity.tvShopNum.setText(entity.getData().getRepairCode());
        // The receipt time row and its label are shown only when the server sent a receipt time.
        if (TextUtils.isEmpty(entity.getData().getReceiptTime())) {
            activity.tvTab5.setVisibility(View.GONE);
            activity.receiptTime.setVisibility(View.GONE);
        } else {
            activity.tvTab5.setVisibility(View.VISIBLE);
            activity.receiptTime.setVisibility(View.VISIBLE);
            activity.receiptTime.setText(entity.getData().getReceiptTime());
        }

        // Same rule for the report submit time: its row and label appear only when the value is
        // non-empty.
        if (TextUtils.isEmpty(entity.getData().getReportSubmitTime())) {
            activity.reportSubmitTime.setVisibility(View.GONE);
            activity.tvTab7.setVisibility(View.GONE);
        } else {
            activity.tvTab7.setVisibility(View.VISIBLE);
            activity.reportSubmitTime.setVisibility(View.VISIBLE);
            activity.reportSubmitTime.setText(entity.getData().getReportSubmitTime());
        }
        // The copy button puts the repair code from this response on the system clipboard, then
        // confirms with a toast.
        RxView.clicks(activity.tvCopy).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建ClipData对象
            //第一个参数只是一个标记，随便传入
            //第二个参数是要复制到剪贴板的文本
            ClipData clipData = ClipData.newPlainText("Label", entity.getData().getRepairCode());
            //传入clipData对象.
            cmb.setPrimaryClip(clipData);
            //Toast提示复制成功
            activity.toast("复制成功");
        });
        RxView.clicks(activity.processList).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The process dialog gets the process list from this response; it cannot be dragged,
            // and its height is 70% of the screen, so a 2000-pixel-tall screen gives 1400.
            ProcessListDialog dialog = new ProcessListDialog(activity, entity.getData().getProcessList());
            new XPopup.Builder(activity)
                    .autoOpenSoftInput(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .popupHeight((int) (ScreenUtil.getScreenHeight(activity)*0.7))
                    .asCustom(dialog)
                    .show();
        });
        // Posted after every successful load, whatever the status, so any subscriber to
        // RefushRepairOrderListEvent sees that a detail refresh has completed.
        EventBus.getDefault().post(new RefushRepairOrderListEvent());
    }
}
