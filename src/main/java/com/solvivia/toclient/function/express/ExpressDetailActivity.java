/*
 * Shows the tracking history of one shipment whose details arrive entirely through the launching
 * Intent. JumpWithExpressNo packs five strings into the Intent, and init reads them back and
 * builds the adapter. After that, findControls binds the views, and initControls writes the header
 * and attaches the adapter. That order matters because initControls reads phone, showExName and
 * mAdapter. onLoad sends the request, and its callbacks either fill the adapter or show an empty
 * state. Tapping the header area copies the tracking number to the clipboard.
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
import com.solvivia.toclient.http.bean.ListExpressResponseData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.ui.adapter.ExpressDetailAdapter;
import com.solvivia.toclient.utils.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ExpressDetailActivity extends BaseActivity {

    private RecyclerView recy;
    private String expressNo;
    private String expressCom;
    private String showExName;
    private String phone;
    private String businessType;
    private ConstraintLayout ccCopy;
    private TextView tvExpress;

    /**
     * The extra keys here must match the ones init reads. store_name is stored as showExName and
     * becomes the label in front of the tracking number in the header.
     */
    public static void JumpWithExpressNo(Context context, String expressNo, String expressCom, String phone, String businessType,String store_name) {
        Intent intent = new Intent(context, ExpressDetailActivity.class);
        intent.putExtra("expressNo", expressNo);
        intent.putExtra("expressCom", expressCom);
        intent.putExtra("phone", phone);
        intent.putExtra("businessType", businessType);
        intent.putExtra("store_name", store_name);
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

    /**
     * Created in init, attached to the RecyclerView in initControls, and given rows only by a
     * successful response.
     */
    protected ExpressDetailAdapter mAdapter;

    @Override
    protected void init() {
        super.init();
        expressNo = getIntent().getStringExtra("expressNo");
        expressCom = getIntent().getStringExtra("expressCom");
        showExName = getIntent().getStringExtra("store_name");
        phone = getIntent().getStringExtra("phone");
        businessType = getIntent().getStringExtra("businessType");
        mAdapter = new ExpressDetailAdapter();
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

        String status = "";
        // Only the last four characters of the phone go into the header. For "5551234567", status
        // becomes "4567". A phone of four or fewer characters leaves status empty rather than
        // showing the whole value.
        if (phone.length() > 4) {
            status = phone.substring(phone.length() - 4, phone.length());
        }
        // The header reads as carrier label, colon, tracking number, then the four-character code
        // in full-width brackets.
        tvExpress.setText(showExName + ":" + expressNo + " （验证码：" + status + "）");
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
        // Every onLoad call fires a new request, and each response replaces the adapter's rows.
        expressOnlineListRx();
    }

    @Override
    protected void setListener() {
        super.setListener();
        ccCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies expressNo as it came from the Intent, so the copied text always matches
                // the number in the header.
                ClipboardManager cmb = (ClipboardManager) ExpressDetailActivity.this.getSystemService(ExpressDetailActivity.this.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", expressNo));
                toast("复制成功");
            }
        });

    }

    /**
     * Runs the call on the IO scheduler and delivers the callbacks on the main thread. The main
     * thread is required because the callbacks touch views and show toasts.
     */
    private void expressOnlineListRx() {
        KRetrofitFactory.createService(Api.class)
                .expressOnlineListRx(expressCom, expressNo, phone, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<ListExpressResponseData.ExpressDetail>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Starts the loading indicator when the subscription begins. stopLoading
                        // in hideLoading below is its matching close.
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<ListExpressResponseData.ExpressDetail>> dataBaseAppEntity) {
                        // With no entries, the empty-state view is shown and the adapter keeps
                        // whatever rows it already had.
                        if (ValidateUtils.isListEmpty(dataBaseAppEntity.getData())) {
                            showEmpty(R.drawable.empty_order, R.string.empty_order);
                            return;
                        }
                        mAdapter.setNewData(dataBaseAppEntity.getData());
                        hideEmpty();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<ListExpressResponseData.ExpressDetail>> dataBaseAppEntity) {
                        // Error responses only toast their message, so the list and any empty
                        // state stay as they were.
                        toast(dataBaseAppEntity.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Opens the login screen without finishing this activity, so it stays on
                        // the back stack.
                        toast("登录状态异常请重新登录");
                        startActivity(new Intent(ExpressDetailActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // The string returned here is handed to ExBaseObserver.
                        // MallExpressActivity's observer returns the same value.
                        return "2";
                    }
                });
    }

}
