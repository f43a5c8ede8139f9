/*
 * Centered popup that asks for a positive whole number. It opens with the given count already
 * selected in the field. Its confirm button hands the trimmed text to the caller's
 * ClickListenerInterface and dismisses only once isValid accepts it; otherwise a toast is shown
 * and the popup stays open. The cancel button closes it without calling back.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.solvivia.toclient.R;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.regex.Pattern;

public class InPutCountDialog extends CenterPopupView {
    private Context mContext;
    private String count;
    private EditText etStoreName;
    private ClickListenerInterface clickListenerInterface;
    /**
     * Whole-string match with a leading digit from 1 to 9, so "12" passes while "0", "012" and
     * "-3" fail; there is no upper bound on length.
     */
    private static final String POSITIVE_INTEGER_REGEX = "^[1-9]\\d*$";

    public InPutCountDialog(Context mContext, ClickListenerInterface clickListenerInterface,String count) {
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
        // Selecting the whole prefilled text lets the first keystroke replace it; count must not
        // be null here, since its length is read.
        etStoreName.setSelection(0,count.length());


        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissOrHideSoftInput();
                String name = etStoreName.getText().toString().trim();
                if (!isValid(name)){
                    ToastUtils.showToast(mContext,"请输入大于0的正整数");
                }else {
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
        return R.layout.input_count_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(String count);
    }
}
