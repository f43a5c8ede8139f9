package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CateringSmallCategory;
import com.solvivia.toclient.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the right column of catering categories: the small categories of the parent
 * chosen on the left. The selected one is drawn in the saved selected colour (bold when the saved
 * text style is 1), the others in the unselected colour; a tap reports its position.
 */
public class CateringAreaChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private final List<CateringSmallCategory> mList = new ArrayList<>();

    public CateringAreaChildAdapter(Context context) {
        this.mContext = context;
    }

    /** Shows these children in place of the current ones. */
    public void addData(List<CateringSmallCategory> list) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show until addData runs again.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /** Empties the column (a parent without children). */
    public void cleanData() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_child,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CateringSmallCategory bean = mList.get(position);
        viewHolder.tv_content.setText(bean.getSmallCategory());
        TextPaint tp = viewHolder.tv_content.getPaint();
        // Any nonzero value counts as selected, not only 1.
        if (bean.getSelected() == 0) {
            // Bold is reset explicitly because a recycled holder keeps the paint settings of the
            // row it showed before.
            tp.setFakeBoldText(false);
            viewHolder.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
        } else {
            tp.setFakeBoldText(SpUtils.getInstance(mContext).getTextStyle() == 1);
            viewHolder.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextSelect());
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getAdapterPosition rather than the bound position, so a row that moved
                // since binding reports where it is now. The value is -1 while the row is being
                // removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
