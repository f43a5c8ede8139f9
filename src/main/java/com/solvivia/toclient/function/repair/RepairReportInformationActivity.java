/*
 * Collects a repair report for one device: a fault category from six fixed options, optional
 * detail text, photos, one video, and a contact name and phone number. Photos and video are picked
 * through PictureSelector after a storage-permission check, then uploaded through QiNiuUtils using
 * a token that onLoad fetches. The video uploads as soon as it is picked; the photos upload only
 * when submit is tapped. request then posts all fields and opens the repair detail screen with the
 * returned id. A DeviceChooseEvent from EventBus switches the device and checks the server for an
 * unfinished order on it.
 */
package com.solvivia.toclient.function.repair;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvivia.toclient.R;
import com.solvivia.toclient.dialog.ShowImgPermissionDialog;
import com.solvivia.toclient.dialog.ShowVideoPermissionDialog;
import com.solvivia.toclient.exception.KRetrofitException;
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity;
import com.solvivia.toclient.function.base.BaseActivity;
import com.solvivia.toclient.function.base.BaseNoticeDialog;
import com.solvivia.toclient.function.base.SolviviaApplication;
import com.solvivia.toclient.function.login.LoginActivity;
import com.solvivia.toclient.function.manager.LoginManager;
import com.solvivia.toclient.http.bean.ImageSelectData;
import com.solvivia.toclient.http.bean.RentSelectData;
import com.solvivia.toclient.http.requestapi.Api;
import com.solvivia.toclient.http.response.CommonResponse;
import com.solvivia.toclient.http.response.QiNiuTokenBean;
import com.solvivia.toclient.http.retrofit.BaseAppEntity;
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack;
import com.solvivia.toclient.http.retrofit.ExBaseObserver;
import com.solvivia.toclient.http.retrofit.KRetrofitFactory;
import com.solvivia.toclient.http.retrofit.LifeCycleApi;
import com.solvivia.toclient.pictureselector.MyGlideEngine;
import com.solvivia.toclient.rxbus.event.DeviceChooseEvent;
import com.solvivia.toclient.rxbus.event.PointEventBean;
import com.solvivia.toclient.ui.adapter.SelectImageNoChooseAdapter;
import com.solvivia.toclient.ui.adapter.TextSelectAdapter;
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecoration;
import com.solvivia.toclient.utils.AnalyticsManager;
import com.solvivia.toclient.utils.AnalyticsUserIdUtils;
import com.solvivia.toclient.utils.BitmapUtils;
import com.solvivia.toclient.utils.QiNiuUtils;
import com.solvivia.toclient.utils.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * @Description: 报修界面
 */
public class RepairReportInformationActivity extends BaseActivity{

    private final static String TAG = "RepairReportActivity";
    //视频选择请求码
    private final static int REQUEST_SELECT_VIDEO_CODE = 988;
    protected TextView areaText;
    protected LinearLayout areaBg;
    private RecyclerView recy;
    private RecyclerView selectImageRecy;
    /**
     * A TextView, not an editor: tapping it opens EtDetailActivity, and the text comes back
     * through onActivityResult with request code 6001.
     */
    private TextView editProblemDetail;
    private TextView btnCommit;
    private LinearLayout visiableItem;
    private ConstraintLayout ccItem;
    private ImageView visiBtn;
    private TextView visiText;
    private EditText editContact;
    private EditText editPhone;
    private ConstraintLayout item;
    private ConstraintLayout equipment;
    /**
     * Despite its name, findControls and onMessageEvent fill this view with the store name, not
     * the equipment number.
     */
    private TextView equipmentNoTv;

    /******************上传参数参数********************/
    //门店id
    private int userStoreId = 0;
    //联系人
    private String receivername;
    //电话号码
    private String receivermobile;
    //设备号
    private String equipmenNo;
    //上传视频地址
    private String faultVideo;
    //故障描述
    private String currentProblem;
    //地址和门店名称
    private String address, storeName;
    private TextView tvAddress;

    /**
     * Drives the fault-option grid; its items are RentSelectData built by initProblem.
     */
    TextSelectAdapter mAdapter;
    /**
     * Drives the photo/video grid; its list mixes picked paths with empty placeholder entries that
     * the pick handlers remove and re-add.
     */
    private SelectImageNoChooseAdapter selecImageAdapter;
    private int currentSelectImageIndex;
    /**
     * Bound to this activity's lifecycle in init and unbound in doRecyle; used only for the
     * unfinished-order query.
     */
    private LifeCycleApi<Api> homePageApi;
    private boolean click;
    /**
     * Set in onResume so that onPause can report how long the page stayed visible.
     */
    private long openTime;
    /**
     * Sent as the page identifier with every pageEnter and pageExit analytics event.
     */
    private String pageCode="submitEquipment";

