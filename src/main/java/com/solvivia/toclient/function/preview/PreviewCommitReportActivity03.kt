/*
 * Shows a read-only survey report for one order: the order id is fetched from the network and the
 * response fills text fields, four image grids and a signature section. Control runs from jump,
 * which packs the id into an Intent, to init, which reads it back, to onLoad, which calls
 * requestRepairDetail. That request runs on an IO thread and delivers its callbacks on the main
 * thread. onSuccess splits the semicolon-joined strings into lists and hands each value to one
 * init helper, which writes only its own views. The shared state is the binding and four image
 * adapters, which exist only once a successful response has been handled.
 */
package com.solvivia.toclient.function.preview

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport03Binding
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

//查看报告
class PreviewCommitReportActivity03: BaseActivity() {

    /**
     * Created in setContent; it is lateinit, so any helper that touches views before setContent
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPreviewCommitReport03Binding

    /**
     * Overwritten in init from the "orderId" extra; if the extra is missing, -1 stays and is sent
     * to the request unchanged.
     */
    private var orderId=-1
    private var status=4

    /**
     * One adapter per photo grid, each assigned only inside its init helper during onSuccess, so
     * they stay uninitialized until a report has loaded.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter4: PreviewSelecImageAdapter

    override fun setContent() {
        super.setContent()
        // View binding inflates the layout, and its root becomes the content view, so every later
        // binding.* access refers to this hierarchy.
        binding = ActivityPreviewCommitReport03Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun setHeader() {
        super.setHeader()
        binding.topPreview.title.text = "查看报告"
    }

    override fun init() {
        super.init()
        // The key and the -1 default must match what jump writes.
        orderId=intent.getIntExtra("orderId",-1)
        status=intent.getIntExtra("status",-1)
    }

    override fun onLoad() {
        super.onLoad()
        // The report is requested once per load, always with the id captured in init.
        requestRepairDetail(orderId)
    }

    //访问接口
    private fun requestRepairDetail(orderId: Int) {
        // subscribeOn(Schedulers.io()) moves the network call off the UI thread, and
        // observeOn(mainThread) brings the callbacks back so they can update views directly.
        KRetrofitFactory.createService(Api::class.java)
            .showRepairDetailRx(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                // 由调度者发送给观察者，观察者再进行消费
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Shows the activity's loading indicator when the subscription starts.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // Routes the base observer's hideLoading to this activity's stopLoading, so the
                // indicator shown in onStart is dismissed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Transport-level failures surface only as a toast of the exception message; the
                // views keep their layout defaults.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                // The response code this observer hands to the base class as the expired-login
                // code.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                }

                // With a null entity, t?.message.toString() yields the text "null", which is what
                // the toast shows.
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    // Every field is read through safe calls, so a missing data or
                    // reportProspecting object makes all of them null, which each helper treats as
                    // empty.
                    val positionReady = t?.data?.reportProspecting?.positionReady //工程有无就绪
                    val positionImg = t?.data?.reportProspecting?.positionImg//现场照片
                    // Example: "a.jpg;b.jpg" becomes ["a.jpg", "b.jpg"]. An empty string becomes
                    // [""], a one-item list, so the helper's isNullOrEmpty check is false and the
                    // grid gets one blank entry.
                    val list = positionImg?.split(";")
                    val positionDesc = t?.data?.reportProspecting?.positionDesc //现场描述
                    val powerReady = t?.data?.reportProspecting?.powerReady //电源有无就绪
                    val powerImg = t?.data?.reportProspecting?.powerImg //现场照片
                    val list1 = powerImg?.split(";")
                    val powerDesc = t?.data?.reportProspecting?.powerDesc//现场描述
                    val powerCable = t?.data?.reportProspecting?.powerCable//电缆
                    // Cable data is three semicolon-joined parts. For example, "4;16;50" becomes
                    // ["4", "16", "50"], which initPowerCable turns into "4芯，16平方" and "50米".
                    val list2 = powerCable?.split(";")
                    val waterReady = t?.data?.reportProspecting?.waterReady//水源有无就绪
                    val waterImg = t?.data?.reportProspecting?.waterImg//现场照片
                    val list3 = waterImg?.split(";")
                    val waterDesc = t?.data?.reportProspecting?.waterDesc//现场描述
                    val otherImg = t?.data?.reportProspecting?.otherImg//现场照片
                    val list4 = otherImg?.split(";")
                    val otherDesc = t?.data?.reportProspecting?.otherDesc//现场描述
                    val deliveryTel = t?.data?.reportProspecting?.deliveryTel//手机
                    val deliverySignature =
                        t?.data?.reportProspecting?.deliverySignature

                    initPositionReady(positionReady)
                    initPositionImg(list)
                    initPositionDesc(positionDesc)
                    initPowerReady(powerReady)
                    initPowerImg(list1)
                    initPowerDesc(powerDesc)
                    initPowerCable(list2)
                    initWaterReady(waterReady)
                    initWaterImg(list3)
                    initWaterDesc(waterDesc)
                    initOtherImg(list4)
                    initOtherDesc(otherDesc)
                    initDelivery(deliveryTel,deliverySignature)

                }
            })
    }

    /**
     * 客户签字
     */
    private fun initDelivery(
        deliveryTel: String?,
        deliverySignature: String?
    ) {

        // The !! cannot throw here because TextUtils.isEmpty treats null as empty. A stored
        // signature is loaded as an image into ivSign; otherwise the input row is hidden.
        if (!TextUtils.isEmpty(deliverySignature)) { // 回显
            val gf=MyGlideEngine.createGlideEngine()
            gf.loadImage(this, deliverySignature!!, binding.delivery.ivSign)
        } else { // 签字
            binding.delivery.llInput.visibility= View.GONE
        }
        // 回显
        binding.delivery.etPhone.setText(deliveryTel)

    }

