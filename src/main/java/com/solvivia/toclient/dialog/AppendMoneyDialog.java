/*
 * Bottom sheet that lets the user choose an amount, either by tapping one of six preset tiles or
 * by typing a number in a text field, and passes the chosen integer to a callback. Two fields
 * carry the state between the handlers: chosseTab holds the last amount chosen and edit records
 * whether the typed field or a tile was used last. Tapping a tile clears the field's highlight and
 * tapping the field clears every tile, so only one source looks active at a time. The confirm
 * button resolves the amount, reports it once through ClickListenerInterface and dismisses;
 * dismissal also hides the soft keyboard.
 */
package com.solvivia.toclient.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.toclient.R;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.http.bean.TabData;
import com.solvivia.toclient.ui.adapter.MoneyAdapter;
import com.solvivia.toclient.ui.widgets.EditTextField;
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecorationMy;
import com.solvivia.toclient.utils.ScreenUtils;
import com.solvivia.toclient.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class AppendMoneyDialog extends BottomPopupView {
    private EditTextField editMoney;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMoney;
    private MoneyAdapter moneyAdapter;
    /**
     * -1 means no amount chosen yet; the confirm handler refuses to report it.
     */
    private int chosseTab = -1;
    /**
     * True after the text field was tapped and false after a tile was tapped, so confirm knows
     * whether to read the typed value.
     */
    private boolean edit;

    public AppendMoneyDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView runs first so that moneyAdapter exists before the field's click handler can
        // walk its data.
        initView();
        editMoney = findViewById(R.id.tv_other_money);
        editMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit = true;
                // Highlights the field and clears every tile's selection flag; chosseTab itself is
                // not reset here.
                editMoney.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner6dp_blue_bound));
                editMoney.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                for (TabData tabData : moneyAdapter.getData()) {
                    tabData.setIfSelect(false);
                }
                moneyAdapter.notifyDataSetChanged();
            }
        });

        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isDot = ".".equals(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_veritl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editMoney.getText().toString().trim();
                // A typed value replaces chosseTab only when the field is active and non-empty. An
                // empty active field leaves chosseTab at whatever a tile set earlier, and typing
                // 25 sets it to 25. Text that does not parse as an int shows the toast and stops.
                if (edit && !TextUtils.isEmpty(s)) {
                    try {
                        chosseTab = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(getContext(), "请选择小费金额");
                        return;
                    }
                }

                // Also catches a typed -1, which parses but matches the "nothing chosen" marker.
                if (chosseTab == -1) {
                    ToastUtils.showToast(getContext(), "请选择小费金额");
                    return;
                }
                // The callback runs before dismiss, so the receiver gets the amount while the
                // popup is still shown.
                clickListenerInterface.clickTab(chosseTab);
                dismiss();
            }
        });

    }

    private void initView() {
        rvMoney = findViewById(R.id.rv_money);
        List<TabData> tabDataList = new ArrayList<>();
        TabData tab1 = new TabData("不加了", false);
        // The five amount labels match the values the switch below assigns to positions 1 to 5.
        TabData tab2 = new TabData("\uffe510", false);
        TabData tab3 = new TabData("\uffe520", false);
        TabData tab4 = new TabData("\uffe530", false);
        TabData tab5 = new TabData("\uffe540", false);
        TabData tab6 = new TabData("\uffe550", false);

        tabDataList.add(tab1);
        tabDataList.add(tab2);
        tabDataList.add(tab3);
        tabDataList.add(tab4);
        tabDataList.add(tab5);
        tabDataList.add(tab6);

        moneyAdapter = new MoneyAdapter(tabDataList);
        rvMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Three columns with 14dp spacing put the six tiles in two rows of three.
        rvMoney.addItemDecoration(new GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14)));
        rvMoney.setAdapter(moneyAdapter);

        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                edit = false;
                editMoney.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner6dp_e6e6e6_bound));
                editMoney.setTextColor(getContext().getResources().getColor(R.color.color_ff333333));
                // Clears all flags before setting the tapped one, so exactly one tile stays
                // selected after notifyDataSetChanged.
                for (TabData tabData : moneyAdapter.getData()) {
                    tabData.setIfSelect(false);
                }
                TabData tabData = (TabData) adapter.getData().get(position);
                tabData.setIfSelect(true);
                moneyAdapter.notifyDataSetChanged();

                // Maps tile position to amount: position 0 gives 0 and positions 1 to 5 give ten
                // times the position, so tapping the third tile (position 2) sets chosseTab to 20.
                switch (position) {
                    case 0:
                        chosseTab = 0;
                        break;
                    case 1:
                        chosseTab = 10;
                        break;
                    case 2:
                        chosseTab = 20;
                        break;
                    case 3:
                        chosseTab = 30;
                        break;
                    case 4:
                        chosseTab = 40;
                        break;
                    case 5:
                        chosseTab = 50;
                        break;
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Hides the keyboard that typing in the amount field may have opened, using the field's
        // window token.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editMoney.getWindowToken(), 0);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_dialog;
    }

    public interface ClickListenerInterface {
        void clickTab(int tab);
    }
}
