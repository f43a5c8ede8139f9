/*
 * Collects a repair report for one device and submits it. The device shown on the card comes from
 * intent extras, from a DeviceChooseEvent posted on EventBus, or from the first entry of the
 * user's equipment list in requestAddress, and each of these paths ends by calling unFinishedId to
 * look for an open order on that device. Submitting runs as a chain: a commit tap calls
 * requestGetUploadToken, which stores the upload token and prefix in QiNiuUtils statics, then
 * requestVideo checks the contact fields and uploads the optional video, then requestImg uploads
 * the selected images, and finally request posts the form. The click flag is shared across that
 * chain to block a second submission while one is running, and it is cleared when an upload fails
 * or when the final request hides its loading. EventBus registration in init is paired with
 * unregistration in onDestroy, and homePageApi is attached to the lifecycle in init and detached
 * in doRecyle.
 */
package com.solvivia.toclient.function.repair;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvivia.toclient.R;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.base.BaseNoticeNoBackPressDialog;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.function.scan.ScanCodeActivity;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.http.bean.RentSelectData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.response.MyequipmentBean;
import com.solvivia.toclient.http.response.QiNiuTokenBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent;
import com.solvivia.toclient.ui.adapter.SelectImageAdapter;
import com.solvivia.toclient.ui.adapter.TextSelectAdapter;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.QiNiuUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class RepairReportActivity extends BaseActivity {

    private static final String TAG = "RepairReportActivity";
    /**
     * Request code passed to PictureSelector when picking a video; onActivityResult matches it to
     * read the chosen file.
     */
    private static final int REQUEST_SELECT_VIDEO_CODE = 988;
    protected LinearLayout areaBg;
    protected TextView areaText;
    private RecyclerView recy, selectImageRecy;
    private VideoView selectVideo;
    private ImageView selectVideoDel;
    private View videoTip2;
    private EditText editProblemDetail, editContact, editPhone;
    private Button btnCommit;
    private LinearLayout visiableItem;
    private ConstraintLayout ccItem;
    private TextView address, storeName;
    private ImageView ivAddress;
    /**
     * Adapter for the fault-type grid; its rows come from initProblem, and tapping a row copies
     * that row's label into currentProblem.
     */
    TextSelectAdapter mAdapter;
    private String uploadImageToken;

    private ImageView visiBtn;
    private TextView visiText, detail1, detail2;
    /**
     * equipmenNo is sent as equipmentNo and is checked by unFinishedId; each new device source
     * overwrites it. currentProblem holds the text of the chosen fault label, which request()
     * turns into a faultType code.
     */
    private String equipmenNo, currentProblem;
    /**
     * Image strip adapter; it starts with an empty list, and requestImg uploads only the entries
     * whose getSelectImage() is true.
     */
    private SelectImageAdapter selecImageAdapter;
    /**
     * Store id sent with the report; it is -1 when the launching intent has no "storeid" extra and
     * no other device source has replaced it.
     */
    private int userStoreId;
    /**
     * True while a submit chain is in flight; requestVideo returns early while it is set, so a
     * second tap cannot start a parallel upload.
     */
    private boolean click;
    private ConstraintLayout item;
    /**
     * Local path of the chosen video; null or empty means requestVideo skips the video upload and
     * sends no videoSrc.
     */
    private String videoPath;
    /**
     * Lifecycle-bound Retrofit wrapper, used here only for the unfinished-order query.
     */
    private LifeCycleApi<Api> homePageApi;

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_repair_report);
    }

    @Override
    protected void init() {
        super.init();
        homePageApi = new LifeCycleApi<>(Api.class);
        // Registered so the wrapper follows this activity's lifecycle; doRecyle removes the
        // observer again.
        getLifecycle().addObserver(homePageApi);
        mAdapter = new TextSelectAdapter(this);
        // initProblem also sets currentProblem to the first label, so a report submitted without
        // tapping the grid still carries a fault type.
        mAdapter.setmData(initProblem());
        selecImageAdapter = new SelectImageAdapter(this, false);
        selecImageAdapter.setmData(initImageData());
        // Registration must be undone in onDestroy; otherwise the bus keeps a reference to a
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findControls() {
        super.findControls();
        areaText = (TextView) findViewById(R.id.areaText);
        areaBg = (LinearLayout) findViewById(R.id.areaBg);
        recy = (RecyclerView) findViewById(R.id.recy);
        selectImageRecy = (RecyclerView) findViewById(R.id.selectImageRecy);
        videoTip2 = findViewById(R.id.videoTip2);
        selectVideo = (VideoView) findViewById(R.id.selectVideo);
        editProblemDetail = (EditText) findViewById(R.id.editProblemDetail);
        selectVideoDel = (ImageView) findViewById(R.id.selectVideoDel);
        btnCommit = (Button) findViewById(R.id.btnCommit);
        visiableItem = (LinearLayout) findViewById(R.id.visible_tag);
        ccItem = (ConstraintLayout) findViewById(R.id.cc_item);
        visiBtn = (ImageView) findViewById(R.id.visi_btn);
        visiText = (TextView) findViewById(R.id.visi_tv);
        editContact = (EditText) findViewById(R.id.et_name);
        editPhone = (EditText) findViewById(R.id.et_phone);
        // The address card views are looked up inside the choose_address container, so their ids
        // resolve within that included item.
        item = (ConstraintLayout) findViewById(R.id.choose_address);
        address = item.findViewById(R.id.tv_address);
        storeName = item.findViewById(R.id.storeName);
        ivAddress = item.findViewById(R.id.iv_address);
        detail1 = item.findViewById(R.id.tv_detail1);
        detail2 = item.findViewById(R.id.tv_detail2);

        View itemTip = findViewById(R.id.tip_icon2);
        // The header layout is shared, so its title text is set here rather than in XML.
        TextView tipTv = (TextView) itemTip.findViewById(R.id.tv_type);
        tipTv.setText("联系人信息");

        initLoading();
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Extras describe the device card. A missing string extra gives null, which the isEmpty
        // checks below treat like an empty string and hide the row.
        equipmenNo = getIntent().getStringExtra("deviceId");
        userStoreId = getIntent().getIntExtra("storeid", -1);
        String addaddress = getIntent().getStringExtra("addaddress");
        String storename = getIntent().getStringExtra("store_name");
        String img_ = getIntent().getStringExtra("img_");
        String equmentName = getIntent().getStringExtra("equmentName");
        String standard = getIntent().getStringExtra("standard");

        // Three columns, so the six fault labels fill two rows.
        recy.setLayoutManager(new GridLayoutManager(this, 3));
        recy.setAdapter(mAdapter);

        selectImageRecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectImageRecy.setAdapter(selecImageAdapter);

        address.setText(addaddress);
        storeName.setText(storename);
        // A null or failing image URL falls back to the placeholder drawable instead of leaving
        // the view blank.
        Glide.with(RepairReportActivity.this).load(img_)
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivAddress);
        if (!TextUtils.isEmpty(equmentName)) {
            detail1.setText(equmentName);
            detail1.setVisibility(View.VISIBLE);
        } else {
            detail1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(standard)) {
            detail2.setText(standard);
            detail2.setVisibility(View.VISIBLE);
        } else {
            detail2.setVisibility(View.GONE);
        }

        // Checks right away whether this device still has an unfinished order; if it does, a
        // dialog offers to jump to that order's details.
        unFinishedId(equipmenNo);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mAdapter.setItemClickListener(new TextSelectAdapter.ItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Stores the label text rather than the position; request() maps the text to a
                // code, so the labels here must match the switch there exactly.
                currentProblem = mAdapter.getmData().get(pos).getContent();
            }
        });
        videoTip2.setOnClickListener(v -> {
            // Opens the picker for a single video with 30-second limits on recording and
            // selection; the result comes back through onActivityResult under
            // REQUEST_SELECT_VIDEO_CODE.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .selectionMode(PictureConfig.SINGLE)
                    .isPreviewVideo(true)
                    .compress(true)
                    .recordVideoSecond(30)
                    .videoMaxSecond(30)
                    .imageEngine(MyGlideEngine.createGlideEngine())
                    .forResult(REQUEST_SELECT_VIDEO_CODE);
        });
        selecImageAdapter.setSelectImageListener(pos -> currentSelectImageIndex = pos);
        // Removing the video pauses playback if it is running, hides the preview and the delete
        // icon, shows the picker tip again and clears videoPath so that no video is uploaded.
        selectVideoDel.setOnClickListener(view ->
        {
            if (selectVideo.isPlaying()) {
                selectVideo.pause();
            }
            selectVideo.setVisibility(View.GONE);
            selectVideoDel.setVisibility(View.GONE);
            videoTip2.setVisibility(View.VISIBLE);
            videoPath = null;
        });
        // throttleFirst passes the first tap and drops any others within one second; for example,
        // taps at 0 ms and 400 ms start only one token request. A fresh token is fetched before
        // each upload chain.
        RxView.clicks(btnCommit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        requestGetUploadToken();
                    }
                });

        // Toggles the extra images and video section. If it is visible, it collapses and the arrow
        // points down; otherwise it expands. Taps closer than 300 ms apart are dropped.
        RxView.clicks(visiableItem).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (ccItem.getVisibility() == View.VISIBLE) {
                    visiBtn.setImageResource(R.drawable.down);
                    visiText.setText("【补充图片和视频】");
                    ccItem.setVisibility(View.GONE);
                    return;
                }
                visiBtn.setImageResource(R.drawable.up);
                visiText.setText("收起");
                ccItem.setVisibility(View.VISIBLE);
            }
        });
    }

    private int currentSelectImageIndex;

    /**
     * Delivered on the main thread because it updates views. It replaces the device, store and
     * card fields the same way initControls and requestAddress do, builds the address as state, a
     * space and then city, and reruns the unfinished-order check for the new device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChooseEvent event) {
        address.setText(event.getData().getStoreState() + " " + event.getData().getStoreCity());
        storeName.setText(event.getData().getStoreName());
        Glide.with(RepairReportActivity.this).load(event.getData().getImgUrl())
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivAddress);
        equipmenNo = event.getData().getEqumentNo();
        userStoreId = event.getData().getStoreId();
        String equmentName = event.getData().getEqumentName();
        String standard = event.getData().getStandard();
        if (!TextUtils.isEmpty(equmentName)) {
            detail1.setText(equmentName);
            detail1.setVisibility(View.VISIBLE);
        } else {
            detail1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(standard)) {
            detail2.setText(standard);
            detail2.setVisibility(View.VISIBLE);
        } else {
            detail2.setVisibility(View.GONE);
        }
        unFinishedId(equipmenNo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both cases need the first grant result to be PERMISSION_GRANTED. An empty grantResults
        // array counts as a denial and shows the permission toast.
        switch (requestCode) {
            case 2://选择图片
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6://打开摄像头进行录制
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openVideoFromCanmera(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled per request code. A result that is not OK for request
        // 1, the scan screen opened from the requestAddress dialog, reloads the contact fields
        // through onLoad.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    break;
                case REQUEST_SELECT_VIDEO_CODE:
                    // The picker was opened in single mode, so only the first entry is read; its
                    // real path feeds both the preview and videoPath.
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    selectVideo.setVisibility(View.VISIBLE);
                    selectVideo.setVideoPath(selectList1.get(0).getRealPath());
                    selectVideo.seekTo(1);
                    // Tapping the preview toggles between playing and pausing.
                    selectVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!selectVideo.isPlaying()) {
                                selectVideo.start();
                            } else {
                                selectVideo.pause();
                            }
                        }
                    });
                    // Swaps the picker tip for the delete icon; the click listener on
                    // selectVideoDel reverses this swap.
                    selectVideoDel.setVisibility(View.VISIBLE);
                    videoTip2.setVisibility(View.GONE);
                    videoPath = selectList1.get(0).getRealPath();
                    break;
            }
        } else if (requestCode == 1) {
            onLoad();
        }
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        title.setText("填写报修信息");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        super.onLoad();
        // Prefills the contact name and phone from the logged-in user. This also runs after a
        // failed equipment request and after the scan screen returns without RESULT_OK.
        editContact.setText(LoginManager.getInstance().getUserInfo(this).getName());
        editPhone.setText(LoginManager.getInstance().getTheMobileNumber(this));
    }

    /**
     * Loads the user's equipment with an empty parameter map. A non-empty list fills the card from
     * its first entry, exactly like the event handler. A null or empty list shows a dialog that
     * back-press cannot dismiss: confirm opens the scanner with request code 1, and cancel closes
     * this screen.
     */
    public void requestAddress() {
        Map<String, Object> params = new HashMap<>();
        KRetrofitFactory
                .createService(Api.class)
                .myEquipments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<ArrayList<MyequipmentBean>>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<ArrayList<MyequipmentBean>> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            address.setText(response.getData().get(0).getStoreState() + " " + response.getData().get(0).getStoreCity());
                            storeName.setText(response.getData().get(0).getStoreName());
                            Glide.with(RepairReportActivity.this).load(response.getData().get(0).getImgUrl())
                                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(ivAddress);
                            equipmenNo = response.getData().get(0).getEqumentNo();
                            userStoreId = response.getData().get(0).getStoreId();
                            String equmentName = response.getData().get(0).getEqumentName();
                            String standard = response.getData().get(0).getStandard();
                            if (!TextUtils.isEmpty(equmentName)) {
                                detail1.setText(equmentName);
                                detail1.setVisibility(View.VISIBLE);
                            } else {
                                detail1.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(standard)) {
                                detail2.setText(standard);
                                detail2.setVisibility(View.VISIBLE);
                            } else {
                                detail2.setVisibility(View.GONE);
                            }
                            unFinishedId(equipmenNo);
                        } else {
                            BaseNoticeNoBackPressDialog.OnConfirmListener listener = new BaseNoticeNoBackPressDialog.OnConfirmListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    startActivityForResult(new Intent(RepairReportActivity.this, ScanCodeActivity.class), 1);
                                }
                            };
                            BaseNoticeNoBackPressDialog.OnCancelListener onCancelListener = new BaseNoticeNoBackPressDialog.OnCancelListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    finish();
                                }
                            };

                            new BaseNoticeNoBackPressDialog.Builder(RepairReportActivity.this, "绑定设备", "提示信息", "您尚未绑定设备\n请您绑定设备后，再继续报修", listener, onCancelListener).create().show();
                        }
                    }

                    // A server error code closes the screen after the toast, while a network
                    // failure in onFailure keeps the screen and refills the contact fields
                    // instead.
                    @Override
                    public void onCodeError(BaseAppEntity<ArrayList<MyequipmentBean>> response) {
                        toast(response.getMessage());
                        finish();
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                        onLoad();
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(RepairReportActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * Asks the server whether the device has an order in progress. Null data or 0 means there is
     * none and nothing is shown. Any other value is treated as the order id: confirm opens
     * RepairDetailActivity with it and closes this form, and cancel does nothing, so the form
     * stays usable.
     */
    private void unFinishedId(String equipmenNo) {
        homePageApi.getService().unFinishedId(equipmenNo).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object obj) {
                if (obj == null) {
                    return;
                }
                if (obj instanceof CommonResponse) {
                    CommonResponse s = (CommonResponse) obj;
                    if (s.getData() != null) {
                        // Expects the response data to be an Integer order id; for example, 57
                        // opens details with orderId 57.
                        int data = (Integer) s.getData();
                        if (data != 0) {
                            new BaseNoticeDialog.Builder(RepairReportActivity.this, "查看详情", "您还有服务正在进行中", "请等待服务完成之后，再进行报修", new BaseNoticeDialog.OnConfirmListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    Intent toRepairReport = new Intent(RepairReportActivity.this, RepairDetailActivity.class);
                                    toRepairReport.putExtra("orderId", Integer.valueOf(String.valueOf(data)));
                                    startActivity(toRepairReport);
                                    finish();
                                }
                            }, new BaseNoticeDialog.OnCancelListener() {
                                @Override
                                public void onClick(Dialog dialog) {

                                }
                            }).create().show();
                        }
                    }
                }
            }

            // Error paths stop the loading indicator so the screen does not stay blocked.
            @Override
            public void dealWithError(String error) {
                Toast.makeText(RepairReportActivity.this, error, Toast.LENGTH_SHORT).show();
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            // A token problem sends the user to login but leaves this activity open underneath.
            @Override
            public void tokenWithError(String error) {
                toast("登录状态异常请重新登录");
                Intent intent = new Intent(RepairReportActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the six fault labels in a fixed order, with the first one preselected and copied into
     * currentProblem. The order matches the indexes 0 to 5 used by the type switch in request().
     */
    private List<RentSelectData> initProblem() {
        List<RentSelectData> data = new ArrayList<>();
        RentSelectData selectData = new RentSelectData();
        selectData.setContent("不开机");
        selectData.setSelected(true);
        currentProblem = selectData.getContent();

        RentSelectData selectData1 = new RentSelectData();
        selectData1.setContent("不上水");

        RentSelectData selectData2 = new RentSelectData();
        selectData2.setContent("不加热");

        RentSelectData selectData3 = new RentSelectData();
        selectData3.setContent("洗不干净");

        RentSelectData selectData4 = new RentSelectData();
        selectData4.setContent("洗剂不进");

        RentSelectData selectData5 = new RentSelectData();
        selectData5.setContent("其他");

        data.add(selectData);
        data.add(selectData1);
        data.add(selectData2);
        data.add(selectData3);
        data.add(selectData4);
        data.add(selectData5);
        return data;
    }

    /**
     * The image list starts empty; entries are added through the adapter.
     */
    private List<ImageSelectData> initImageData() {
        List<ImageSelectData> data = new ArrayList<>();

        return data;
    }

    /**
     * Builds the report form from the current device, the contact fields and the uploaded URLs.
     * faultDesc, imgUrl and videoSrc are added only when they are non-empty, so blank optional
     * fields are left out instead of being sent empty.
     */
    private void request(String videoUrl, String imgs) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", LoginManager.getInstance().getUserId(this));
        params.put("storeId", this.userStoreId);
        params.put("equipmentNo", this.equipmenNo);
        params.put("linkMan", editContact.getText().toString());
        params.put("linkPhone", editPhone.getText().toString());
        // The mapping has two steps: label text to an index from 0 to 5, then index to a code from
        // F01 to F06. For example, "不加热" gives 2 and then F03. A label that matches no case keeps
        // -1 and falls to the default, F06. currentProblem must not be null here, and initProblem
        // sets it before any submit can happen.
        int type = -1;//故障类型 0：不开机 1：不上水 2：不加热 3：洗不干净 4：洗剂不进 5：其他
        switch (currentProblem) {
            case "不开机":
                type = 0;
                break;
            case "不上水":
                type = 1;
                break;
            case "不加热":
                type = 2;
                break;
            case "洗不干净":
                type = 3;
                break;
            case "洗剂不进":
                type = 4;
                break;
            case "其他":
                type = 5;
                break;
        }
        switch (type) {
            case 0:
                params.put("faultType", "F01");
                break;
            case 1:
                params.put("faultType", "F02");
                break;
            case 2:
                params.put("faultType", "F03");
                break;
            case 3:
                params.put("faultType", "F04");
                break;
            case 4:
                params.put("faultType", "F05");
                break;
            case 5:
                params.put("faultType", "F06");
                break;
            default:
                params.put("faultType", "F06");
                break;
        }
        if (!TextUtils.isEmpty(editProblemDetail.getText())) {
            params.put("faultDesc", editProblemDetail.getText().toString());
        }
        if (!TextUtils.isEmpty(imgs)) {
            params.put("imgUrl", imgs);
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            params.put("videoSrc", videoUrl);
        }
        KRetrofitFactory
                .createService(Api.class)
                .reportForRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Integer>>() {


                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    // Clears click and stops the spinner when this observer hides its loading,
                    // which allows another submit.
                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        click = false;
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<Integer> response) {
                        toast("报修成功!");
                        RepairDetailActivity.Companion.jump(RepairReportActivity.this, response.getData());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Integer> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(RepairReportActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    /**
     * 上传图片
     */
    private void requestImg(String uploadVideo) {
        // Gathers the local paths of the selected images. When there are none, the upload is
        // skipped and request gets an empty imgs string, which leaves imgUrl out of the form.
        ArrayList<String> paths = new ArrayList<>();

        for (ImageSelectData data : selecImageAdapter.getmData()) {
            if (data.getSelectImage()) {
                paths.add(data.getImagePath());
            }
        }
        if (!paths.isEmpty()) {
            QiNiuUtils.putImgs(paths, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> paths) {
                    // Concatenates the returned URLs in order. If the joined text ends with ';',
                    // that last character is dropped before it becomes imgUrl; for example, "a;b;"
                    // becomes "a;b".
                    StringBuilder sb = new StringBuilder();
                    for (String url : paths) {
                        sb.append(url);
                    }
                    String result = sb.toString();
                    if (result.endsWith(";")) {
                        result = result.substring(0, result.length() - 1);
                    }
                    request(uploadVideo, result);
                }

                @Override
                public void onError(String error) {
                    // Resets click and the spinner so the user can tap commit again after an
                    // upload failure.
                    click = false;
                    stopLoading();
                    toast("图片上传失败,请重试" + error);
                }
            });
        } else {
            request(uploadVideo, "");
        }
    }

    /**
     * Second step of the submit chain. It checks the contact name first and then the phone,
     * showing a toast and returning without setting click if either is empty. Otherwise it uploads
     * the video when videoPath is set and passes the video URL on to requestImg, or passes an
     * empty string when there is no video.
     */
    private void requestVideo() {
        if (TextUtils.isEmpty(editContact.getText())) {
            Toast.makeText(this, "联系人不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(editPhone.getText())) {
            Toast.makeText(this, "请填写联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        if (click) {
            return;
        }
        // Set before any upload starts; it is cleared only by an upload error or by the final
        // request's hideLoading.
        click = true;
        if (!TextUtils.isEmpty(videoPath)) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(videoPath);
            QiNiuUtils.putVideo(paths, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> paths) {
                    // Exactly one path was uploaded, so the first returned URL is the video's.
                    requestImg(paths.get(0));
                }

                @Override
                public void onError(String error) {
                    click = false;
                    stopLoading();
                    toast("视频上传失败,请重试" + error);
                }
            });
        } else {
            requestImg("");
        }
    }

    /**
     * First step of the submit chain. It stores the token and prefix in QiNiuUtils static fields
     * for the uploads that follow and then continues to requestVideo. A failure here only shows a
     * toast, and click has not been set yet at this point.
     */
    private void requestGetUploadToken() {
        KRetrofitFactory.createService(Api.class)
                .getUploadTokenRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<QiNiuTokenBean> response) {
                        // Both values must be set before putVideo or putImgs runs, which is why
                        // requestVideo is called only after they are stored.
                        QiNiuUtils.token = response.getData().getToken();
                        QiNiuUtils.prefix = response.getData().getPrefix();
                        requestVideo();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<QiNiuTokenBean> response) {
                        toast(response.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(RepairReportActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "2";
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the bus drops this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