    /**
     * 故障问题描述
     * @param otherDesc String?
     */
    private fun initOtherDesc(otherDesc: String?) {
        // Both null and "" fall back to "无", so the field is never left blank.
        if (otherDesc.isNullOrEmpty()) {
            binding.llTextImage.problemEditDetailInfo.setText("无")
        } else {
            binding.llTextImage.problemEditDetailInfo.setText(otherDesc)
        }
    }

    /**
     * 异常现场照片
     * @param otherImg List<String>?
     */
    private fun initOtherImg(otherImg: List<String>?) {
        // Builds a three-column grid over the list, with spacing of 14dp converted to pixels
        // against the application context.
        previewImageAdapter4 = PreviewSelecImageAdapter(R.layout.item_faultimg_label,otherImg)
        binding.llTextImage.rvDes.layoutManager=GridLayoutManager(this,3)
        binding.llTextImage.rvDes.adapter=previewImageAdapter4
        binding.llTextImage.rvDes.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(
            SolviviaApplication.instance(), 14f
        ).toInt(),true))
        previewImageAdapter4.setOnItemClickListener { adapter, view, position ->

        }
        // A null or empty list gets one "" item, so the grid still shows a single placeholder cell
        // instead of collapsing.
        if (otherImg.isNullOrEmpty()) {
            previewImageAdapter4.addData("")
        }
    }

    /**
     * 水源具备情况
     * @param waterDesc String?
     */
    private fun initWaterDesc(waterDesc: String?) {
        // Both null and "" show "无".
        if (waterDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent6.setText("无")
        } else {
            binding.llTextImage.tvContent6.setText(waterDesc)
        }
    }

    /**
     * 现场照片
     * @param waterImg List<String>?
     */
    private fun initWaterImg(waterImg: List<String>?) {
        // Same grid setup as the other photo sections, bound to rvProblemBody; a null or empty
        // list again gets one "" placeholder.
        previewImageAdapter3 = PreviewSelecImageAdapter(R.layout.item_faultimg_label,waterImg)
        binding.llTextImage.rvProblemBody.layoutManager=GridLayoutManager(this,3)
        binding.llTextImage.rvProblemBody.adapter=previewImageAdapter3
        binding.llTextImage.rvProblemBody.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(
            SolviviaApplication.instance(), 14f
        ).toInt(),true))
        previewImageAdapter3.setOnItemClickListener { adapter, view, position ->

        }
        if (waterImg.isNullOrEmpty()) {
            previewImageAdapter3.addData("")
        }
    }

    /**
     * 水源有无就绪
     * @param waterReady Boolean?
     */
    private fun initWaterReady(waterReady: Boolean?) {
        // Only an explicit true shows "就绪"; both false and a missing value (null) show "未就绪".
        if (waterReady == true) {
            binding.llTextImage.tvEditDetailInfo.setText("就绪")
        } else {
            binding.llTextImage.tvEditDetailInfo.setText("未就绪")
        }
    }

    /**
     * 电缆
     * @param powerCable List<String>?
     */
    private fun initPowerCable(powerCable: List<String>?) {
        // At least three parts are required, and any beyond the third are ignored. With fewer than
        // three, only tvContent4 is set to "无" and tvContent5 keeps its layout text.
        if (powerCable != null && powerCable.size >= 3) {
            binding.llTextImage.tvContent4.setText(powerCable[0]+"芯"+"，"+powerCable[1]+"平方")
            binding.llTextImage.tvContent5.setText(powerCable[2]+"米")
        } else {
            binding.llTextImage.tvContent4.setText("无")
        }
    }

    /**
     * 现场描述
     * @param powerDesc String?
     */
    private fun initPowerDesc(powerDesc: String?) {
        // Both null and "" show "无".
        if (powerDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent3.setText("无")
        } else {
            binding.llTextImage.tvContent3.setText(powerDesc)
        }
    }

    /**
     *2. 电源需求： 现场照片
     */
    private fun initPowerImg(powerImg: List<String>?) {
        // Same grid setup as the other photo sections, bound to selectImageRecy.
        previewImageAdapter2 = PreviewSelecImageAdapter(R.layout.item_faultimg_label,powerImg)
        binding.llTextImage.selectImageRecy.layoutManager=GridLayoutManager(this,3)
        binding.llTextImage.selectImageRecy.adapter=previewImageAdapter2
        binding.llTextImage.selectImageRecy.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(
            SolviviaApplication.instance(), 14f
        ).toInt(),true))
        previewImageAdapter2.setOnItemClickListener { adapter, view, position ->

        }

        if (powerImg.isNullOrEmpty()) {
            previewImageAdapter2.addData("")
        }
    }

    /**
     * 电源有无就绪
     * @param powerReady Boolean?
     */
    private fun initPowerReady(powerReady: Boolean?) {
        // Only an explicit true shows "就绪"; both false and null show "未就绪".
        if (powerReady == true) {
            binding.llTextImage.editDetailInfo.setText("就绪")
        } else {
            binding.llTextImage.editDetailInfo.setText("未就绪")
        }
    }

    /**
     * 现场描述
     * @param positionDesc String?
     */
    private fun initPositionDesc(positionDesc: String?) {
        // Both null and "" show "无".
        if (positionDesc.isNullOrEmpty()) {
            binding.llTextImage.tvContent2.setText("无")
        } else {
            binding.llTextImage.tvContent2.setText(positionDesc)
        }
    }

    /**
     *1. //工程有无就绪 现场照片
     */
    private fun initPositionImg(positionImg: List<String>?) {
        // Same grid setup as the other photo sections, bound to allSelectImageRecy.
        previewImageAdapter1 = PreviewSelecImageAdapter(R.layout.item_faultimg_label,positionImg)
        binding.llTextImage.allSelectImageRecy.layoutManager=GridLayoutManager(this,3)
        binding.llTextImage.allSelectImageRecy.adapter=previewImageAdapter1
        binding.llTextImage.allSelectImageRecy.addItemDecoration(GridSpacingItemDecoration(3, ScreenUtils.dp2px(
            SolviviaApplication.instance(), 14f
        ).toInt(),true))
        previewImageAdapter1.setOnItemClickListener { adapter, view, position ->

        }

        if (positionImg.isNullOrEmpty()) {
            previewImageAdapter1.addData("")
        }
    }

    /**
     * 工程有无就绪
     * @param positionReady Boolean?
     */
    private fun initPositionReady(positionReady: Boolean?) {
        // Only an explicit true shows "就绪"; both false and null show "未就绪".
        if (positionReady == true) {
            binding.llTextImage.tvContent1.setText("就绪")
        } else {
            binding.llTextImage.tvContent1.setText("未就绪")
        }
    }


    companion object{

        /**
         * Builds an explicit Intent carrying the id and status under the keys that init reads
         * back, then starts this activity from the caller's context.
         */
        fun jump(mContext: Activity, id: Int,status:Int) {
            val intent = Intent(mContext, PreviewCommitReportActivity03::class.java)
            intent.putExtra("orderId",id)
            intent.putExtra("status",status)
            mContext.startActivity(intent)
        }

    }


}
