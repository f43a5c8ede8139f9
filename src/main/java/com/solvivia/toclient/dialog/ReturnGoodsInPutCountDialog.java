/*
 * Centered popup for entering a return quantity, prefilled with a caller-given count and bounded
 * by maxCount. Pressing agree runs two checks in order: isValid confirms the trimmed text is a
 * positive integer, then the value is compared against maxCount. A failed check shows a toast and
 * leaves the dialog open, while success passes the text to the listener and dismisses. Reject
 * dismisses without a callback.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReturnGoodsInPutCountDialog extends CenterPopupView {

    /**
     * Requires a nonzero leading digit followed by any digits: "12" matches, while "0", "012",
     * "-3" and "1.5" do not. Java's \d covers only ASCII 0-9 here, so any match can be parsed by
     * BigInteger.
     */
    private static final String POSITIVE_INTEGER_REGEX = "^[1-9]\\d*$";

    private EditText etPassword;

    private Context mContext;

    /**
     * Initial text of the field; it must be non-null because onCreate reads its length.
     */
    private String count;

    private ClickListenerInterface clickListenerInterface;

    /**
     * Inclusive upper bound: with maxCount 5, "5" is accepted and "6" is rejected.
     */
    private int maxCount;

    public interface ClickListenerInterface {
        public void clickTab(String count);
    }

    public ReturnGoodsInPutCountDialog(Context context, ClickListenerInterface clickListenerInterface,
                   String count,int maxCount) {
        super(context);
        mContext = context;
        this.count = count;
        this.clickListenerInterface = clickListenerInterface;
        this.maxCount = maxCount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etPassword = findViewById(R.id.et_store_name);
        etPassword.setText(count);
        // Selecting the whole prefilled value means typing replaces it instead of appending to it.
        etPassword.setSelection(0,count.length());

        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOrHideSoftInput();
                String bankCode = etPassword.getText().toString().trim();
                if(!isValid(bankCode)){
                    ToastUtils.showToast(mContext,"请输入大于0的正整数");
                    return;
                }
                // Only runs after isValid, so the text is a digit string; BigInteger compares
                // values of any length against maxCount.
                if(new BigInteger(bankCode).compareTo(BigInteger.valueOf(maxCount))>0){
                    ToastUtils.showToast(mContext,"不能超过原订单数量");
                    return;
                }
                // The listener receives the validated text as a String, not a number, e.g. "3".
                clickListenerInterface.clickTab(bankCode);
                dismiss();
            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Null or empty input returns false without running the regex; otherwise the whole string must
     * match POSITIVE_INTEGER_REGEX.
     */
    public static boolean isValid(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }
        Pattern pattern = Pattern.compile(POSITIVE_INTEGER_REGEX);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.input_count_dialog;
    }
}
