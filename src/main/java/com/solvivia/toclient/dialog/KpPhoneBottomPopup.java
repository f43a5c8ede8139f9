/*
 * Bottom popup for entering an address and a contact, where the area comes from an external picker
 * and the rest is typed. Tapping the area row calls OnChooseClick so the host can open a picker.
 * The picker's result arrives as a ChooseAddressEvent over EventBus while the popup is registered,
 * between onCreate and onDismiss. The add button checks four fields, then dismisses and passes
 * sheng, shi, qu, the typed values and the default switch to clickTab. When built with receiver
 * values, the fields start filled for editing.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.rxbus.event.ChooseAddressEvent;
import com.solvivia.toclient.utils.ScreenUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KpPhoneBottomPopup extends BottomPopupView{
    private ClickListenerInterface clickListenerInterface;
    private TextView etPosition;
    private EditText etPhone;
    private EditText etWx;
    private EditText phoneEt;
    private Switch switchDefault;
    private String sheng;
    private String shi;
    private String qu;
    private String receiverState;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private String receiverName;
    private String receiverMobile;
    /**
     * Boxed; setChecked unboxes it when prefilling, so it must not be null whenever receiverState
     * is non-empty.
     */
    private Boolean isDefault;


    public KpPhoneBottomPopup(Context context, String receiverState, String receiverCity, String receiverDistrict, String receiverAddress, String receiverName, String receiverMobile, Boolean isDefault, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.receiverState = receiverState;
        this.receiverCity = receiverCity;
        this.receiverDistrict = receiverDistrict;
        this.receiverAddress = receiverAddress;
        this.receiverName = receiverName;
        this.receiverMobile = receiverMobile;
        this.isDefault = isDefault;

    }
    /**
     * Leaves every receiver field null, so onCreate skips prefilling and the form starts empty.
     */
    public KpPhoneBottomPopup(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //注册EventBus
        EventBus.getDefault().register(this);
        etPosition = (TextView) findViewById(R.id.tv_choose_num);
        etPhone = (EditText) findViewById(R.id.et_num);
        etWx = (EditText) findViewById(R.id.tv_contans_num);
        phoneEt = (EditText) findViewById(R.id.tv_phone_num);
        switchDefault = (Switch) findViewById(R.id.switchDefault);

        findViewById(R.id.btn_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String store = etPosition.getText().toString().trim();
                String xq = etPhone.getText().toString().trim();
                String wx = etWx.getText().toString().trim();
                String phone = phoneEt.getText().toString().trim();

                // Checks run in screen order and stop at the first empty field with one toast; the
                // area check reads the displayed text, not sheng, shi or qu.
                if (TextUtils.isEmpty(store)){
                    ToastUtils.showToast(getContext(),"请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(xq)){
                    ToastUtils.showToast(getContext(),"请输入门牌号");
                    return;
                }
                if (TextUtils.isEmpty(wx)){
                    ToastUtils.showToast(getContext(),"请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showToast(getContext(),"请输入联系人手机号");
                    return;
                }
                dismiss();
                // The callback gets sheng, shi and qu as last stored by prefilling or by
                // onMessageEvent, and it runs after dismiss has been called.
                clickListenerInterface.clickTab(sheng, shi, qu, xq, wx, phone,switchDefault.isChecked());
            }
        });
        //选择地址
        findViewById(R.id.cc_address).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.OnChooseClick();
            }
        });

        ViewGroup.MarginLayoutParams lp =  (MarginLayoutParams) getPopupContentView().getLayoutParams();
        // Converts 88 dp to pixels with ScreenUtils and sets that as the top margin of the popup
        // content.
        lp.topMargin = ScreenUtils.dp2px(getContext(),88);

        // Prefill runs only for a non-empty receiverState; receiverAddress must then be non-null,
        // because its length puts the cursor at the end.
        if (!TextUtils.isEmpty(receiverState)) {
            switchDefault.setChecked(isDefault);
            etPosition.setText(receiverState + receiverCity + receiverDistrict);
            sheng = receiverState;
            shi = receiverCity;
            qu = receiverDistrict;
            etPhone.setText(receiverAddress);
            etPhone.setSelection(receiverAddress.length());
            etWx.setText(receiverName);
            phoneEt.setText(receiverMobile);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();

    }
    /**
     * Delivered on the main thread, so the views can be updated directly; the picked area replaces
     * the stored sheng, shi and qu, and the picked address overwrites the typed detail field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChooseAddressEvent event) {
        etPosition.setText(event.getSheng() + event.getShi() + event.getQu());
        sheng = event.getSheng();
        shi = event.getShi();
        qu = event.getQu();
        receiverAddress = event.getAddress();
        etPhone.setText(event.getAddress());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the registration in onCreate so that EventBus stops delivering
        // ChooseAddressEvent to this popup once it is dismissed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    public interface ClickListenerInterface{
        public void clickTab(String sheng, String shi, String qu, String xq, String wx, String phone,boolean isDefault);

        void OnChooseClick();
    }
}
