/*
 * Shows a read-only training report for one order. A caller starts it through jump, which puts the
 * order id and a status into the intent. init reads them back, and onLoad fetches the report
 * detail for that id over Retrofit with RxJava. On success, the reportTrain part of the response
 * is split into trainees, training content, photos and delivery contact. Each part goes to its own
 * init method, which binds a RecyclerView or the delivery views. setContent must inflate the
 * binding before setHeader or any init method touches it.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport04Binding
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

class PreviewCommitReportActivity04 : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones init reads, or the activity falls back to the
         * defaults there.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity04::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPreviewCommitReport04Binding
    /**
     * -1 marks that no order id was passed in the intent, and it is still sent to the request as
     * it is.
     */
    private var orderId: Int = -1
    private var status: Int = 4
    private lateinit var trainListAdapter01: TrainListAdapter
    private lateinit var trainListAdapter02: TrainListAdapter
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter

    /**
     * binding is lateinit, so this has to run before setHeader and the response handlers, which
     * all read it.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport04Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        binding.topPreview.title.text = "查看报告"
        binding.rv1.tip.text = "培训对象（多选）"
        binding.rv2.tip.text = "培训内容（多选）"
        binding.rv3.tip.text = "培训照片"
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        // The default here is -1, not the field's initial 4, so a missing extra overwrites that
        // value.
        status = intent.getIntExtra("status", -1)
    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }

    /**
     * The call runs on the io scheduler and is observed on the main thread, since the success and
     * error handlers update views or show a toast.
     */
    private fun requestRepairDetail(orderId: Int) {
        KRetrofitFactory.createService(Api::class.java).showRepairDetailRx(orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onSuccess(result: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Each value is read through a null-safe chain, so a missing result, data or
                    // reportTrain gives null to the matching init method instead of throwing.
                    val trainnees = result?.data?.reportTrain?.traineesArr
                    val trainArr = result?.data?.reportTrain?.trainArr
                    // The photo field holds semicolon-separated entries; for example "a.jpg;b.jpg"
                    // becomes a list of two, one grid cell each.
                    val trainImg = result?.data?.reportTrain?.trainImg?.split(";")
                    val deliveryTel = result?.data?.reportTrain?.deliveryTel
                    val deliverySignature = result?.data?.reportTrain?.deliverySignature

                    // Each init call builds its own adapter and binds its own section, so they do
                    // not depend on one another's order.
                    initTrainees(trainnees)
                    initTrainArr(trainArr)
                    initTrainImg(trainImg)
                    initDelivery(deliveryTel, deliverySignature)
                }

                override fun onCodeError(result: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(result?.message.toString())
                }

                override fun onExpireLogin() {

                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

            })
    }

    private fun initTrainImg(trainImg: List<String>?) {
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, trainImg)
        // Three columns, with 14dp spacing converted to pixels for the decoration.
        binding.rv3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.rv3.selectImageRecy.adapter = previewImageAdapter1
        binding.rv3.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f), true
            )
        )

        // Photos are shown read-only; tapping one does nothing
        previewImageAdapter1.setOnItemClickListener { adapter, view, position -> }

        // When no photo list came back, one blank entry is added so the grid still has an item.
        if (trainImg.isNullOrEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        // A null or empty signature hides the whole input row instead of loading an image; the !!
        // is only reached after isEmpty has ruled out null.
        if (!TextUtils.isEmpty(deliverySignature)) {
            val glideEngine = MyGlideEngine.createGlideEngine()
            glideEngine.loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE
        }
        // The phone is set whether or not the signature row was hidden.
        binding.delivery.etPhone.setText(deliveryTel)
    }

    /**
     * setNewData replaces the adapter's list with the trainees, and a null list is passed on
     * unchanged.
     */
    private fun initTrainees(trainnees: List<DictTypeBean>?) {
        trainListAdapter01 = TrainListAdapter()
        binding.rv1.selectImageRecy.layoutManager = LinearLayoutManager(this@PreviewCommitReportActivity04)
        binding.rv1.selectImageRecy.adapter = trainListAdapter01
        trainListAdapter01.setNewData(trainnees)
    }

    /**
     * Same setup as initTrainees, for the training content list in the second section.
     */
    private fun initTrainArr(trainArr: List<DictTypeBean>?) {
        trainListAdapter02 = TrainListAdapter()
        binding.rv2.selectImageRecy.layoutManager = LinearLayoutManager(this@PreviewCommitReportActivity04)
        binding.rv2.selectImageRecy.adapter = trainListAdapter02
        trainListAdapter02.setNewData(trainArr)
    }
}
