/*
 * Shows a parcel tracking timeline from ListExpressResponseData.ExpressDetail entries, one row per
 * entry with a connector line, status icon, title, event text and time. The raw status text picks
 * the icon, title and colour. Phone numbers in the event text are handled through
 * TextTools.addTelClickSpan with a TextTelClick. Callers supply the list through setmData.
 */
package com.solvivia.toclient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.ListExpressResponseData;
import com.solvivia.toclient.ui.widgets.TextTelClick;
import com.solvivia.toclient.utils.TextTools;

import java.util.List;

public class ExpressListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the caller's own list, not a copy; null means no rows.
     */
    private List<ListExpressResponseData.ExpressDetail> mData;

    public ExpressListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_express_in_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) ((ViewHolder) holder).fillData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never happens before setmData.
        return null == mData ? 0 : mData.size();
    }

    public void setmData(List<ListExpressResponseData.ExpressDetail> mData) {
        // No notify call is made, so the caller has to refresh the adapter after setting the list.
        this.mData = mData;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private View topLine, icon;
        private TextView title, content, time;

        public ViewHolder(View view) {
            super(view);
            topLine = view.findViewById(R.id.topLine);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            time = view.findViewById(R.id.time);
        }

        private void fillData(ListExpressResponseData.ExpressDetail item) {
            // Reset to visible first because a recycled holder may have hidden it. Only the row at
            // adapter position 0 hides its top connector.
            topLine.setVisibility(View.VISIBLE);
            if (getAdapterPosition() == 0) {
                topLine.setVisibility(View.GONE);
            }
            // Matched as exact strings: signed, out for delivery, in transit and picked up. Signed
            // alone gets the highlight colour. Any other status, including null, changes neither
            // icon, title nor colour.
            if (TextUtils.equals("签收", item.getStatus())) {
                icon.setBackgroundResource(R.drawable.round_button_choose_solide);
                title.setText("已签收");
                title.setTextColor(mContext.getResources().getColor(R.color.color_1D81FF));
            } else if (TextUtils.equals("派件", item.getStatus())) {
                icon.setBackgroundResource(R.drawable.express_status_sign);
                title.setText("派送中");
                title.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
            } else if (TextUtils.equals("在途", item.getStatus())) {
                icon.setBackgroundResource(R.drawable.express_status_deliver);
                title.setText("运送中");
                title.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
            } else if (TextUtils.equals("揽收", item.getStatus())) {
                icon.setBackgroundResource(R.drawable.express_status_deliver);
                title.setText("揽收中");
                title.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
            }
            content.setText(item.getContext());
            time.setText(item.getTime());
            TextTools.addTelClickSpan(0, content, mContext, new TextTelClick(mContext));
        }
    }
}
