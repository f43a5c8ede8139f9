/*
 * Centered message popup with confirm and cancel buttons. It shows contentText, and it replaces
 * the confirm label only when confirmText is non-empty, so otherwise the layout's own text stays.
 * Each button dismisses the popup before calling doConfirm or doCancel on the caller's listener.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class NoticeDialog extends CenterPopupView {
    //消息内容
    private String contentText;
    //消息按钮的点击监听
    private NoticeDialog.ClickListenerInterface clickListenerInterface;
    private String confirmText;

    public NoticeDialog(Context context, String contentText, ClickListenerInterface clickListenerInterface,String confirmText) {
        super(context);
        this.contentText = contentText;
        this.clickListenerInterface = clickListenerInterface;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvCancel = (TextView)findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener must not be null; each button calls it right after dismiss, so a
                // callback cannot keep the popup open.
                clickListenerInterface.doCancel();
            }
        });

        TextView tvContent = (TextView)findViewById(R.id.tv_content);
        tvContent.setText(contentText);

        TextView tvConfirm = (TextView)findViewById(R.id.tv_confirm);
        // A null or empty confirmText leaves the label defined in the layout.
        if (!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                clickListenerInterface.doConfirm();
            }
        });

    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_notice_dialog;
    }

    public interface ClickListenerInterface {
        public void doConfirm();

        public void doCancel();
    }
}