    //进入页面
    public static void jump(Context context,String equmentbean,String address,String store_name){
        Intent intent =new Intent(context,RepairReportInformationActivity.class);
        intent.putExtra("equmentbean",equmentbean);
        intent.putExtra("addaddress",address);
        intent.putExtra("store_name",store_name);
        context.startActivity(intent);
    }

    @Override
    protected void setContent() {
        super.setContent();
        setContentView(R.layout.activity_repair_report_information);
    }

    @Override
    protected void init() {
        super.init();
        // The api is registered as a lifecycle observer so it can follow this activity's state;
        // doRecyle removes it again.
        homePageApi = new LifeCycleApi<>(Api.class);
        getLifecycle().addObserver(homePageApi);
        mAdapter = new TextSelectAdapter(this);
        // initProblem also sets currentProblem, so a report submitted without tapping any option
        // still has a fault type.
        mAdapter.setmData(initProblem());
        selecImageAdapter =new SelectImageNoChooseAdapter(this,false);
        selecImageAdapter.setSeleteImageListener(new SelectImageNoChooseAdapter.SeleteImageListener() {

            //选择图片
            @Override
            public void onImgClick(int index,int imagenum) {

                // Only READ_EXTERNAL_STORAGE is checked, even though the picker also offers the
                // camera.
                final int[] PERMISSION_FLAG = {ContextCompat.checkSelfPermission(RepairReportInformationActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)};
                // When permitted, the gallery allows picking 9 minus imagenum photos; for example
                // imagenum 3 allows 6. Results return with request code 2.
                if (PackageManager.PERMISSION_GRANTED == PERMISSION_FLAG[0]) {
                    PictureSelector.create(RepairReportInformationActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)
                            .maxSelectNum(9-imagenum)
                            .previewImage(true)
                            .compress(true)
                            .imageEngine(MyGlideEngine.createGlideEngine())
                            .forResult(2);
                } else {
                    // 没有权限
                    showCameraPermission(9-imagenum);
                }

            }

            @Override
            public void onVideoClick(int index) {
                final int[] PERMISSION_FLAG = {ContextCompat.checkSelfPermission(RepairReportInformationActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)};
                if (PackageManager.PERMISSION_GRANTED == PERMISSION_FLAG[0]) {

                    // Allows one video of at most 30 seconds, compressed at quality 80; the result
                    // arrives under REQUEST_SELECT_VIDEO_CODE.
                    PictureSelector.create(RepairReportInformationActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)
                            .videoMaxSecond(30)
                            .maxSelectNum(1)
                            .isCompress(true)
                            .compressQuality(80)
                            .imageEngine(MyGlideEngine.createGlideEngine())
                            .forResult(REQUEST_SELECT_VIDEO_CODE);
                } else {
                    // 没有权限
                    showVideoPermission();
                }


            }

            @Override
            public void onDeleteVideo() {
                // Clearing the uploaded URL keeps request from sending a video the user has
                // removed.
                faultVideo = "";
            }


        });
        // Seeds the grid with the two placeholder entries from initImageData before any pick.
        selecImageAdapter.setmData(initImageData());

        // Registration lets onMessageEvent receive device choices; onDestroy unregisters it so the
        // activity is not kept alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findControls() {
        super.findControls();

        // The intent extras are read before the views are filled, because the address and store
        // name are shown straight away.
        equipmenNo=getIntent().getStringExtra("equmentbean");
        address=getIntent().getStringExtra("addaddress");
        storeName=getIntent().getStringExtra("store_name");

        areaText = findViewById(R.id.areaText);
        areaBg = findViewById(R.id.areaBg);
        recy = findViewById(R.id.recy);
        selectImageRecy = findViewById(R.id.selectImageRecy);
        editProblemDetail = findViewById(R.id.editProblemDetail);
        btnCommit = findViewById(R.id.btnCommit);
        visiableItem = findViewById(R.id.visible_tag);
        ccItem = findViewById(R.id.cc_item);
        visiBtn = findViewById(R.id.visi_btn);
        visiText = findViewById(R.id.visi_tv);
        editContact = findViewById(R.id.et_name);
        editPhone = findViewById(R.id.et_phone);
        item = findViewById(R.id.choose_address);
        equipment = findViewById(R.id.cc_equipment);
        equipmentNoTv = findViewById(R.id.et_equipment_no);
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setText(address);
        tvAddress.setVisibility(View.VISIBLE);
        equipmentNoTv.setText(storeName);
        // onLoad is not called here; apart from base-class paths, onActivityResult calls it when
        // request code 1 returns without RESULT_OK.
        initLoading();
    }

