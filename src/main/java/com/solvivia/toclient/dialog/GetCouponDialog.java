/*
 * Shows a centered coupon popup built from a CollectCouponBean: the amount with a small currency
 * sign and large digits, the expiry text and the coupon type. The close icon only dismisses, while
 * the use button calls the listener's clickTab and then dismisses.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.response.CollectCouponBean;
import com.lxj.xpopup.core.CenterPopupView;

public class GetCouponDialog extends CenterPopupView {
    private ClickListenerInterface clickListenerInterface;

    private CollectCouponBean mData;


    public interface ClickListenerInterface {
        /**
         * Fired only by the use button, never by the close icon.
         */
        void clickTab();

    }

    public GetCouponDialog(Context context, ClickListenerInterface clickListenerInterface, CollectCouponBean data) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        mData = data;
    }

    @Override
    protected int getImplLayoutId() {

        return R.layout.dialog_get_coupon;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvPrice = findViewById(R.id.tv_price);
        // The sign sits at index 0; e.g. an amount of 20 gives "¥20", with index 0 at 24 and
        // indices 1 to 2 at 52, the true flag making both sizes dip, not pixels.
        SpannableString spannableString = new SpannableString("¥" + mData.getFreeAmount());
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(24, true);
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 金额数字使用更大的字号
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(52, true);
        spannableString.setSpan(span2, 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString);

        TextView tvDate = findViewById(R.id.tv_date);
        tvDate.setText(mData.getExpireDesc());

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        View tvUse = findViewById(R.id.tv_use);
        tvUse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismissal, so it is called while the popup is still
                // showing.
                clickListenerInterface.clickTab();
                dismiss();
            }
        });

        TextView tvType = findViewById(R.id.tv_type);
        tvType.setText(mData.getCouponType());
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
    }
}
