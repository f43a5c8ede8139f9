/*
 * Shows a read-only report for one order. The activity reads an order id from its launch intent,
 * fetches the report through a Retrofit service on the RxJava io scheduler, and handles the reply
 * on the main thread. On success, the semicolon-joined image fields of the report's fault section
 * are split into lists, and each list fills its own three-column image grid. Text fields fill
 * labels and fall back to "无" when null or empty, and the delivery block shows a signature image
 * and a phone number. Callers start the screen through the companion jump method, which writes the
 * extras that init reads back.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport01Binding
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
 * 查看上报页面
 *
 */
class PreviewCommitReport01Activity : BaseActivity() {
    /**
     * Set in setContent; every other method reaches its views through it, so none of them may run
     * before setContent.
     */
    private lateinit var binding: ActivityPreviewCommitReport01Binding
    private lateinit var partsImgAdapter: PreviewSelecImageAdapter
    /**
     * Starts as -1 and is replaced in init from the "orderId" extra, which also defaults to -1
     * when absent; the value is sent unchanged to the detail request.
     */
    private var orderId = -1
    /**
     * The starting 4 lasts only until init, which overwrites it with the "status" extra, or -1
     * when that extra is missing.
     */
    private var status = 4


    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport01Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        //标题栏文字描述
        binding.topPreview.title.text = "查看报告"
    }

    /**
     * Uses orderId, so it depends on init having already copied the extra; otherwise the request
     * carries -1.
     */
    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }


    /**
     * Builds the service, subscribes on io and observes on the main thread, so every callback
     * below may touch views.
     */
    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Forwards the observer's hide signal to the activity's stopLoading, closing the
                // indicator that onStart opened.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }


                // Every field is read through safe calls, so a null entity, data or reportFault
                // makes every value null and each init below shows its placeholder. For example,
                // overallImg "a.jpg;b.jpg" splits into ["a.jpg", "b.jpg"], which gives two grid
                // cells.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    val overallImg: String? = t?.data?.reportFault?.overallImg
                    val overallImgList: List<String>? = overallImg?.split(";")

                    val faultImg: String? = t?.data?.reportFault?.faultImg
                    val faultImgList: List<String>? = faultImg?.split(";")
                    val faultDesc: String? = t?.data?.reportFault?.faultDesc

                    val resultImg: String? = t?.data?.reportFault?.resultsImg
                    val resultImgList: List<String>? = resultImg?.split(";")
                    val resutsDesc: String? = t?.data?.reportFault?.resutsDesc

                    val deliveryTel: String? = t?.data?.reportFault?.deliveryTel
                    val deliverySignature: String? = t?.data?.reportFault?.deliverySignature

                    val faultPhenomenonStr: String? = t?.data?.reportFault?.faultPhenomenonStr //故障现象

                    val parts: String? = t?.data?.reportFault?.parts //包材


                    // Each call builds a fresh adapter or sets text on its own view, so this order
                    // only decides which section is filled first.
                    initOverallImgData(overallImgList)
                    initfaultImg(faultImgList)
                    initfaultDesc(faultDesc)
                    initResultImg(resultImgList)
                    initResutsDesc(resutsDesc)
                    initFaultPhenomenonStr(faultPhenomenonStr)
                    initParts(parts)
                    initDelivery(deliveryTel,deliverySignature)


                }

                // A null message still produces a toast, because toString on null gives the text
                // "null".
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                // Supplies "2" as the code the observer compares against; onExpireLogin below is
                // empty, so nothing extra happens here.
                override fun getExpireLoginCode(): String? {
                    return "2"
                }

                override fun onExpireLogin() {
                }

            })
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show "无".
     */
    private fun initfaultDesc(faultDesc: String?) {
        if (!TextUtils.isEmpty(faultDesc)) {
            binding.commitImageAndText.editDetailInfo.setText(faultDesc)
        } else {
            binding.commitImageAndText.editDetailInfo.setText("无")
        }
    }

    private fun initFaultPhenomenonStr(faultPhenomenonStr: String?) {
        if (!TextUtils.isEmpty(faultPhenomenonStr)) {
            binding.commitImageAndText.tvDismantleDetail.setText(faultPhenomenonStr)
        } else {
            binding.commitImageAndText.tvDismantleDetail.setText("无")
        }
    }

    private fun initParts(parts: String?) {
        if (!TextUtils.isEmpty(parts)) {
            binding.commitImageAndText.tvParts.setText(parts)
        } else {
            binding.commitImageAndText.tvParts.setText("无")
        }
    }

    /**
     * Reads the extras written by jump; the keys here must match the ones used there.
     */
    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
    }

    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    /**
     * Stores its adapter in previewSelecImageAdapter, lays the list out three per row with 14dp
     * spacing converted to pixels, and leaves item clicks empty.
     */
    fun initOverallImgData(overallImgList: List<String>?) {
        previewSelecImageAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, overallImgList)
        //网格布局
        binding.commitImageAndText.allSelectImageRecy.setLayoutManager(
            GridLayoutManager(
                this,
                3
            )
        )
        //绑定到RecyclerView上（必须绑定）
        previewSelecImageAdapter.bindToRecyclerView(binding.commitImageAndText.allSelectImageRecy)
        //绘制间距
        binding.commitImageAndText.allSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f), true)
        )

        // 设置 item 的点击事件监听
        previewSelecImageAdapter.setOnItemClickListener { adapter, view, position ->
        }
        // A null or empty list adds one "" item, so the grid shows a single blank cell instead of
        // nothing. A stored value of "" splits into [""], which is not empty, and so it already
        // yields one blank cell.
        if (overallImgList == null || overallImgList.isEmpty()) {
            previewSelecImageAdapter.addData("")
        }
    }

    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    /**
     * Fills the fault-image grid the same way as initOverallImgData, using its own adapter and
     * RecyclerView.
     */
    private fun initfaultImg(plateImgList: List<String>?) {
        faultImageAdapter =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, plateImgList)
        //网格布局
        binding.commitImageAndText.rvFault.setLayoutManager(
            GridLayoutManager(
                this,
                3
            )
        )
        //绑定到RecyclerView上（必须绑定）
        faultImageAdapter.bindToRecyclerView(binding.commitImageAndText.rvFault)
        //绘制间距
        binding.commitImageAndText.rvFault.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f), true)
        )

        // 设置 item 的点击事件监听
        faultImageAdapter.setOnItemClickListener { adapter, view, position ->
        }
        if (plateImgList == null || plateImgList.isEmpty()) {
            faultImageAdapter.addData("")
        }
    }

    /**
     * The !! below holds because isEmpty has just ruled out null. Without a signature, llInput is
     * hidden, but the phone text is still set afterwards.
     */
    private fun initDelivery(deliveryTel: String?,deliverySignature: String?){
        if (!TextUtils.isEmpty(deliverySignature)) {
            MyGlideEngine.createGlideEngine().loadImage(this,deliverySignature!!,binding.delivery.ivSign)
        }else{
            binding.delivery.llInput.visibility = View.GONE
        }

        binding.delivery.etPhone.setText(deliveryTel)
    }

    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var resultsImgAdapter: PreviewSelecImageAdapter
    /**
     * Fills the result-image grid; here the adapter is attached by assigning the RecyclerView's
     * adapter property, whereas the two grids above use bindToRecyclerView.
     */
    private fun initResultImg(resultImg: List<String>?) {
        resultsImgAdapter =
            PreviewSelecImageAdapter(R.layout.item_faultimg_label, resultImg)
        //网格布局
        binding.commitImageAndText.problemSelectImageRecy.setLayoutManager(
            GridLayoutManager(
                this,
                3
            )
        )
        binding.commitImageAndText.problemSelectImageRecy.adapter = resultsImgAdapter
        //绘制间距
        binding.commitImageAndText.problemSelectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(), 14.0f), true)
        )

        // 设置 item 的点击事件监听
        resultsImgAdapter.setOnItemClickListener { adapter, view, position ->
        }
        if (resultImg == null || resultImg.isEmpty()) {
            resultsImgAdapter.addData("")
        }
    }

    /**
     * Result text falls back to "无" on null or empty, like the other labels.
     */
    private fun initResutsDesc(resutsDesc: String?) {
        if (!TextUtils.isEmpty(resutsDesc)) {
            binding.commitImageAndText.tvProblemImageTip.setText(resutsDesc)
        } else {
            binding.commitImageAndText.tvProblemImageTip.setText("无")
        }
    }


    companion object {
        /**
         * Packs the order id and status under the keys that init reads and starts the activity
         * from the given Activity.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val intent = Intent(mContext, PreviewCommitReport01Activity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }

}