    @Override
    protected void initControls() {
        super.initControls();
        // Fault options sit in three columns with 12dp spacing, converted to pixels against the
        // application context.
        recy.setLayoutManager(new GridLayoutManager(this,3));
        recy.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dp2px(SolviviaApplication.instance(),12), true));
        recy.setAdapter(mAdapter);

        // The photo/video grid uses four columns.
        selectImageRecy.setLayoutManager(new GridLayoutManager(this,4));
        selectImageRecy.setAdapter(selecImageAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the matching onResume; for example, resumed at 1000 and
        // paused at 6000 gives "5000".
        long disBetween =System.currentTimeMillis()-openTime;
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageExit",
                String.valueOf(System.currentTimeMillis()),this.pageCode,String.valueOf(disBetween),
                AnalyticsUserIdUtils.getUserId(this),"android" ));
    }

    @Override
    protected void onResume() {
        super.onResume();
        openTime=System.currentTimeMillis();
        // The pageEnter event sends an empty duration; only pageExit carries one.
        AnalyticsManager.INSTANCE.trackEvent(new PointEventBean("pageEnter",
                String.valueOf(openTime),this.pageCode,"",
                AnalyticsUserIdUtils.getUserId(this),"android" ));
    }

    @Override
    protected void setListener() {
        super.setListener();
        // 故障选择的点击监听
        mAdapter.setItemClickListener(new TextSelectAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // The clicked item's text replaces currentProblem; request later turns this text
                // into a fault code.
                currentProblem=((RentSelectData) mAdapter.getmData().get(position)).getContent();
            }
        });

        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap does not start two uploads or submissions.
        RxView.clicks(btnCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Submission goes through requestImg, which uploads any photos before calling
                    // request.
                    requestImg();
                });
        RxView.clicks(equipment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // The chosen device comes back as a DeviceChooseEvent, not through
                    // onActivityResult.
                    ChooseDeviceNewActivity.Companion.jump(RepairReportInformationActivity.this,-1);
                });
        RxView.clicks(editProblemDetail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    Intent intent =new Intent(this,EtDetailActivity.class);
                    // Existing text is handed over so that the editor opens with it.
                    if (!TextUtils.isEmpty(editProblemDetail.getText().toString())){
                        intent.putExtra("detail",editProblemDetail.getText().toString());
                    }
                    startActivityForResult(intent,6001);
                });
        RxView.clicks(backArrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                  this.finish();
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeviceChooseEvent event) {
        // All three values come from the same event data, so the store, equipment number and
        // address stay in step.
        equipmentNoTv.setText(event.getData().getStoreName());
        equipmenNo=event.getData().getEqumentNo();
        tvAddress.setText(event.getData().getStoreAddress());
        // Every device change asks the server whether the device already has an open repair order.
        unFinishedId(equipmenNo);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 2 and 6 open the album or the camera video through BitmapUtils; other codes are
        // ignored.
        switch (requestCode) {

                //调取相册选择照片
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openAlbum(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
                //调取相机拍视频
            case 6:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    BitmapUtils.openVideoFromCanmera(this);
                } else {
                    Toast.makeText(this, "请允许权限！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped, except request code 1, which reloads the page
        // data through onLoad.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_VIDEO_CODE:
                    // maxSelectNum(1) means only the first entry is used.
                    List<LocalMedia> selectVideoList = PictureSelector.obtainMultipleResult(data);
                    //移除未选中的占位项
                    selecImageAdapter.removeUnselectImg();
                    // Both kinds of placeholder are removed before the new entry is added, so a
                    // placeholder never sits before real media.
                    selecImageAdapter.removeUnselectVideo();
                    selecImageAdapter.addSelectVideoData(selectVideoList.get(0).getRealPath());
                    // An empty image placeholder is added back only while the list holds fewer
                    // than 7 entries; for example, with 6 entries one is added to make 7, and with
                    // 7 entries none is added.
                    if (selecImageAdapter.getmData().size()<7){
                        selecImageAdapter.addSelectImageData("");
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    //视频上传
                    requestVideo();
                    break;

                //选择图片并且压缩
                case 2:
                    // Compressed paths are used because the picker was opened with compress(true).
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //移除未选中的占位项
                    selecImageAdapter.removeUnselectImg();
                    selecImageAdapter.removeUnselectVideo();
                    for (int i = 0; i < selectList.size(); i++) {
                        selecImageAdapter.addSelectImageData(selectList.get(i).getCompressPath());
                    }
                    // The same rule as in the video case: add an empty image slot only below 7
                    // entries.
                    if (selecImageAdapter.getmData().size()<7){
                        selecImageAdapter.addSelectImageData("");
                    }
                    // If no video has been added, a video placeholder is put back so the video
                    // slot stays offered.
                    if (!selecImageAdapter.isaddVideo){
                        selecImageAdapter.addSelectVideoData("");
                    }
                    selecImageAdapter.notifyDataSetChanged();
                    break;

                case 6001:
                    if(data!=null){
                        // EtDetailActivity returns the text under the "detail" key.
                        editProblemDetail.setText(data.getExtras().getString("detail"));
                    }
                    break;
                default:
                    break;
            }
        }else if (requestCode == 1){
            onLoad();
        }
    }

    @Override
    protected void setActionBarTitle() {
        super.setActionBarTitle();
        this.title.setText("设备维修");
    }

    @Override
    protected void doRecyle() {
        super.doRecyle();
        // Pairs with the addObserver call in init.
        getLifecycle().removeObserver(homePageApi);
    }

    @Override
    protected void onLoad() {
        // Runs after the base class, then fills the contact fields and fetches the upload token.
        super.onLoad();
        //用户名
        receivername= LoginManager.getInstance().getUserInfo(this).getName();
        //电话
        receivermobile= LoginManager.getInstance().getTheMobileNumber(this);
        editContact.setText(receivername);
        editPhone.setText(receivermobile);
        // The token and prefix land in QiNiuUtils static fields, which the later putImgs and
        // putVideo calls depend on.
        requestGetUploadToken();
    }

    /**
     * 判断是否有未完成的维修单据
     * @param equmentNo
     */
    private void unFinishedId(String equmentNo) {
        // The callback checks each step in turn and returns quietly on a null result, a result of
        // another type, or null data.
        homePageApi.getService().unFinishedId(equmentNo).enqueue(new BaseRequestCallBack(TAG) {
            @Override
            public void dealWithSuccess(Object obj) {
                if(obj==null){
                    return;
                }
                if(!(obj instanceof CommonResponse)){
                    return;
                }
                CommonResponse info = (CommonResponse) obj;
                if(info.getData()==null){
                    return;
                }
                // The data is cast straight to int; 0 means no open order, and any other value is
                // shown as an order the user can open.
                int orderId = (int) info.getData();
                if(orderId!=0){
                    BaseNoticeDialog dialog = new BaseNoticeDialog.Builder(RepairReportInformationActivity.this, "查看详情",
                            "您还有服务正在进行中", "请等待服务完成之后，再进行报修",
                            new BaseNoticeDialog.OnConfirmListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    Intent intent=new Intent(RepairReportInformationActivity.this,RepairDetailActivity.class);
                                    // The int is turned into a String and back into an Integer
                                    // before it is put in the extra.
                                    intent.putExtra("orderId",Integer.valueOf(String.valueOf(orderId)));
                                    startActivity(intent);
                                    // Finishing after opening the detail screen stops a second
                                    // report from being filed while the first is still open.
                                    finish();
                                }
                            }, new BaseNoticeDialog.OnCancelListener() {
                        @Override
                        public void onClick(Dialog dialog) {

                        }
                    }).create();
                    dialog.show();
                }

            }

            @Override
            public void dealWithError(String msg) {
                Toast.makeText(RepairReportInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
                // Loading is stopped on both error paths, because a caller may have started it.
                stopLoading();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                super.onFailure(call, t);
                stopLoading();
            }

            @Override
            public void tokenWithError(String msg) {
                toast("登录状态异常请重新登录");
                // A token error sends the user to login without closing this screen.
                startActivity(new Intent(RepairReportInformationActivity.this, LoginActivity.class));
                return;
            }
        });
    }

    /**
     * 初始化选项提示
     * @return
     */
    private List<RentSelectData> initProblem(){
        List<RentSelectData> list =new ArrayList<>();
        RentSelectData bean1 =new RentSelectData();
        bean1.setContent("不开机");
        // The first option starts selected, and currentProblem is set to match so the view and the
        // state agree.
        bean1.setSelected(true);
        currentProblem=bean1.getContent();
        RentSelectData bean2 =new RentSelectData();
        bean2.setContent("不上水");
        RentSelectData bean3 =new RentSelectData();
        bean3.setContent("不加热");
        RentSelectData bean4 =new RentSelectData();
        bean4.setContent("洗不干净");
        RentSelectData bean5 =new RentSelectData();
        bean5.setContent("洗剂不进");
        RentSelectData bean6 =new RentSelectData();
        bean6.setContent("其他");
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);
        return list;
    }
    /**
     * 初始化图片选择模块
     * @return
     */
    private List<ImageSelectData> initImageData(){
        List<ImageSelectData> list =new ArrayList<>();
        // The entries differ only in the second and fourth constructor arguments; the pick
        // handlers' remove and re-add calls rebuild this pair.
        ImageSelectData bean1 =new ImageSelectData(false,"","unload",false,"");
        ImageSelectData bean2 =new ImageSelectData(false,"","",true,"");
        list.add(bean1);
        list.add(bean2);
        return list;
    }

    /**
     * 上传故障设备，图片证明
     */
    private void requestImg(){
        // Loading covers both the photo upload and the submission that follows.
        showLoading();
        ArrayList<String> list =new ArrayList<>();
        for (ImageSelectData data: selecImageAdapter.getmData()){
            // Video entries are skipped, and so are empty image paths, which are placeholders, so
            // only picked photos get uploaded.
            if (data.getIsvideo())
                continue;
            if (!TextUtils.isEmpty(data.getImagePath())){
                list.add(data.getImagePath());
            }
        }
        //无内容提交
        if (list.isEmpty()){
            // With no photos, the report is sent straight away with an empty image string, which
            // request leaves out.
            request("");
        }else{
            QiNiuUtils.putImgs(list, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> Urllist) {
                    // Loading stops here, but request starts it again in its observer's onStart.
                    stopLoading();
                    StringBuilder builder =new StringBuilder();
                    // The returned URLs are joined with no separator; if each carries a trailing
                    // ";", as in "a;" and "b;", the result is "a;b;", and the step below trims it
                    // to "a;b".
                    for (String url : Urllist){
                        builder.append(url);
                    }
                    String imgs =builder.toString();
                    // Only one trailing ";" is removed.
                    if (imgs.endsWith(";")) {
                        imgs = imgs.substring(0, imgs.length() - 1);
                    }
                    request(imgs);
                }

                @Override
                public void onError(String str) {
                    // On a failed upload no report is sent; the user must tap submit again.
                    stopLoading();
                    toast("图片上传失败,请重试"+str);
                }
            });
        }
    }

    /**
     * 上传故障视频
     */
    private void requestVideo(){
        showLoading();
        // The video entry keeps its local path in uploadVideoUrl. If several entries qualify, the
        // last one wins.
        String path = "";
        for (ImageSelectData data: selecImageAdapter.getmData()){
           if (data.getIsvideo()){
               if (!TextUtils.isEmpty(data.getUploadVideoUrl())) {
                   //视频只有一个
                   path = data.getUploadVideoUrl();
               }
           }
        }
        // If no video path is found, nothing is uploaded and faultVideo keeps its current value.
        if (!TextUtils.isEmpty(path)) {
            ArrayList<String> list = new ArrayList<>();
            list.add(path);
            QiNiuUtils.putVideo(list, new QiNiuUtils.QiNiuCallback() {
                @Override
                public void onSuccess(List<String> Urllist) {
                    stopLoading();
                    // Only the first returned URL is kept, which matches the single-video limit.
                    faultVideo = Urllist.get(0);
                }

                @Override
                public void onError(String str) {
                    stopLoading();
                    click=false;
                    toast("视频上传失败,请重试" + str);
                }
            });
        }
    }

    /**
     * 获取七牛上传token
     */
    private void requestGetUploadToken(){
        KRetrofitFactory.createService(Api.class).getUploadTokenRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {

                    @Override
                    public void onStart() {
                        // Loading animation is left unchanged for this background token fetch.
                        super.onStart();
                        //不需加载动画
                    }

                    @Override
                    public void hideLoading() {
                        super.hideLoading();
                        //不需加载动画
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<QiNiuTokenBean> bean) {
                        //这里不提示toast提示。
                        QiNiuUtils.token =bean.getData().getToken();
                        QiNiuUtils.prefix =bean.getData().getPrefix();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<QiNiuTokenBean> bean) {
                        // A server code error shows its message and leaves the token unset.
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // Fires when the response carries the code that getExpireLoginCode
                        // returns.
                        startActivity(new Intent(RepairReportInformationActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // ExBaseObserver reads this value to decide when onExpireLogin fires.
                        return "2";
                    }
                });
    }

    /**
     * 请求上传故障设备
     * @param faultImg
     */
    private void request(String faultImg){
        // Only the length is checked: exactly 11 characters of any kind pass. Loading is stopped
        // because requestImg started it.
        if(editPhone.getText().toString().length()!=11){
            stopLoading();
            toast("请输入11位手机号");
            return;
        }
        HashMap<String,Object> params =new HashMap<>();
        // The user id comes from LoginManager, not from the contact fields on screen.
        params.put("userId", LoginManager.getInstance().getUserId(this));
        params.put("storeId",userStoreId);
        params.put("equipmentNo",equipmenNo);
        params.put("linkMan",editContact.getText().toString());
        params.put("linkPhone",editPhone.getText().toString());

        // The six option labels from initProblem map in order to F01 to F06; any text that does
        // not match falls back to F06, the same as the last option.
        switch (currentProblem){
            case "不开机":
                params.put("faultType","F01");
                break;
            case "不上水":
                params.put("faultType","F02");
                break;
            case "不加热":
                params.put("faultType","F03");
                break;
            case "洗不干净":
                params.put("faultType","F04");
                break;
            case "洗剂不进":
                params.put("faultType","F05");
                break;
            case "其他":
                params.put("faultType","F06");
                break;
            default:
                params.put("faultType","F06");
                break;
        }
        // Optional fields are added only when non-empty, so the server never gets empty faultDesc,
        // faultImg or faultVideo keys.
        if(!TextUtils.isEmpty(editProblemDetail.getText())){
            params.put("faultDesc",editProblemDetail.getText().toString());
        }
        if(!TextUtils.isEmpty(faultImg)){
            params.put("faultImg",faultImg);
        }
        if(!TextUtils.isEmpty(faultVideo)){
            params.put("faultVideo",faultVideo);
        }
        // The call runs on an io thread and its callbacks run on the main thread, where the toasts
        // and navigation are allowed.
        KRetrofitFactory.createService(Api.class).reportForRepairRx(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<Integer>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading();
                    }

                    @Override
                    public void hideLoading() {
                        // hideLoading resets click and stops the activity's loading view.
                        super.hideLoading();
                        click=false;
                        stopLoading();

                    }

                    @Override
                    public void onSuccess(BaseAppEntity<Integer> bean) {
                        toast("报修成功!");
                        // The server returns the new order id, which opens its detail screen.
                        RepairDetailActivity.Companion.jump(RepairReportInformationActivity.this,bean.getData());
                        // RESULT_OK tells any caller that started this screen for a result that a
                        // report was filed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<Integer> bean) {
                        // The report fails and the screen stays open for another try.
                        toast(bean.getMessage());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        startActivity(new Intent(RepairReportInformationActivity.this, LoginActivity.class));
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // Uses the same expired-login code as the token request.
                        return "2";
                    }
                });
    }

    private void showCameraPermission(int maxCount) {
        // The floating layout is pinned to the top and fills the screen; once its view is ready,
        // its callback shows the permission popup.
        EasyFloat.with(this)
                .setLayout(R.layout.float_top_permission_camera_dialog, view -> {
                    new XPopup.Builder(this).setPopupCallback(new RepairReportInformationActivityImagePermissionPopupCallback(this))
                            .isDestroyOnDismiss(true).hasShadowBg(false)
                            .asCustom(new ShowImgPermissionDialog(this,
                                    new RepairReportInformationActivityPickImagesListener(this, maxCount)))
                            .show();
                })
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }

    private void showVideoPermission() {
        // Same flow as showCameraPermission, with the video layout and dialog and no count, since
        // only one video is allowed.
        EasyFloat.with(this)
                .setLayout(R.layout.float_top_permission_video_dialog, view -> {
                    new XPopup.Builder(this).setPopupCallback(new RepairReportInformationActivityVideoPermissionPopupCallback(this))
                            .isDestroyOnDismiss(true).hasShadowBg(false)
                            .asCustom(new ShowVideoPermissionDialog(this,
                                    new RepairReportInformationActivityPickVideoListener(this)))
                            .show();
                })
                .setMatchParent(true, true)
                .setSidePattern(SidePattern.TOP)
                .setDragEnable(true)
                .show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
