/*
 * Shows a list of common questions, one text row per entry, and opens the matching answer in a web
 * view when a row is tapped. The host creates the adapter with a context and passes a list through
 * setData. setData only stores the reference and does not refresh the view. Binding and click
 * handling both read that same list by position.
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
import com.solvivia.toclient.function.webview.WebViewActivity;
import com.solvivia.toclient.http.bean.CommonQuestionData;

import java.util.List;

public class ListQuestionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CommonQuestionData> mData;

    public  ListQuestionAdapter(Context context){
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).fillData(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached to a RecyclerView before
        // setData is called.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<CommonQuestionData> data) {
        this.mData = data;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(v -> {
                // The position is read when the tap happens, not captured at bind time, so it
                // matches the row even after the list shifts. The answer text, not the question,
                // is what gets passed on.
                int position = getAdapterPosition();
                WebViewActivity.JumpToWebByText(mContext, mData.get(position).getAnswer());
            });
        }

        private void fillData(CommonQuestionData data){
            text.setText(data.getQuestion());
        }
    }
}
