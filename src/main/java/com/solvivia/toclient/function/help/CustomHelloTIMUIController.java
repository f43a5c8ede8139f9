/*
 * Draws a custom message inside a chat row. It inflates a small layout, adds it to the parent view
 * group, and shows the message text, or a fallback string when data is null. A tap opens data.link
 * with an ACTION_VIEW Intent, or toasts the same fallback when there is no data. A long press is
 * passed on to the list's listener along with the row position and message info.
 */
package com.solvivia.toclient.function.help;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.utils.DemoLog;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CustomHelloTIMUIController {
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    public static void onDraw(ICustomMessageViewGroup parent, final CustomHelloMessage data,
                              final int position, final MessageLayout.OnItemLongClickListener onItemLongClickListener, final MessageInfo info) {

        // Inflates with the application context and a null root, so the layout's root attributes
        // are not applied until addMessageContentView attaches the view.
        View holeView = LayoutInflater.from(SolviviaApplication.instance()).inflate(R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(holeView);
        TextView contentView = holeView.findViewById(R.id.test_custom_message_tv);
        // Read once here and used in two places: as the text when data is null, and as the toast
        // when a null-data row is tapped.
        final String textLinkStr = SolviviaApplication.instance().getString(R.string.no_support_msg);

        if (data == null) {
            contentView.setText(textLinkStr);
        } else {
            contentView.setText(data.text);
        }

        holeView.setClickable(true);

        holeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    DemoLog.e(TAG, "Do what?");
                    ToastUtil.toastShortMessage(textLinkStr);
                    return;
                }

                // 通过系统浏览器打开
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.link));
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the
                // application context rather than on an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SolviviaApplication.instance().startActivity(intent);
            }
        });


        holeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With no listener, the long press still does nothing further but is consumed by
                // the return below.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(v, position, info);
                }
                // Returning true consumes the long press, so the click does not also fire on release.
                return true;
            }
        });

    }
}
