/*
 * Shows a centered XPopup dialog with a version number and release notes, an update button and,
 * unless the update is forced, a cancel button. The constructor only stores the listener, the
 * force flag and the texts. onCreate then looks up the views of the layout named by
 * getImplLayoutId, fills in the texts and wires both buttons. Tapping update only calls the
 * listener's clickTab and leaves the dialog open.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.solvivia.toclient.R;
import com.lxj.xpopup.core.CenterPopupView;

public class UpdateVersionDialog extends CenterPopupView {
    private String contentText ;
    private ClickListenerInterface clickListenerInterface;
    private String versionNo ;
    /**
     * Boxed flag that onCreate unboxes, so it must be non-null when the dialog is created.
     */
    private Boolean forceUpdate;

    public UpdateVersionDialog(Context context, ClickListenerInterface clickListenerInterface, Boolean forceUpdate, String versionNo, String contentText) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.forceUpdate = forceUpdate;
        this.versionNo = versionNo;
        this.contentText = contentText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        AppCompatButton btnNoData = findViewById(R.id.versionchecklib_version_dialog_cancel);
        // When forced, the cancel button is hidden, which leaves the update button as the only
        // action in the layout.
        if(forceUpdate){
            btnNoData.setVisibility(GONE);
        }else {
            btnNoData.setVisibility(VISIBLE);
        }
        TextView tvVersion = findViewById(R.id.tvVersion);
        tvVersion.setText(versionNo);
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(contentText);

        //立即更新
        findViewById(R.id.versionchecklib_version_dialog_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here, so the implementer decides whether to close it
                // or keep it up while updating.
                clickListenerInterface.clickTab();
            }
        });
        //弹窗关闭
        btnNoData.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });//暂不更新
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_update_vision;
    }
    /**
     * Callback implemented by whoever shows the dialog, invoked on each tap of the update button.
     */
    public interface ClickListenerInterface {
        void clickTab();
    }
}
