/*
 * Grid adapter for picked images and videos in which a "defort" string item stands for the add
 * tile rather than a picture. Callers append and strip that marker with addUnSelectData and
 * removeUnSelectData and must refresh the adapter themselves, since neither notifies. Cells are
 * made square from the grid's width, and a tap on a delete badge reports the row position to the
 * registered listener.
 */
package com.solvivia.toclient.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.toclient.R;
import com.solvivia.toclient.pictureselector.MyGlideEngine;

import java.util.Iterator;

public class SelectImageAndVideoAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    private GridLayoutManager mGridLayoutManager;

    public SelectImageAndVideoAdapter(GridLayoutManager gridLayoutManager) {
        super(R.layout.item_add_visit_img);
        mGridLayoutManager = gridLayoutManager;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Cell size is grid width over span count less twice the left padding and twice the left
        // margin; a 1080 px grid with 3 spans, 10 px padding and 5 px margin gives 360 - 20 - 10 =
        // 330, used as the height.
        int width = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - (int) holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2;
        layoutParams.height = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        ImageView selectDel = helper.getView(R.id.selectDel);
        // Items are compared by toString, so any item whose text equals the marker shows as the
        // add tile without a delete badge.
        if ("defort".equals(item.toString())) {
            ImageView iv_lable = helper.getView(R.id.iv_lable);
            iv_lable.setImageResource(R.drawable.icon_add_img);
            selectDel.setVisibility(View.GONE);
        } else {
            selectDel.setVisibility(View.VISIBLE);
            ImageView iv_lable = helper.getView(R.id.iv_lable);
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.toString(), iv_lable);
            selectDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects moves since binding; a
                    // listener must be set before a delete tap occurs.
                    delClickListener.delImg(helper.getLayoutPosition());
                }
            });

        }

    }


    public void addUnSelectData() {
        mData.add("defort");
    }

    public void removeUnSelectData() {
        // The iterator removes every marker while walking the list, which removing inside a plain
        // for-each loop would not allow.
        Iterator<Object> iterator = mData.iterator();
        while (iterator.hasNext()) {
            if ("defort".equals(iterator.next().toString())) {
                iterator.remove();
            }
        }
    }

    public DelClickListener delClickListener;

    public void setDelClickListener(DelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public interface DelClickListener {
        void delImg(int position);
    }


}
