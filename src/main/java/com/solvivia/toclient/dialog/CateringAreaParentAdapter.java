/*
 * Adapter for a list of big category names in which one row at a time is marked selected through
 * each bean's selected flag (0 is unselected, any other value is selected). Binding styles each
 * row from that flag, using colours and a bold setting read from SpUtils. Each time a selected row
 * is bound, the adapter posts a message to the given Handler with what set to 1 and the row
 * position as obj. Tapping a row moves the flag to it, redraws the list and reports the position
 * to the OnItemClickListener.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.CateringCategoryBean;
import com.solvivia.toclient.utils.SpUtils;

import java.util.List;

public class CateringAreaParentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CateringCategoryBean> mList;
    private Handler mHandler;

    /**
     * The Handler must be non-null whenever a bound row is selected, because binding sends to it
     * without a check.
     */
    public CateringAreaParentAdapter(Context context, List<CateringCategoryBean> mList, Handler
            mHandler) {
        this.mContext = context;
        this.mList = mList;
        this.mHandler = mHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area_parent,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any exception during binding is caught and printed, so a bad row is left partly styled
        // instead of crashing the list.
        try {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (mList != null) {
                CateringCategoryBean cateringCategoryBean    = mList.get(position);
                viewHolder.tv_content.setText(cateringCategoryBean.getBigCategory());
                TextPaint tp = viewHolder.tv_content.getPaint();
                if (cateringCategoryBean.getSelected() == 0) {
                    tp.setFakeBoldText(false);
                    viewHolder.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextUnSelect());
                    viewHolder.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.color_F8F9FD));
                } else {
                    if (SpUtils.getInstance(mContext).getTextStyle() == 1) {
                        tp.setFakeBoldText(true);//加粗
                    }
                    viewHolder.tv_content.setTextColor(SpUtils.getInstance(mContext).getTextSelect());
                    viewHolder.tv_content.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    // This runs on every bind of the selected row, including rebinds after
                    // notifyDataSetChanged or scrolling, so the Handler can receive the same
                    // position more than once.
                    Message message = new Message();
                    message.obj = position;
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
                viewHolder.tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With three rows and a tap on position 2, the flags become 0, 0, 1. The
                        // full redraw then rebinds the newly selected row, which sends its Handler
                        // message.
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(i == position ? 1 : 0);
                        }
                        notifyDataSetChanged();
                        // The listener is called without a null check, so setOnItemClickListener
                        // must be called before any row can be tapped.
                        onItemClickListener.onItemClick(position);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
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
