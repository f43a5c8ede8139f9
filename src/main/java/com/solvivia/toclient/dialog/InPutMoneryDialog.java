/*
 * Centered popup for entering a decimal amount that may not exceed the prefilled count. While the
 * user types, a TextWatcher rewrites the field to keep at most two decimals and no redundant
 * leading zeros. The confirm button checks the text with isValid and compares it against count
 * before passing it to the caller's ClickListenerInterface and dismissing. The cancel button
 * closes without calling back.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.BigDecimalUtil;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Pattern;

public class InPutMoneryDialog extends CenterPopupView {
    private Context mContext;
    private String count;
    private EditText etStoreName;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Allows only values above zero with up to three decimals, so "1.234" matches even though the
     * watcher trims input to two decimals.
     */
    private static final String POSITIVE_INTEGER_REGEX = "^(?!0+(\\.0+)?$)\\d+(\\.\\d{1,3})?$";

    public InPutMoneryDialog(Context mContext, ClickListenerInterface clickListenerInterface,String count) {
        super(mContext);
        this.mContext = mContext;
        this.count = count;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        etStoreName = (EditText) findViewById(R.id.et_store_name);

        etStoreName.setText(count);
        // Selecting all of the prefilled value means typing replaces it; count must not be null,
        // since its length is read.
        etStoreName.setSelection(0,count.length());


        etStoreName.addTextChangedListener(new TextWatcher() {
            // Set when an edit removes more characters than it inserts, so afterTextChanged skips
            // its zero rewrites while the user deletes; it is reset at the end of afterTextChanged
            // unless the text is empty.
            boolean isDeleting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here count is the watcher's parameter for the number of characters being
                // replaced, not the dialog's prefilled count field.
                if (count > after) {
                    isDeleting = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) return;
                // 限制小数点后两位
                if (s.toString().contains(".") &&
                        (s.length()-1-s.toString().indexOf('.')) > 2){
                    // Cuts everything past two decimals: for "1.234" the dot is at index 1 and
                    // 5-1-1 = 3 digits follow, so the text becomes subSequence(0, 4) = "1.23" with
                    // the cursor at its end. Each setText here runs this watcher again on the new
                    // text.
                    CharSequence cs = s.toString().subSequence(0,
                            s.toString().indexOf('.') + 3);
                    String str= (String) cs;
                    etStoreName.setText(str);
                    etStoreName.setSelection(str.length());
                    //.是第一个的情况
                }
                if(s.toString().trim().substring(0).equals(".")) {
                    etStoreName.setText("0.");
                    etStoreName.setSelection(2);
                }
                // A leading zero followed by anything but a dot collapses to just "0", so "05"
                // becomes "0".
                if(s.toString().startsWith("0") && s.toString().trim().length() > 1 &&
                        s.toString().charAt(1) != '.') {
                    etStoreName.setText(s.subSequence(0,1));
                    etStoreName.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) return;
                if (!isDeleting && s.toString().contains(".")){
                    int indexOf = s.toString().indexOf(".");     //找到小数点的位置
                    // Collapses a run of leading zeros to one: "00.5" becomes "0.5", and the
                    // cursor goes to the old dot index plus one, which is 3, the end of the new
                    // text.
                    String str = s.toString().replaceFirst("^0+", "0");   //去除开头多余的0
                    if (!str.equals(s.toString())){   //如果两个字符串不一样说明多余的0已删除
                        etStoreName.setText(str);
                        etStoreName.setSelection(indexOf+1);
                    }
                } else {
                    if (s.length() == 0) {
                        etStoreName.setText("");
                    } else if (!isDeleting && s.toString().trim().substring(0).equals(".")) {
                        etStoreName.setText("0.");
                        etStoreName.setSelection(2);
                    } else if (!isDeleting && s.toString().startsWith("0") && s.length() > 1 && !s.toString().contains(".")) {
                        etStoreName.setText(s.subSequence(0, 1));
                        etStoreName.setSelection(1);
                    }
                }
                isDeleting = false;
            }
        });



        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOrHideSoftInput();
                String name = etStoreName.getText().toString().trim();
                if (!isValid(name)){
                    ToastUtils.showToast(mContext,"请输入大于0的数");
                }else {

                    // Both the prefilled count and the entry are scaled by 100 through
                    // BigDecimalUtil before comparing. A negative result from sub(s, s1) shows a
                    // toast and keeps the popup open instead of calling back.
                    String s = String.valueOf(BigDecimalUtil.mulInt(count, "100"));
                    String s1 = String.valueOf(BigDecimalUtil.mulInt(name, "100"));
                    if (BigDecimalUtil.sub(s, s1) < 0){
                        ToastUtils.showToast(mContext,"退款金额不能超过订单支付金额");
                        return;
                    }
                    // The caller receives the trimmed text as typed, not the scaled value.
                    clickListenerInterface.clickTab(name);
                    dismiss();
                }

            }
        });

        findViewById(R.id.tv_reject).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public static boolean isValid(String input) {
        if (input == null || input.isEmpty()) {
            return false;
        }

        return Pattern.matches(POSITIVE_INTEGER_REGEX, input);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.input_monery_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(String count);
    }
}
