/*
 * RecyclerView holder that wraps an item view and has a fillData hook for BaseAdapterData, empty
 * here, which subclasses can override.
 */
package com.solvivia.toclient.ui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.http.bean.BaseAdapterData;

public class BaseViewHolder extends RecyclerView.ViewHolder {


    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);

    }

    public void fillData(BaseAdapterData baseAdapterData) {

    }
}
