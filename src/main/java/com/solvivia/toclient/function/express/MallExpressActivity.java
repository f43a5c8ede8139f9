/*
 * Shows the tracking history of a mall order, starting from only its payment order number. jump
 * puts that number in the Intent, and init reads it and builds the adapter. Unlike
 * ExpressDetailActivity, the header and expressNo stay blank until a response arrives. onSuccess
 * fills the header text, the copyable number and the list together. An empty tracking list shows
 * the empty state and hides the copy area instead.
 */
package com.solvivia.toclient.function.express;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.http.bean.MallExpressBean;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.ui.adapter.MallExpressDetailAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallExpressActivity extends BaseActivity {

    private RecyclerView recy;
    private ConstraintLayout ccCopy;
    private TextView tvExpress;

    /**
     * The only input from the Intent, and the single argument of the mallExpress request.
     */
    private String payOrderNo;
    /**
     * Null until a non-empty response sets it in onSuccess. Until then, the copy listener has no
     * number to copy.
     */
    private String expressNo;

    /**
     * The Intent key billPayOrderNo must match the one init reads.
     */
    public static void jump(Context context, String billPayOrderNo) {
        Intent intent = new Intent(context, MallExpressActivity.class);
        intent.putExtra("billPayOrderNo", billPayOrderNo);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_express_detail);
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("查看物流");
    }

    protected MallExpressDetailAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        payOrderNo = getIntent().getStringExtra("billPayOrderNo");
        mAdapter = new MallExpressDetailAdapter();
    }

    @Override
    protected void findControls() {
        super.findControls();
        initLoading();
        recy = (RecyclerView) findViewById(R.id.rv_express);
        tvExpress = findViewById(R.id.tv_express);
        ccCopy = findViewById(R.id.cc_express);

    }

    @Override
    protected void initControls() {
        super.initControls();

        // Only the list is set up here. The header text waits for the response, because the
        // carrier name, number and account come from it.
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(mAdapter);
    }


    @Override
    protected void doRecyle() {
        super.doRecyle();
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Each load repeats the request and rewrites the header, expressNo and the rows.
        expressOnlineListRx();
    }

    @Override
    protected void setListener() {
        super.setListener();
        ccCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) MallExpressActivity.this.getSystemService(MallExpressActivity.this.CLIPBOARD_SERVICE);
                // Copies the carrier's tracking number shown in the header.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", expressNo));
                toast("复制成功");
            }
        });

    }

    /**
     * The request runs on the IO scheduler and the callbacks on the main thread, so onSuccess can
     * update views directly.
     */
    private void expressOnlineListRx() {
        KRetrofitFactory.createService(Api.class)
                .mallExpress(payOrderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<MallExpressBean>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<MallExpressBean> dataBaseAppEntity) {
                        // This reads getData() without a null check, so the response entity must
                        // carry a body. An empty tracking list hides the copy area, and expressNo
                        // keeps its previous value.
                        if (ValidateUtils.isListEmpty(dataBaseAppEntity.getData().getExpressList())) {
                            showEmpty(R.drawable.empty_order, R.string.empty_order);
                            ccCopy.setVisibility(View.GONE);
                            return;
                        }

                        String status = "";
                        String account = dataBaseAppEntity.getData().getAccount();
                        // The four-character code is derived the same way as in
                        // ExpressDetailActivity. An account of "5551234567" gives "4567", and four
                        // or fewer characters give an empty code.
                        if (account.length() > 4) {
                            status = account.substring(account.length() - 4, account.length());
                        }
                        // Stored before the header is built, so the copy listener and the header
                        // show the same number.
                        expressNo = dataBaseAppEntity.getData().getExpressNo();
                        tvExpress.setText(dataBaseAppEntity.getData().getExpressName() + ":"
                                +dataBaseAppEntity.getData().getExpressNo()+ " （验证码：" + status + "）");
                        mAdapter.setNewData(dataBaseAppEntity.getData().getExpressList());
                        hideEmpty();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<MallExpressBean> dataBaseAppEntity) {
                        // Only toasts the message, so the header, list and copy area keep their
                        // current state.
                        toast(dataBaseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常请重新登录");
                        // Opens the login screen while this activity stays on the back stack.
                        startActivity(new Intent(MallExpressActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

}
