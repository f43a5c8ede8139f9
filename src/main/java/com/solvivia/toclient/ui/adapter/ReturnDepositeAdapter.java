/*
 * Binds a list of ReturnDepositeBean entries to item_return_deposite rows. setData stores the
 * list, getItemCount reads its size, and onBindViewHolder hands each entry to the inner holder,
 * which fills the row's text views and picks the icon background.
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
import com.solvivia.toclient.http.bean.ReturnDepositeBean;

import java.util.ArrayList;
import java.util.List;

public class ReturnDepositeAdapter extends RecyclerView.Adapter {

    private Context               mContext;
    private List<ReturnDepositeBean> mData;

    public ReturnDepositeAdapter( Context context ) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType ) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate( R.layout.item_return_deposite, parent, false ));
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position ) {
        // Only holders made by onCreateViewHolder are filled; any other holder type is left as it
        // is.
        if ( holder instanceof ViewHolder ) {
            ((ViewHolder)holder).fillData(mData.get( position ));
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, shows as zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the caller's list reference and sends no change notification, so rows refresh only
     * when the caller notifies the adapter.
     */
    public void setData( ArrayList<ReturnDepositeBean> data ) {
        mData = data;
    }


    private class ViewHolder extends RecyclerView.ViewHolder {

        private final View topLine;
        private final View bottomLine;
        private final View icon;
        private TextView   title;
        private TextView   time;
        private TextView   tip;

        public ViewHolder( View itemView ) {
            super( itemView );
            icon = itemView.findViewById( R.id.icon );
            topLine = itemView.findViewById( R.id.topLine );
            bottomLine = itemView.findViewById( R.id.bottomLine );
            title = itemView.findViewById( R.id.title );
            time = itemView.findViewById( R.id.time );
            tip = itemView.findViewById( R.id.tip );
        }

        public void fillData( ReturnDepositeBean bean ) {
            title.setText(bean.getTitle());
            tip.setText(bean.getTitle());
            // isLight() picks the filled drawable; otherwise the grey one is used. Setting it on
            // every bind keeps a recycled row from keeping the previous entry's icon.
            icon.setBackgroundResource( bean.isLight() ? R.drawable.round_button_choose_solide : R.drawable.round_button_unchoose_grey_solide );
        }
    }
}
