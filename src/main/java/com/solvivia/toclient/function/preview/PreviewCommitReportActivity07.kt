/*
 * Shows a submitted dismantling report as read-only views. It reads an order id from the launch
 * intent, fetches the order detail through Retrofit and RxJava, and fills each section of the
 * layout from the response. setContent assigns binding, which setHeader and every response handler
 * use, so setContent must run before them. When the request succeeds, semicolon-separated image
 * strings become lists that feed one grid adapter per section. Text fields fall back to "无" when
 * empty, and the parts list is joined into a single line.
 */
package com.solvivia.toclient.function.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport07Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.PreviewCommitReportBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 查看已提交的拆机报告界面
 */
class PreviewCommitReportActivity07 : BaseActivity() {

    /**
     * Assigned only in setContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPreviewCommitReport07Binding
    /**
     * Replaced in init by the "orderId" extra, or by -1 when the extra is absent; the value is
     * then sent to the request unchanged.
     */
    private var orderId = -1
    private var status = 4

    /**
     * One adapter per image grid: 1, 2 and 5 feed commitImage1, 2 and 5, while 6 feeds the
     * commitImage8 grid. Each is created only when onSuccess runs, so each stays uninitialised
     * until a response arrives.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter


    override fun setContent() {
        super.setContent()
        // Inflates the view binding and makes its root the content view of this activity.
        binding = ActivityPreviewCommitReport07Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun setHeader() {
        super.setHeader()
        // Section labels are fixed here. The tvZi view is hidden only in the overall-removal and
        // loading sections.
        binding.topPreview.title.text = "查看报告"
        binding.commitImage1.tip.setText("设备整体拆除")
        binding.commitImage1.tvZi.visibility = View.GONE
        binding.commitImage1.ImageTip.setText("图片上传")
        binding.commitImage2.tip.setText("设备铭牌号")
        binding.commitImage2.ImageTip.setText("图片上传")
        binding.commitImage5.tip.setText("物流装车")
        binding.commitImage5.tvZi.visibility = View.GONE
        binding.commitImage5.ImageTip.setText("图片上传")
        binding.commitImage6.tip.setText("物流公司")
        binding.commitImage7.tip.setText("物流单号")
        binding.commitImage8.tip.setText("拆机情况")
    }

    override fun init() {
        super.init()
        // These keys match the extras that jump writes. A missing extra yields -1.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
    }

    override fun onLoad() {
        super.onLoad()
        // Starts the single network load using the orderId that init read.
        requestRepairDetail(orderId)
    }

    /**
     * 请求工单详情
     */
    private fun requestRepairDetail(orderId: Int) {
        // The call runs on the io scheduler and results are observed on the main thread, so every
        // callback below can touch views directly.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>(){
                override fun onStart() {
                    super.onStart()
                    // The loading indicator shows when the subscription starts; the hideLoading
                    // override below clears it through stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Transport or parse failures only show a toast; every view keeps its layout
                // default.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Splitting on ";" turns "a.jpg;b.jpg" into ["a.jpg", "b.jpg"]. A null field
                    // gives a null list. An empty string gives [""], which is not empty, so the
                    // adapter receives one blank entry.
                    val overallImg = t?.data?.reportDismantle?.overallImg?.split(";")
                    val attr1Img = t?.data?.reportDismantle?.attr1Img?.split(";")
                    val attr1Desc = t?.data?.reportDismantle?.attr1Desc
                    val attr4Img = t?.data?.reportDismantle?.attr4Img?.split(";")
                    val attr6Img = t?.data?.reportDismantle?.attr6Img?.split(";")
                    val expressNum = t?.data?.reportDismantle?.expressNum      //物流单号
                    val expressCom = t?.data?.reportDismantle?.expressCom      //物流公司
                    val deliveryTel = t?.data?.reportDismantle?.deliveryTel    //收货人电话
                    val deliverySignature = t?.data?.reportDismantle?.deliverySignature    //收货人签名
                    val dismantleDetailList = t?.data?.reportDismantle?.dismantleDetailList  //零件集合
                    var dismantDetail = ""
                    // Each part adds name*count followed by "、". For example, parts (screw, 2) and
                    // (panel, 1) give "screw*2、panel*1、", and dropping the last character leaves
                    // "screw*2、panel*1". With no parts, the string stays "" and initDismantDetail
                    // shows "无".
                    if(t?.data?.reportDismantle?.dismantleDetailList != null && t.data?.reportDismantle?.dismantleDetailList?.isNotEmpty() == true){
                        dismantleDetailList?.run {
                            for(item in this){
                                dismantDetail += "${item.materialName}*${item.materialCount}、"
                            }
                            if(!TextUtils.isEmpty(dismantDetail)){
                                dismantDetail = dismantDetail.substring(0,dismantDetail.length - 1)
                            }
                        }
                    }
                    //设备整体拆除照片回显
                    initOverallImg(overallImg)
                    //设备名牌回显
                    initAttr1Img(attr1Img)
                    initAttr1Desc(attr1Desc)
                    //物流装车回显
                    initAttr4Img(attr4Img)
                    //拆机情况回显
                    initAttr6Img(attr6Img)
                    //物流公司
                    initexpressCom(expressCom)
                    //快递单号
                    initexpressNum(expressNum)
                    //收货人回显
                    initDelivery(deliveryTel,deliverySignature)
                    //零件回显
                    initDismantDetail(dismantDetail)
                }

                // Handles a response whose business code marks an error. A null message is shown
                // as the text "null" because of toString.
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // Returns "2" as the expire-login code; the matching onExpireLogin callback does
                // nothing on this screen.
                override fun getExpireLoginCode(): String = "2"

                override fun onExpireLogin() {}

            })
    }

    //物流单号回显
    private fun initexpressNum(s: String?) {
        // An empty or null number shows "无" in place of a blank field.
        if(!s.isNullOrEmpty()){
            binding.commitImage7.tvContent.text = s
        }else{
            binding.commitImage7.tvContent.text = "无"
        }
    }

    //收货人回显
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // TextUtils.isEmpty returns true for null, so the !! below runs only on a non-null,
        // non-empty signature URL. Without a signature, the whole llInput block is hidden.
        if(!TextUtils.isEmpty(deliverySignature)){
            MyGlideEngine.createGlideEngine().loadImage(this,deliverySignature!!,binding.delivery.ivSign)
        }else{
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone is set whether or not a signature exists; a null value leaves the field empty.
        binding.delivery.etPhone.setText(deliveryTel)
    }

    //物流公司回显
    private fun initexpressCom(s: String?) {
        // Same fallback rule as initexpressNum, written to the commitImage6 content view.
        if(!s.isNullOrEmpty()){
            binding.commitImage6.tvContent.text = s
        }else{
            binding.commitImage6.tvContent.text = "无"
        }
    }

    //物流装车照片回显
    private fun initAttr4Img(attr4Img: List<String>?) {
        // A fresh adapter is built from the split list on each call, using a three-column grid
        // with 14dp spacing converted to pixels.
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr4Img)
        //添加图片适配器
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter= previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f),
                true
            )
        )
        previewImageAdapter5.setOnItemClickListener{_, _, _ ->

        }
        // A null or empty list gets one "" item, so the grid shows a single blank cell rather than
        // nothing.
        if(attr4Img.isNullOrEmpty()){
            previewImageAdapter5.addData("")
        }
    }

    //拆机情况回显
    private fun initAttr6Img(attr6Img: List<String>?) {
        // This grid shares the commitImage8 section with tvDismantleDetail.
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr6Img)
        //添加图片适配器
        binding.commitImage8.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter= previewImageAdapter6
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f),
                true
            )
        )
        previewImageAdapter6.setOnItemClickListener{_, _, _ ->

        }
        // Unlike the other grids, this one is also hidden when there are no images; only the parts
        // text stays visible.
        if(attr6Img.isNullOrEmpty()){
            previewImageAdapter6.addData("")
            binding.commitImage8.selectImageRecy.visibility = View.GONE
        }
    }

    //设备名牌描述回显
    private fun initAttr1Desc(attr1Desc: String?) {
        // The nameplate description goes under the nameplate photos in commitImage2, with "无" when
        // empty.
        if(!attr1Desc.isNullOrEmpty()){
            binding.commitImage2.tvContent.text = attr1Desc
        }else{
            binding.commitImage2.tvContent.text = "无"
        }
    }

    //回显设备名牌照片
    private fun initAttr1Img(attr1Img: List<String>?) {
        // Same grid setup as initAttr4Img, bound to the commitImage2 nameplate section.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr1Img)
        //添加图片适配器
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter= previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f),
                true
            )
        )
        previewImageAdapter2.setOnItemClickListener{_, _, _ ->

        }
        if(attr1Img.isNullOrEmpty()){
            previewImageAdapter2.addData("")
        }
    }

    //回显设备整体拆除照片
    private fun initOverallImg(overallImg: List<String>?) {
        // Same grid setup, bound to the commitImage1 overall-removal section.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, overallImg)
        //添加图片适配器
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter= previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f),
                true
            )
        )
        previewImageAdapter1.setOnItemClickListener{_, _, _ ->

        }
        if(overallImg.isNullOrEmpty()){
            previewImageAdapter1.addData("")
        }
    }

    //零件回显
    private fun initDismantDetail(dismantDetail: String?) {
        // The caller always passes a non-null string, so only the empty case reaches the "无"
        // fallback.
        if(!dismantDetail.isNullOrEmpty()){
            binding.commitImage8.tvDismantleDetail.text = dismantDetail
        }else{
            binding.commitImage8.tvDismantleDetail.text = "无"
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    companion object {

        /**
         * Starts this screen from an Activity, putting "orderId" and "status" extras under the
         * same keys that init reads.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val jump2Intent = Intent(mContext, PreviewCommitReportActivity07::class.java)
            jump2Intent.putExtra("orderId", id)
            jump2Intent.putExtra("status", status)
            mContext.startActivity(jump2Intent)
        }
    }

}
