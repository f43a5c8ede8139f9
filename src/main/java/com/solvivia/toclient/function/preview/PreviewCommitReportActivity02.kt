/*
 * Shows a read-only inspection report for one order. jump starts the screen with an order id and a
 * status in the Intent, init reads them back, and onLoad fetches the report on an IO thread
 * through the Api service from KRetrofitFactory. On success the callback takes each
 * semicolon-joined image field from reportInspection, splits it into a list and passes it to an
 * init* method. Each of those methods builds a PreviewSelecImageAdapter on a three-column grid,
 * and the same pass fills the text and delivery views. Every step writes through binding, so
 * setContent must inflate it before setHeader runs or the response arrives.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport02Binding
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

class PreviewCommitReportActivity02 : BaseActivity() {
    /**
     * Stays -1 unless init finds an "orderId" extra, and that value is passed unchanged to the
     * report request.
     */
    private var orderId = -1
    private var status = 4
    private lateinit var binding: ActivityPreviewCommitReport02Binding
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    /**
     * Each adapter field is assigned only inside its matching init* method, so it is uninitialised
     * until the response has been handled and is replaced if that method runs again.
     */
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter


    companion object {
        /**
         * The extra keys "orderId" and "status" must match the keys init reads, or init falls back
         * to -1 for both.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity02::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        // Inflating here creates binding, which every other method in this screen dereferences.
        binding = ActivityPreviewCommitReport02Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // Sets titles on the five reused section layouts that show image grids and hides each
        // one's tvZi view. The grids inside these sections are filled later by initattr4Img
        // through initattr8Img.
        binding.topPreview.title.text = "查看报告"
        binding.llTextImage.fpqqlCommitReport.tip.text="分配器管道"
        binding.llTextImage.fpqqlCommitReport.ImageTip.text="图片上传"
        binding.llTextImage.fpqqlCommitReport.tvZi.visibility=View.GONE
        binding.llTextImage.fpqqlCommitReport1.tip.text="洗剂桶位置"
        binding.llTextImage.fpqqlCommitReport1.ImageTip.text="图片上传"
        binding.llTextImage.fpqqlCommitReport1.tvZi.visibility=View.GONE
        binding.llTextImage.dkxCommitReport2.tip.text="电控箱"
        binding.llTextImage.dkxCommitReport2.ImageTip.text="图片上传"
        binding.llTextImage.dkxCommitReport2.tvZi.visibility=View.GONE
        binding.llTextImage.sxjrbCommitReport3.tip.text="水箱及加热棒"
        binding.llTextImage.sxjrbCommitReport3.ImageTip.text="图片上传"
        binding.llTextImage.sxjrbCommitReport3.tvZi.visibility=View.GONE
        binding.llTextImage.psjCommitReport4.tip.text="排水管"
        binding.llTextImage.psjCommitReport4.ImageTip.text="图片上传"
        binding.llTextImage.psjCommitReport4.tvZi.visibility=View.GONE
    }


    override fun init() {
        super.init()
        // A missing extra yields -1, which overrides the field defaults, so status becomes -1
        // rather than 4 when it is absent.
        orderId = intent.run { getIntExtra("orderId", -1) }
        status = intent.run { getIntExtra("status", -1) }
    }

    override fun onLoad() {
        super.onLoad()
        // Uses the orderId set in init, so init has to run before this request for the id to be
        // real.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int) {
        // Work is subscribed on Schedulers.io() and observed on the Android main thread, so every
        // callback below can touch views directly.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {


                // Shows the loading indicator when the subscription starts, and the hideLoading
                // override below is the matching hook that calls stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Transport or parse failures only raise a toast; the grids and text views stay in
                // their inflated state.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every read goes through safe calls, so a null body, data or reportInspection
                    // makes all these values null. Each init* method then falls back to its
                    // placeholder or default text.
                    val deliveryTel = t?.data?.reportInspection?.deliveryTel
                    val overallImg = t?.data?.reportInspection?.overallImg
                    // Splitting "a.jpg;b.jpg" gives two entries, while "a.jpg;b.jpg;" gives three
                    // with a trailing "". An empty field gives a one-element list [""], which is
                    // not empty, so the placeholder branch in the init* methods is skipped but one
                    // blank cell still appears.
                    val overallImgList = overallImg?.split(";")
                    val attr1Img = t?.data?.reportInspection?.attr1Img?.split(";")
                    val attr1Desc = t?.data?.reportInspection?.attr1Desc
                    val attr2Img = t?.data?.reportInspection?.attr2Img?.split(";")
                    val attr3Img = t?.data?.reportInspection?.attr3Img?.split(";")
                    val attr4Img = t?.data?.reportInspection?.attr4Img?.split(";")
                    val attr5Img = t?.data?.reportInspection?.attr5Img?.split(";")
                    val attr6Img = t?.data?.reportInspection?.attr6Img?.split(";")
                    val attr7Img = t?.data?.reportInspection?.attr7Img?.split(";")
                    val attr8Img = t?.data?.reportInspection?.attr8Img?.split(";")
                    val isProblem = t?.data?.reportInspection?.isProblem
                    val content = t?.data?.reportInspection?.content
                    val deliverySignature= t?.data?.reportInspection?.deliverySignature

                    // Field numbers do not follow section order: attr1 goes to selectImageRecy,
                    // attr2 to rvProblemBody, attr3 to rvDes, attr4 to fpqqlCommitReport, attr8 to
                    // fpqqlCommitReport1, attr5 to dkxCommitReport2, attr6 to sxjrbCommitReport3
                    // and attr7 to psjCommitReport4.
                    initOverallImgData(overallImgList)
                    initPlateImgData(attr1Img)
                    initplateDesc(attr1Desc)
                    initfaultImg(attr2Img)
                    initattr3Img(attr3Img)
                    initattr4Img(attr4Img)
                    initattr8Img(attr8Img)
                    initattr5Img(attr5Img)
                    initattr6Img(attr6Img)
                    initattr7Img(attr7Img)
                    initIsProblem(isProblem)
                    initContent(content)
                    initDelivery(deliveryTel, deliverySignature)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // When t or its message is null, Kotlin's nullable toString yields the literal
                    // text "null", and that is what the toast shows.
                    toast(t?.message.toString())
                }

                // The body is empty, so an expired-login result from ExBaseObserver changes
                // nothing on this screen.
                override fun onExpireLogin() {

                }

                // This is the response code this observer hands to ExBaseObserver as its
                // expired-login code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    private fun initContent(content: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value shows the fallback
        // label.
        if (!TextUtils.isEmpty(content)){
            binding.previewCommitRadioAndText.tvContent.text=content
        }else{
            binding.previewCommitRadioAndText.tvContent.text = "无"
        }

    }

    private fun initIsProblem(isProblem: Boolean?) {
        // Only an explicit true selects the first label, while false and a missing value both fall
        // through to the second.
        if (isProblem== true){
            binding.previewCommitRadioAndText.problemTip.text="暂无"
        }else{
            binding.previewCommitRadioAndText.problemTip.text="已解决"
        }

    }

    private fun initattr7Img(attr7Img: List<String>?) {
        // The list, or null, goes straight into the adapter, so each split entry becomes one grid
        // cell in order.
        previewImageAdapter7 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr7Img)
        binding.llTextImage.psjCommitReport4.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter7
            // Spacing is 14dp, converted to pixels with ScreenUtils.dp2px against the application
            // context. Each call adds another decoration to the same RecyclerView.
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            // The click listener is registered with an empty body, so tapping a cell does nothing.
            previewImageAdapter7.setOnItemClickListener { _, _, _ ->

            }
            // No images: show a single empty placeholder cell
            if (attr7Img == null || attr7Img.isEmpty()) {
                previewImageAdapter7.addData("")
            }
        }
    }

    private fun initattr6Img(attr6Img: List<String>?) {
        previewImageAdapter6 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr6Img)
        // Same construction as initattr7Img, but it targets the sxjrbCommitReport3 section.
        binding.llTextImage.sxjrbCommitReport3.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter6
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter6.setOnItemClickListener { _, _, _ ->

            }
            if (attr6Img == null || attr6Img.isEmpty()) {
                previewImageAdapter6.addData("")
            }
        }
    }

    private fun initattr5Img(attr5Img: List<String>?) {
        previewImageAdapter5 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr5Img)
        // Same construction as initattr7Img, but it targets the dkxCommitReport2 section.
        binding.llTextImage.dkxCommitReport2.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter5
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter5.setOnItemClickListener { _, _, _ ->

            }
            if (attr5Img == null || attr5Img.isEmpty()) {
                previewImageAdapter5.addData("")
            }
        }
    }

    private fun initattr4Img(attr4Img: List<String>?) {
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr4Img)
        // Fills the fpqqlCommitReport section, even though the field number is 4.
        binding.llTextImage.fpqqlCommitReport.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter4
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter4.setOnItemClickListener { _, _, _ ->

            }
            if (attr4Img == null || attr4Img.isEmpty()) {
                previewImageAdapter4.addData("")
            }
        }
    }

    private fun initattr8Img(attr8Img: List<String>?) {
        previewImageAdapter8 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr8Img)
        // attr8 fills fpqqlCommitReport1, the second section titled in setHeader, and is called
        // before attr5 in onSuccess.
        binding.llTextImage.fpqqlCommitReport1.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter8
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter8.setOnItemClickListener { _, _, _ ->

            }
            if (attr8Img == null || attr8Img.isEmpty()) {
                previewImageAdapter8.addData("")
            }
        }
    }

    private fun initattr3Img(attr3Img: List<String>?) {
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, attr3Img)
        // attr3 fills rvDes directly under llTextImage, not one of the reused section layouts.
        binding.llTextImage.rvDes.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter3
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter3.setOnItemClickListener { _, _, _ ->

            }
            if (attr3Img == null || attr3Img.isEmpty()) {
                previewImageAdapter3.addData("")
            }
        }
    }

    private fun initplateDesc(plateDesc: String?) {
        // Null or "" writes the fallback text into editDetailInfo, so the view is never left
        // blank.
        if (!TextUtils.isEmpty(plateDesc)){
            binding.llTextImage.editDetailInfo.setText(plateDesc)
        }else{
            binding.llTextImage.editDetailInfo.setText("无")
        }
    }

    private fun initPlateImgData(plateImgList: List<String>?) {
        previewImageAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, plateImgList)
        // attr1 images fill the top-level selectImageRecy, which is separate from the
        // selectImageRecy inside each reused section.
        binding.llTextImage.selectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewImageAdapter
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewImageAdapter.setOnItemClickListener { _, _, _ ->

            }
            if (plateImgList == null || plateImgList.isEmpty()) {
                previewImageAdapter.addData("")
            }
        }
    }

    fun initOverallImgData(overallImgList: List<String>?) {
        // This one is public, but it builds the overall-image grid in allSelectImageRecy the same
        // way the private image methods build theirs.
        previewSelecImageAdapter =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, overallImgList)
        binding.llTextImage.allSelectImageRecy.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = previewSelecImageAdapter
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            previewSelecImageAdapter.setOnItemClickListener { _, _, _ ->

            }
            if (overallImgList == null || overallImgList.isEmpty()) {
                previewSelecImageAdapter.addData("")
            }
        }
    }

    private fun initfaultImg(plateImgList: List<String>?) {
        faultImageAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, plateImgList)
        // attr2 images go to rvProblemBody. A null or empty list gets a single "" cell so the grid
        // still shows one placeholder.
        binding.llTextImage.rvProblemBody.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 3)
            recyclerView.adapter = faultImageAdapter
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
            faultImageAdapter.setOnItemClickListener { _, _, _ ->

            }
            if (plateImgList == null || plateImgList.isEmpty()) {
                faultImageAdapter.addData("")
            }
        }
    }


    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // A null or empty signature hides the whole llInput container. Otherwise the signature
        // value is handed to the Glide engine to load into ivSign.
        if (deliverySignature.isNullOrEmpty() ){
            binding.delivery.llInput.visibility=View.GONE
        }else{
            val myGlideEngine = MyGlideEngine.createGlideEngine()
            myGlideEngine.loadImage(this, deliverySignature, binding.delivery.ivSign)
        }
        // The phone is written in both branches. A null number gives an empty field, because
        // TextView.setText treats null as empty text.
        binding.delivery.etPhone.setText(deliveryTel)
    }
}
