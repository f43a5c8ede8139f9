/*
 * Shows a read-only repair report for one order. jump starts the screen with orderId and status
 * extras, and init reads them back. onLoad then fetches the report detail through the Retrofit Api
 * on an IO thread and delivers it on the main thread. onSuccess passes each part of reportFault to
 * its own helper: image lists fill three-column grids, each backed by a separate
 * PreviewSelecImageAdapter, and texts fill edit boxes, with "无" (none) when empty. The adapters
 * and grid setup are rebuilt on every successful response.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReportBinding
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

class PreviewCommitReportActivity : BaseActivity() {

    /**
     * Inflated in setContent. Every init helper writes through it, so none of them may run before
     * setContent.
     */
    private lateinit var binding: ActivityPreviewCommitReportBinding
    /**
     * -1 means no order. It is also the default init passes to getIntExtra when the extra is
     * absent.
     */
    private var orderId: Int = -1
    private var status = 4

    /**
     * Each adapter backs one grid. previewImageAdapter holds plate images,
     * previewSelecImageAdapter overall images, faultImageAdapter fault images, and the other two
     * hold parts and result images.
     */
    private lateinit var previewImageAdapter: PreviewSelecImageAdapter
    private lateinit var previewSelecImageAdapter: PreviewSelecImageAdapter
    private lateinit var faultImageAdapter: PreviewSelecImageAdapter
    private lateinit var partsImgAdapter: PreviewSelecImageAdapter
    private lateinit var resultsImgAdapter: PreviewSelecImageAdapter


    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        // The header reads "View report".
        binding.topPreview.title.text = "查看报告"
    }

    override fun onLoad() {
        super.onLoad()
        // Sends orderId as it currently stands, which is still -1 if init has not yet read the
        // extra.
        requestRepairDetail(orderId)
    }

    private fun requestRepairDetail(orderId: Int){
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // every callback below touch views directly.
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    // Paired with hideLoading below, so the loading indicator started here is
                    // stopped through stopLoading.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // reportFault is null when the response or its data is null. Every helper then
                    // gets null and shows its empty fallback.
                    val reportFault = t?.data?.reportFault
                    var deliverySignature = t?.data?.reportFault?.deliverySignature
                    // image fields are ";"-separated URL lists
                    initOverallImgData(reportFault?.overallImg?.split(";"))
                    // Example: "a.jpg;b.jpg" splits into two entries. An empty string splits into
                    // one "" entry, so that list is not empty and the helper adds no extra
                    // placeholder.
                    initPlateImgData(reportFault?.plateImg?.split(";"))
                    initplateDesc(reportFault?.plateDesc)
                    initfaultImg(reportFault?.faultImg?.split(";"))
                    initfaultDesc(reportFault?.faultDesc)
                    initpartsImg(reportFault?.partsImg?.split(";"))
                    initResultImg(reportFault?.resultsImg?.split(";"))
                    initResutsDesc(reportFault?.resutsDesc)
                    // The signature comes from the same reportFault object, read through its own
                    // safe-call chain.
                    initDelivery(reportFault?.deliveryTel, deliverySignature)
                }

                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Shows the message from a response that the observer treats as an error code.
                    toast(t?.message.toString())
                }

                override fun onFailure(e: KRetrofitException) {
                    // Shows the message of the wrapped network or parsing failure.
                    ToastUtils.showToast(
                        applicationContext,
                        e.message
                    )
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {

                }
            })
    }

    private fun initfaultDesc(faultDesc: String?) {
        // Both null and "" fall back to "无".
        if (!faultDesc.isNullOrEmpty()) {
            binding.commitImageAndText.problemEditDetailInfo.setText(faultDesc)
        } else {
            binding.commitImageAndText.problemEditDetailInfo.setText("无")
        }
    }

    private fun initpartsImg(partsImg: List<String>?) {
        // The list is handed straight to the adapter for the parts grid, problemSelectImageRecy.
        partsImgAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, partsImg)
        binding.commitImageAndText.problemSelectImageRecy.also {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = partsImgAdapter
            // Three columns with 14dp spacing, converted to pixels through the application
            // instance. The true flag is passed to the decoration unchanged.
            it.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(SolviviaApplication.instance(),14f), true))
        }
        partsImgAdapter.setOnItemClickListener { adapter, view, position ->

        }

        // A null or empty list gets a single "" item, so the grid still shows one cell.
        if (partsImg.isNullOrEmpty()){
            partsImgAdapter.addData("")
        }
    }

    private fun initplateDesc(plateDesc: String?) {
        if (!plateDesc.isNullOrEmpty()) {
            binding.commitImageAndText.editDetailInfo.setText(plateDesc)
        } else {
            binding.commitImageAndText.editDetailInfo.setText("无")
        }
    }

    private fun initPlateImgData(plateImgList: List<String>?) {
        previewImageAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, plateImgList)
        binding.commitImageAndText.selectImageRecy.also {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = previewImageAdapter
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
        }
        previewImageAdapter.setOnItemClickListener { adapter, view, position ->

        }

        if (plateImgList.isNullOrEmpty()){
            previewImageAdapter.addData("")
        }
    }

    override fun init() {
        super.init()
        // A missing extra yields -1 for both fields, and status loses its initial value of 4.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)
    }

    //    总体信息
    fun initOverallImgData(overallImgList: List<String>?) {
        previewSelecImageAdapter = PreviewSelecImageAdapter(
            R.layout.item_faultimg_label,
            overallImgList
        )
        binding.commitImageAndText.allSelectImageRecy.also {
            it.layoutManager = GridLayoutManager(this, 3)
            // This grid attaches through bindToRecyclerView rather than by assigning it.adapter as
            // the plate, parts and result grids do.
            previewSelecImageAdapter.bindToRecyclerView(it)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
        }
        previewSelecImageAdapter.setOnItemClickListener { adapter, view, position ->

        }

        if (overallImgList.isNullOrEmpty()){
            previewSelecImageAdapter.addData("")
        }
    }

    //    故障区域
    private fun initfaultImg(faultImgList: List<String>?) {
        // Fault-area images fill rvProblemBody and follow the same grid, spacing and placeholder
        // rules as the other image helpers.
        faultImageAdapter = PreviewSelecImageAdapter(
            R.layout.item_faultimg_label,
            faultImgList
        )
        binding.commitImageAndText.rvProblemBody.also {
            it.layoutManager = GridLayoutManager(this, 3)
            faultImageAdapter.bindToRecyclerView(it)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
        }
        faultImageAdapter.setOnItemClickListener { adapter, view, position ->

        }

        if (faultImgList.isNullOrEmpty()){
            faultImageAdapter.addData("")
        }
    }

    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // A non-empty signature URL is loaded into ivSign through the Glide engine. Without one,
        // the whole llInput block is hidden.
        if (!deliverySignature.isNullOrEmpty()) {
            val engine = MyGlideEngine.createGlideEngine()
            engine.loadImage(this, deliverySignature, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone is set whether or not a signature exists. A null number leaves the field
        // empty.
        binding.delivery.etPhone.setText(deliveryTel)
    }

    private fun initResultImg(resultImg: List<String>?) {
        // Result images fill fixResultImage, assigned through it.adapter.
        resultsImgAdapter = PreviewSelecImageAdapter(R.layout.item_faultimg_label, resultImg)
        binding.commitImageAndText.fixResultImage.also {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = resultsImgAdapter
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                    true
                )
            )
        }
        resultsImgAdapter.setOnItemClickListener { adapter, view, position ->

        }

        if (resultImg.isNullOrEmpty()){
            resultsImgAdapter.addData("")
        }
    }

    private fun initResutsDesc(resutsDesc: String?) {
        // Null or "" shows "无" in the fix result box.
        if (!resutsDesc.isNullOrEmpty()) {
            binding.commitImageAndText.fixEditDetailInfo.setText(resutsDesc)
        } else {
            binding.commitImageAndText.fixEditDetailInfo.setText("无")
        }
    }

    companion object {
        /**
         * The extra keys "orderId" and "status" must match the ones init reads. Otherwise both
         * fields fall back to -1.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }
}
