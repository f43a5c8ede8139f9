/*
 * Read-only bottom sheet that lists Process records through an OperationRecordAdapter. The list
 * handed to the constructor is kept in mData and bound once in onCreate via initView. The only
 * interaction is the close icon, which dismisses the sheet.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.http.bean.Process;
import com.solvivia.toclient.ui.adapter.OperationRecordAdapter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class ProcessListDialog extends BottomPopupView {

    private RecyclerView rvMoney;

    /**
     * Rows to show, supplied by the caller and bound to the adapter in initView.
     */
    private List<Process> mData;

    public interface ClickListenerInterface {
        public void clickTab(int type);
    }

    public ProcessListDialog(Context context, List<Process> data) {
        super(context);
        this.mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initView() {
        rvMoney = findViewById(R.id.rv_money);

        OperationRecordAdapter adapter = new OperationRecordAdapter(mData);
        // The inflated empty layout is what the adapter shows when mData has no entries, so an
        // empty list still shows a placeholder rather than a blank sheet.
        adapter.setEmptyView(View.inflate(getContext(), R.layout.normal_empty_rx, null));
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMoney.setAdapter(adapter);
        // The adapter already received mData in its constructor; this call binds the same list
        // again.
        adapter.setNewData(mData);
    }

    /**
     * onShow and onDismiss only defer to the base popup and add no behaviour.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_process_list;
    }
}
