/*
 * Shows message records as rows with title, body, send time, an optional status tag derived from a
 * numeric type, and an unread dot. The host sets the list with setData and reads it back with
 * getmData, since callbacks report only positions. It may also register an item click callback
 * through setItemClick.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.contract.BaseItemClickListener;
import com.solvivia.toclient.http.bean.MessageRecord;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MessageRecord> mData;
    /**
     * Optional; while it is null, taps on a row are ignored.
     */
    BaseItemClickListener itemClick;
    BaseItemClickListener arrowBgClick = new BaseItemClickListener() {
        @Override
        public void onClick(int position) {
        }
    };

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<MessageRecord> data) {
        mData = data;
    }

    public List<MessageRecord> getmData() {
        return mData;
    }

    public void setItemClick(BaseItemClickListener onClick) {
        this.itemClick = onClick;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final View unReadLogo;
        private final View arrowBg;
        private TextView title, storeType, content, createTime;

        public ViewHolder(View itemView) {
            super(itemView);
            unReadLogo = itemView.findViewById(R.id.unReadLogo);
            arrowBg = itemView.findViewById(R.id.arrowBg);
            title = itemView.findViewById(R.id.title);
            storeType = itemView.findViewById(R.id.storeType);
            content = itemView.findViewById(R.id.content);
            createTime = itemView.findViewById(R.id.createTime);
            itemView.setOnClickListener(v -> {
                // The callback gets the position at tap time, which is negative while the row has
                // no adapter position.
                if (itemClick != null) itemClick.onClick(getAdapterPosition());
            });
            arrowBg.setOnClickListener(v -> arrowBgClick.onClick(getAdapterPosition()));
        }

        private void fillData(MessageRecord data) {
            title.setText(data.getTitle());
            content.setText(data.getContent());
            createTime.setText(data.getSendOutTime());
            // The tag is shown only for types 1 through 11, the same range the switch below
            // labels. For example, type 0 or 12 hides it, so stale text from a recycled row never
            // appears.
            if (data.getType() >= 1 && data.getType() <= 11) {
                storeType.setVisibility(View.VISIBLE);
            } else {
                storeType.setVisibility(View.GONE);
            }
            // Labels by type: 1 payment succeeded, 2 shipped, 3 signed for, 4 certification
            // passed, 5 certification failed, 6 technician accepted, 7 repair done, 8 bill
            // awaiting payment, 9 bill paid, 10 overdue bill, 11 consumables requisition.
            switch (data.getType()){
                case 1: storeType.setText("支付成功");break;
                case 2: storeType.setText("订单已发货");break;
                case 3: storeType.setText("订单已签收");break;
                case 4: storeType.setText("认证通过");break;
                case 5: storeType.setText("认证未通");break;
                case 6: storeType.setText("师傅已接单");break;
                case 7: storeType.setText("维修已完成");break;
                case 8: storeType.setText("账单待支付");break;
                case 9: storeType.setText("账单已支付");break;
                case 10: storeType.setText("逾期账单");break;
                case 11: storeType.setText("耗材领用");break;
                default: break;
            }
            // Status 0 marks an unread message; any other value hides the dot.
            unReadLogo.setVisibility(data.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
