/*
 * Shows a bottom sheet for rating a service, with a note, a happy and an unhappy choice, a flow of
 * toggleable reason chips and a free-text field. Tapping happy reports at once with no reasons and
 * result "1", then dismisses. Tapping unhappy only reveals the chips and sets result to "0". The
 * submit button gathers the ticked chips and refuses an empty selection with a toast. Otherwise it
 * reports the reasons, the trimmed text and the result, closes the keyboard and the sheet, and
 * logs an analytics event.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ReasonBean;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.ui.adapter.ComplaintAdapter;
import com.solvivia.toclient.ui.widgets.DashedLineView;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.solvivia.toclient.ui.widgets.FlowLayoutManager;
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.ScreenUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDialog extends BottomPopupView {

    private String note;
    private List<ReasonBean> mData;
    private Context mContext;
    private ClickListenerInterface clickListenerInterface;
    private ComplaintAdapter mDataAdapter;
    private TextView tvNote;
    private RecyclerView rvReasion;
    private EditTextField etReasion;
    private ConstraintLayout ccUnhappy, ccHappy;//不满意，满意
    private LinearLayoutCompat llBtn, llContent;
    private DashedLineView line;
    /**
     * Empty until happy or unhappy is tapped, so a submit made without tapping unhappy first
     * reports an empty result.
     */
    private String result = "";//0不满意  1满意


    public interface ClickListenerInterface {
        /**
         * Receives the chosen reasons, the trimmed text of the input field and the result string.
         */
        void clickTab(ArrayList<ReasonBean> reasionData, String otherReasion, String result);
    }

    public EvaluateDialog(Context context, ClickListenerInterface clickListenerInterface, String note, List<ReasonBean> mData) {
        super(context);
        mContext = context;
        this.note = note;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.evaluate_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvNote = findViewById(R.id.tv_note);
        tvNote.setText(note);

        rvReasion = findViewById(R.id.rv_reasion);
        etReasion = findViewById(R.id.et_reasion);
        ccUnhappy = findViewById(R.id.cc_unhappy);
        ccHappy = findViewById(R.id.cc_happy);
        line = findViewById(R.id.dashed_line);
        llBtn = findViewById(R.id.ll_btn);
        llContent = findViewById(R.id.ll_content);

        rvReasion.setLayoutManager(new FlowLayoutManager());

        // 12 dp converted to pixels is the gap between chips in the flow layout.
        int spacing = ScreenUtils.dp2px(mContext, 12);
        rvReasion.addItemDecoration(new SpacesItemGirdDecoration(spacing));
        mDataAdapter = new ComplaintAdapter();
        mDataAdapter.bindToRecyclerView(rvReasion);
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReasonBean reasonBean = mDataAdapter.getData().get(position);
                // Each tap flips the chip's flag, so the chips act as a multi-choice set.
                if (reasonBean.getIfSelect()) {
                    reasonBean.setIfSelect(false);
                } else {
                    reasonBean.setIfSelect(true);
                }

                // Ticking or unticking the chip with this value reveals the text field and dashed
                // line; no branch hides them again.
                if (("其他").equals(reasonBean.getDictValue())) {
                    etReasion.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }
        });

        mDataAdapter.setNewData(mData);

        ccUnhappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rvReasion.setVisibility(View.VISIBLE);
                // Highlights the choice and records "0" without reporting; reporting waits for the
                // submit button.
                ccUnhappy.setBackground(mContext.getDrawable(R.drawable.bg_30dp_e6f2ff));
                result = "0";

            }
        });

        ccHappy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ccHappy.setBackground(mContext.getDrawable(R.drawable.bg_30dp_e6f2ff));
                // Happy skips the reasons: an empty list goes out even if chips were already
                // ticked.
                ArrayList<ReasonBean> data = new ArrayList<>();
                String otherReason = etReasion.getText().toString().trim();

                result = "1";
                clickListenerInterface.clickTab(data, otherReason, result);
                dismiss();
            }
        });

        llBtn.setOnClickListener(view -> {
            ArrayList<ReasonBean> data = new ArrayList<>();
            // Collects only the chips whose flag is set; e.g. with three chips and the first and
            // third ticked, the list holds two items.
            for (ReasonBean item : mDataAdapter.getData()) {
                if (item.getIfSelect()) {
                    data.add(item);
                }
            }

            // With nothing ticked the sheet stays open, and no callback or event happens.
            if (data.isEmpty()) {
                ToastUtils.showToast(getContext(), "请选择投诉理由");
                return;
            }
            String otherReason = etReasion.getText().toString().trim();

            clickListenerInterface.clickTab(data, otherReason, result);
            // Closes the soft keyboard, which the text field may have opened, before the sheet
            // goes.
            dismissOrHideSoftInput();
            dismiss();

            // The event carries the tap time in milliseconds as a string and the logged-in user's
            // id, and is sent after the sheet is dismissed.
            PointEventBean bean = new PointEventBean("click", String.valueOf(System.currentTimeMillis()),
                    "isEvaluation", "", String.valueOf(LoginManager.getInstance().getUserInfo(mContext).getId()), "android");
            AnalyticsManager.INSTANCE.trackEvent(bean);
        });
    }
}
