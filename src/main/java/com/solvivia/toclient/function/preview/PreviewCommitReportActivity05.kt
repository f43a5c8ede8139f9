/*
 * Shows a read-only report for one order, whose id arrives in the Intent built by jump. onLoad
 * fetches the report through showRepairDetailRx on an IO thread and handles the result on the main
 * thread. On success, each of the three semicolon-separated image fields of reportPower is split
 * into a list and bound to its own three-column grid, and the text content, delivery phone and
 * signature fill the other views. setHeader only labels the three image sections and hides their
 * tvZi views. Every method reads binding, so setContent has to inflate it before any of them runs.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport05Binding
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

/**查看报告
 *
 */
class PreviewCommitReportActivity05 : BaseActivity() {

    private lateinit var binding: ActivityPreviewCommitReport05Binding
    /**
     * All three adapters are created only in their init* methods after a successful response;
     * being lateinit, reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter

    private var orderId = -1
    private var status = 4

    override fun setContent() {
        super.setContent()
        // Inflating here is what every later method depends on, since binding is lateinit and
        // touched by setHeader and all init* methods.
        binding = ActivityPreviewCommitReport05Binding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()

    }


    override fun setHeader() {
        super.setHeader()

        binding.topPreview.title.text = "查看报告"

        // The three sections map, in order, to connectionImg, routingImg and airSwitchImg, which
        // are bound to commitImage1, 2 and 3 in onSuccess.
        binding.commitImage1.tip.text = "主电柜取电接线"
        binding.commitImage1.tvZi.visibility = View.GONE
        binding.commitImage1.ImageTip.text = "图片上传";

        binding.commitImage2.tip.text = "走线情况";
        binding.commitImage2.tvZi.visibility = View.GONE
        binding.commitImage2.ImageTip.text = "图片上传";

        binding.commitImage3.tip.text = "安装位置空开接线";
        binding.commitImage3.tvZi.visibility = View.GONE
        binding.commitImage3.ImageTip.text = "图片上传";

    }


    override fun init() {
        super.init()

        // The keys match those written by jump; a missing orderId stays -1, and onLoad still sends
        // that value in the request.
        orderId = intent.getIntExtra("orderId", -1)
        status = intent.getIntExtra("status", -1)

    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }


    private fun requestRepairDetail(orderId: Int) {

        // The request runs on Schedulers.io() and the observer callbacks run on the main thread,
        // so the callbacks can update views directly.
        KRetrofitFactory.createService(Api::class.java)
                .showRepairDetailRx(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                    override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                        toast(t?.message.toString())

                    }

                    // The loading indicator is shown when the subscription starts and is removed
                    // through the hideLoading override.
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun hideLoading() {
                        super.hideLoading()
                        stopLoading()
                    }

                    override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {

                        // Any null link (t, data, reportPower or a field) makes the dependent
                        // values null instead of throwing, and each init* method handles null.
                        // Kotlin split keeps empty pieces, so "a.jpg;b.jpg" gives ["a.jpg",
                        // "b.jpg"], "a.jpg;" gives ["a.jpg", ""], and "" gives [""], never an
                        // empty list.
                        val previewCommitReportBean = t?.data
                        val reportPower = previewCommitReportBean?.reportPower
                        val connectionImg =
                                reportPower?.connectionImg?.split(";")//主电柜取电接线,按分号拆成字符串列表
                        val routingImg =
                                reportPower?.routingImg?.split(";")//走线情况
                        val airSwitchImg =
                                reportPower?.airSwitchImg?.split(";")//安装位置空开接线
                        val content = reportPower?.content
                        val deliveryTel = reportPower?.deliveryTel
                        val deliverySignature = reportPower?.deliverySignature

                        // The three grids are set up independently of one another, and the text
                        // views are filled after them.
                        initConnectionImg(connectionImg)
                        initRoutingImg(routingImg)
                        initAirSwitchImg(airSwitchImg)
                        initContent(content)
                        initDelivery(deliveryTel, deliverySignature)
                    }

                    override fun onFailure(e: KRetrofitException) {
                        ToastUtils.showToast(applicationContext, e.message)
                    }

                    override fun onExpireLogin() {

                    }

                    override fun getExpireLoginCode(): String {
                        return "2"
                    }
                })


    }

    private fun initContent(content: String?) {

        // A null or empty content shows a fixed placeholder text instead of leaving the view
        // blank.
        if (content == null || content.isEmpty()) {
            binding.tvContent.text = "无"
        } else {
            binding.tvContent.text = content

        }

    }

    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {

        // With a signature, the value is passed to the Glide engine as an image source for ivSign;
        // otherwise the whole llInput block is hidden.
        if (!deliverySignature.isNullOrEmpty()) {
            //签名不为空,加载签名图片
            MyGlideEngine
                    .createGlideEngine()
                    .loadImage(this, deliverySignature, binding.delivery.ivSign)
        } else {
            binding.delivery.llInput.visibility = View.GONE

        }

        // The phone is set whether or not a signature exists.
        binding.delivery.etPhone.setText(deliveryTel)

    }

    private fun initAirSwitchImg(airSwitchImg: List<String>?) {

        // The adapter takes the split list directly, which may be null.
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, airSwitchImg)
        binding.commitImage3.selectImageRecy.layoutManager =
                GridLayoutManager(this, 3)


        with(binding.commitImage3.selectImageRecy) {
            adapter = previewImageAdapter3

            // The decoration uses 3 spans to match the GridLayoutManager, with 14dp converted to
            // pixels through the application instance.
            addItemDecoration(
                    GridSpacingItemDecoration(
                            3, ScreenUtils.dp2px(
                            SolviviaApplication.instance(), 14f), true
                    )
            )

        }


        // The click listener is empty, so tapping an image does nothing.
        previewImageAdapter3.setOnItemClickListener { _, _, _ ->
        }

        // When no list is available, a single empty-string entry is appended so that the adapter
        // has one item to show.
        if (airSwitchImg == null || airSwitchImg.isEmpty()) {
            previewImageAdapter3.addData("")

        }

    }


    private fun initRoutingImg(routingImg: List<String>?) {


        // This uses the same grid setup as initAirSwitchImg, bound to commitImage2.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, routingImg)
        binding.commitImage2.selectImageRecy.layoutManager =
                GridLayoutManager(this, 3)


        with(binding.commitImage2.selectImageRecy) {
            adapter = previewImageAdapter2

            addItemDecoration(
                    GridSpacingItemDecoration(
                            3, ScreenUtils.dp2px(
                            SolviviaApplication.instance(), 14f), true
                    )
            )

        }


        previewImageAdapter2.setOnItemClickListener { _, _, _ ->
        }

        // As in the other sections, a null or empty list gets one empty-string entry.
        if (routingImg == null || routingImg.isEmpty()) {
            previewImageAdapter2.addData("")

        }


    }

    private fun initConnectionImg(connectionImg: List<String>?) {


        // This uses the same grid setup for commitImage1, except that the decoration is added
        // before the adapter is attached.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_faultimg_label, connectionImg)
        binding.commitImage1.selectImageRecy.layoutManager =
                GridLayoutManager(this, 3)


        with(binding.commitImage1.selectImageRecy) {
            addItemDecoration(
                    GridSpacingItemDecoration(
                            3, ScreenUtils.dp2px(
                            SolviviaApplication.instance(), 14f), true
                    )
            )
            adapter = previewImageAdapter1

        }


        previewImageAdapter1.setOnItemClickListener { _, _, _ ->
        }

        if (connectionImg == null || connectionImg.isEmpty()) {
            previewImageAdapter1.addData("")

        }
    }


    companion object {

        /**
         * The extras written here use exactly the keys that init reads. Passing a non-Activity
         * context is not possible, because the parameter type is Activity.
         */
        fun jump(mContext: Activity, id: Int, status: Int) {

            val intent = Intent(mContext, PreviewCommitReportActivity05::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)

            mContext.startActivity(intent)

        }

    }
}
