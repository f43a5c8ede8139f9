/*
 * Shows a read-only report for one order. It reads the order id from the launching intent,
 * requests the report detail through Retrofit and RxJava, and fills the screen from the response.
 * The steps run in order: setContent inflates the binding, setHeader writes fixed section titles,
 * init reads the extras, and onLoad starts the request, so the binding and orderId must exist
 * before the later steps use them. On success, each semicolon-separated image field is split into
 * a list and shown in a three-column grid with its own adapter. The training list, remark,
 * delivery phone and signature are then filled in, and the companion jump method builds the intent
 * with the same extra keys that init reads.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport08Binding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.http.bean.DictTypeBean
import com.solvivia.toclient.http.bean.PreviewCommitReportBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.adapter.PreviewSelecImageAdapter
import com.solvivia.toclient.ui.adapter.TrainListAdapter
import com.solvivia.toclient.ui.widgets.GridSpacingItemDecoration
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PreviewCommitReportActivity08 : BaseActivity() {
    /**
     * Each adapter is numbered after the commitImage section it serves and is assigned only inside
     * an init...Img method after a successful response; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter9: PreviewSelecImageAdapter
    /**
     * Assigned only in initTrainArr on success, so the same lateinit rule as the image adapters
     * applies.
     */
    private lateinit var trainListAdapter01: TrainListAdapter
    /**
     * Inflated in setContent; every other method reaches views through it, so they all depend on
     * setContent having run first.
     */
    private lateinit var binding: ActivityPreviewCommitReport08Binding
    /**
     * Stays -1 when the launching intent has no orderId extra, and that -1 is then sent unchanged
     * in the request.
     */
    private var orderId = -1
    /**
     * The initial 4 is overwritten in init, and a missing status extra leaves -1, not 4.
     */
    private var status = 4
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport08Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    /**
     * Only writes fixed labels and needs no response data. Every image section hides tvZi, while
     * rv9 and commitImage10 only get a title.
     */
    override fun setHeader() {
        super.setHeader()
        binding.topPreview.apply {
            title.text = "查看报告"
        }
        binding.commitImage1.apply {
            tip.text = "洗碗机摆放图"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }
        binding.commitImage2.apply {
            tip.text = "主洗漂洗温度"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }

        binding.commitImage4.apply {
            tip.text = "设备号二维码照片"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }
        binding.commitImage5.apply {
            tip.text = "分配器"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }
        binding.commitImage6.apply {
            tip.text = "清洗剂上墙照片"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }
        binding.commitImage7.apply {
            tip.text = "操作指南"
            tvZi.visibility = View.GONE
            ImageTip.text = "图片上传"
        }
        binding.commitImage8.apply {
            tip.text = "安全卡黄袋子"
            tvZi.visibility = View.GONE
            // This section's ImageTip gets a different caption from the other image sections.
            ImageTip.text = "补充说明"
        }
        binding.rv9.apply {
            tip.text = "培训内容（多选）"
        }
        binding.commitImage10.apply {
            tip.text = "备注说明"
        }
    }

    override fun init() {
        super.init()
        // The keys must match the ones jump writes; if either side is renamed, the value quietly
        // falls back to -1.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
    }

    override fun onLoad() {
        super.onLoad()
        // Uses the orderId read in init, so init must run before onLoad.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // The request runs on the IO scheduler and results arrive on the main thread, so every
        // callback below can change views directly.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    // Paired with stopLoading in hideLoading below.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onExpireLogin() {
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onSuccess(data: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every field is read with safe calls, so a missing data or reportMedicine
                    // gives null lists and strings. For example, split(";") turns "a.jpg;b.jpg"
                    // into [a.jpg, b.jpg], while an empty string gives [""], a one-item list that
                    // is not treated as empty.
                    val reportRepair = data?.data?.reportMedicine
                    val img1 = reportRepair?.overallImg?.split(";")
                    val img2 = reportRepair?.attr2Img?.split(";")
                    val img3 = reportRepair?.attr3Img?.split(";")
                    val img4 = reportRepair?.attr4Img?.split(";")
                    val img5 = reportRepair?.attr5Img?.split(";")
                    val img6 = reportRepair?.attr6Img?.split(";")
                    val img7 = reportRepair?.attr7Img?.split(";")
                    val img8 = reportRepair?.attr8Img?.split(";")
                    val trainArr = reportRepair?.trainArr
                    val remark = reportRepair?.content
                    val mobile = reportRepair?.deliveryTel
                    val delivrySignature = reportRepair?.deliverySignature
                    // Method names do not match their sections: initOverallImg fills commitImage1,
                    // initAttr2Img commitImage2, initAttr8Img commitImage4, initAttr3Img
                    // commitImage5, initAttr4Img commitImage6, initAttr5Img commitImage7 and
                    // initAttr6Img commitImage8. Each method writes only its own section, so the
                    // calls do not depend on each other's order.
                    initOverallImg(img1)
                    initAttr2Img(img2)
                    initAttr8Img(img8)
                    initAttr3Img(img3)
                    initAttr4Img(img4)
                    initAttr5Img(img5)
                    initAttr6Img(img6)
                    initContent(remark)
                    initTrainArr(trainArr)
                    initDelivery(mobile, delivrySignature)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(data: BaseAppEntity<PreviewCommitReportBean>?) {
                    // message.toString() turns a missing message into the literal text "null" in
                    // the toast.
                    toast(data?.message.toString())
                }

            })
    }

    private fun initDelivery(mobile: String?, delivrySignature: String?) {
        // With no signature the whole input block is hidden. The phone text below is set either
        // way, and setText(null) leaves it blank.
        if (delivrySignature.isNullOrEmpty()){
            binding.delivery.apply {
                llInput.visibility = View.GONE
            }
        }else{
            // Loads the signature image from the given string into ivSign.
            MyGlideEngine.createGlideEngine().loadImage(this,delivrySignature,binding.delivery.ivSign)
        }
        binding.delivery.apply {
            etPhone.setText(mobile)
        }
    }

    private fun initTrainArr(trainArr: List<DictTypeBean>?) {
        // A new adapter is created on every call and replaces any previous one on the
        // RecyclerView.
        trainListAdapter01 = TrainListAdapter()
        binding.rv9.apply {
            // A single vertical list, unlike the three-column image grids.
            selectImageRecy.layoutManager = LinearLayoutManager(this@PreviewCommitReportActivity08)
            selectImageRecy.adapter = trainListAdapter01
        }
        trainListAdapter01.setNewData(trainArr)
    }

    private fun initContent(remark: String?) {
        // Both null and "" show a fixed placeholder text; any other remark is shown as it is.
        if (remark.isNullOrEmpty()) {
            binding.commitImage10.tvContent.setText("无")
        } else {
            binding.commitImage10.tvContent.setText(remark)
        }
    }

    /**
     * Builds the commitImage8 grid from the attr6Img list. With three columns, five images lay out
     * as a row of three and a row of two.
     */
    private fun initAttr6Img(attr7: List<String>?) {
        previewImageAdapter8 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr7)
        binding.commitImage8.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter = previewImageAdapter8
        // addItemDecoration appends rather than replaces, so each extra call on the same view adds
        // another 14dp spacing decoration.
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // The listener body is empty, so tapping a picture has no effect.
        previewImageAdapter8.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr7.isNullOrEmpty()) {
            previewImageAdapter8.addData("")
        }
    }

    /**
     * Same grid setup as initAttr6Img, for commitImage7 with the attr5Img list.
     */
    private fun initAttr5Img(attr6: List<String>?) {
        previewImageAdapter7 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr6)
        binding.commitImage7.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage7.selectImageRecy.adapter = previewImageAdapter7
        binding.commitImage7.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter7.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr6.isNullOrEmpty()) {
            previewImageAdapter7.addData("")
        }
    }

    /**
     * Same grid setup, for commitImage5 with the attr3Img list.
     */
    private fun initAttr3Img(attr5: List<String>?) {
        previewImageAdapter5 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr5)
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter5.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr5.isNullOrEmpty()) {
            previewImageAdapter5.addData("")
        }
    }

    /**
     * Same grid setup, for commitImage6 with the attr4Img list.
     */
    private fun initAttr4Img(attr5: List<String>?) {
        previewImageAdapter6 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr5)
        binding.commitImage6.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage6.selectImageRecy.adapter = previewImageAdapter6
        binding.commitImage6.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter6.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr5.isNullOrEmpty()) {
            previewImageAdapter6.addData("")
        }
    }

    /**
     * Same grid setup, for commitImage2 with the attr2Img list.
     */
    private fun initAttr2Img(attr4: List<String>?) {
        previewImageAdapter2 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr4)
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter2.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr4.isNullOrEmpty()) {
            previewImageAdapter2.addData("")
        }
    }

    /**
     * Same grid setup, for commitImage4 with the attr8Img list.
     */
    private fun initAttr8Img(attr3: List<String>?) {
        previewImageAdapter4 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr3)
        binding.commitImage4.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage4.selectImageRecy.adapter = previewImageAdapter4
        binding.commitImage4.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter4.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr3.isNullOrEmpty()) {
            previewImageAdapter4.addData("")
        }
    }

    /**
     * Same grid setup, for commitImage1 with the overallImg list.
     */
    private fun initOverallImg(attr2: List<String>?) {
        previewImageAdapter1 =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr2)
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter1.setOnItemClickListener { _, _, position ->
        }
        // Without images, show a single empty placeholder cell
        if (attr2.isNullOrEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    companion object {
        /**
         * Starts this screen with the extras that init reads; id is stored under the orderId key.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity08::class.java)
            intent.apply {
                putExtra("orderId", id)
                putExtra("status", status)
            }
            mContext.startActivity(intent)
        }
    }
}
