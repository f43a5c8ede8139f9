/*
 * Shows a read-only installation report for one order: the order id and status arrive as intent
 * extras, the id is sent to the report request, and the returned report fills a screen of labeled
 * image grids, a remarks field, a trainee list and a delivery signature with phone number.
 * setHeader writes fixed labels into each included section layout. The success callback splits
 * each semicolon-joined image string into a list and passes it to one init method per section.
 * Each of these methods builds its own PreviewSelecImageAdapter, stores it in a lateinit field and
 * sets up a three-column grid. All view access goes through binding, so setContent must have
 * inflated it before setHeader runs or any network callback arrives.
 */
package com.solvivia.toclient.function.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityPreviewCommitReport06Binding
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

class PreviewCommitReportActivity06 : BaseActivity() {


    private lateinit var binding: ActivityPreviewCommitReport06Binding
    /**
     * Order id sent to showRepairDetailRx; it stays -1 when the intent has no orderId extra, and
     * that -1 is then sent unchanged.
     */
    private var orderId = -1
    /**
     * Starts at 4, but init replaces it with the status extra, or with -1 when that extra is
     * missing.
     */
    private var status = 4
    /**
     * Each adapter field is assigned only inside its own init method, so reading one before
     * onSuccess has run throws UninitializedPropertyAccessException.
     */
    private lateinit var previewImageAdapter1: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter2: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter3: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter5: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter6: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter7: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter8: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter9: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter11: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter12: PreviewSelecImageAdapter
    private lateinit var previewImageAdapter15: PreviewSelecImageAdapter
    /**
     * Adapter for the trainee list in commit14, created again on each successful load.
     */
    private lateinit var trainListAdapter01: TrainListAdapter
    /**
     * Inflates the view binding and makes its root the content view; every later method reaches
     * views only through binding.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityPreviewCommitReport06Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    /**
     * Writes the fixed labels for each section. The top title reads "View report", each image
     * section gets its caption and an "Image upload" hint, and tvZi is hidden in every image
     * section. commitImage13 holds the remarks and commit14 the multi-select training content.
     */
    override fun setHeader() {
        super.setHeader()

        binding.topPreview.title.text= "查看报告"

        binding.commitImage1.tip.text = "洗碗机摆放图片"
        binding.commitImage1.tvZi.visibility = View.GONE
        binding.commitImage1.ImageTip.text = "图片上传"

        binding.commitImage5.tip.text = "设备号二维码照片"
        binding.commitImage5.tvZi.visibility = View.GONE
        binding.commitImage5.ImageTip.text = "图片上传"

        binding.commitImage2.tip.text = "上传洗碗数据"
        binding.commitImage2.tvZi.visibility = View.GONE
        binding.commitImage2.ImageTip.text = "图片上传"

        binding.commitImage10.tip.text = "主洗漂洗温度"
        binding.commitImage10.tvZi.visibility = View.GONE
        binding.commitImage10.ImageTip.text = "图片上传"

        binding.commitImage3.tip.text = "电源空开"
        binding.commitImage3.tvZi.visibility = View.GONE
        binding.commitImage3.ImageTip.text = "图片上传"

        binding.commitImage6.tip.text = "分配器"
        binding.commitImage6.tvZi.visibility = View.GONE
        binding.commitImage6.ImageTip.text = "图片上传"

        binding.commitImage7.tip.text = "清洁剂上墙照片"
        binding.commitImage7.tvZi.visibility = View.GONE
        binding.commitImage7.ImageTip.text = "图片上传"

        binding.commitImage8.tip.text = "操作指南"
        binding.commitImage8.tvZi.visibility = View.GONE
        binding.commitImage8.ImageTip.text = "图片上传"

        binding.commitImage9.tip.text = "安全卡黄袋子"
        binding.commitImage9.tvZi.visibility = View.GONE
        binding.commitImage9.ImageTip.text = "图片上传"

        binding.commitImage12.tip.text = "排水管照片"
        binding.commitImage12.tvZi.visibility = View.GONE
        binding.commitImage12.ImageTip.text = "图片上传"

        binding.commitImage15.tip.text = "密封板安装照片"
        binding.commitImage15.tvZi.visibility = View.GONE
        binding.commitImage15.ImageTip.text = "图片上传"

        binding.commitImage13.tip.text = "备注说明"

        binding.commit14.tip.text = "培训内容（多选）"
    }

    companion object {
        /**
         * Starts this screen from mContext, passing the order id and status as extras under the
         * keys "orderId" and "status", which init reads back.
         */
        fun jump(mContext: Activity, id: Int,status :Int ) {
            val intent = Intent(mContext, PreviewCommitReportActivity06::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("status", status)
            mContext.startActivity(intent)
        }
    }

    override fun init() {
        super.init()

        // Both extras fall back to -1 when absent; onLoad sends whatever orderId holds at that
        // moment, so it depends on this read having already happened.
        orderId = intent.getIntExtra("orderId", -1)

        status = intent.getIntExtra("status", -1)

    }

    override fun onLoad() {
        super.onLoad()
        requestRepairDetail(orderId)
    }

    /**
     * Fetches the report for orderId on the IO scheduler and delivers the results on the main
     * thread, so the callbacks below can touch views directly.
     */
    @SuppressLint("CheckResult")
    private fun requestRepairDetail(orderId: Int) {
        //根据订单id查看工单详情
        var api = KRetrofitFactory.createService(Api::class.java)
        api.showRepairDetailRx(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<PreviewCommitReportBean>>() {
                // Shows the loading indicator when the subscription starts; hideLoading is the
                // base observer's hook and here forwards to the activity's stopLoading.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                // Failures arrive as KRetrofitException and only show a toast; the sections keep
                // their header labels and show no data.
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                // Every field is read through safe calls, so a null entity, data or reportInstall
                // makes each value null. In that case every image grid gets one empty placeholder,
                // the remarks show "无", the trainee list gets null and the signature container is
                // hidden.
                override fun onSuccess(t: BaseAppEntity<PreviewCommitReportBean>?) {



                    // Each image field is a semicolon-joined string: "a.jpg;b.jpg" splits to
                    // ["a.jpg", "b.jpg"]. An empty string splits to [""], a one-element list,
                    // which the placeholder checks in the init methods do not treat as empty.
                    var overallImg = t?.data?.reportInstall?.overallImg?.split(";")
                    // attr1Img is taken from the report's attr13Img field and is later shown in
                    // the commitImage2 section.
                    var attr1Img = t?.data?.reportInstall?.attr13Img?.split(";")
                    var attr2Img = t?.data?.reportInstall?.attr2Img?.split(";")
                    var attr3Img = t?.data?.reportInstall?.attr3Img?.split(";")
                    var attr4Img = t?.data?.reportInstall?.attr4Img?.split(";")
                    var attr5Img = t?.data?.reportInstall?.attr5Img?.split(";")
                    var attr6Img = t?.data?.reportInstall?.attr6Img?.split(";")
                    var attr7Img = t?.data?.reportInstall?.attr7Img?.split(";")
                    var attr8Img = t?.data?.reportInstall?.attr8Img?.split(";")
                    var attr9Img = t?.data?.reportInstall?.attr9Img?.split(";")
                    var attr10Img = t?.data?.reportInstall?.attr10Img?.split(";")
                    var attr11Img = t?.data?.reportInstall?.attr11Img?.split(";")
                    var attr12Img = t?.data?.reportInstall?.attr12Img?.split(";")



                    var content = t?.data?.reportInstall?.content
                    var equipmentNo = t?.data?.reportInstall?.equipmentNo

                    var trainArr = t?.data?.reportInstall?.trainArr //培训人员

                    var deliveryTel = t?.data?.reportInstall?.deliveryTel

                    var deliverySignature = t?.data?.reportInstall?.deliverySignature


                    // Each init method replaces only its own adapter field and binds only its own
                    // RecyclerView, so the order of these calls does not change the result.
                    initAttr7Img(attr7Img)
                    initOverallImg(overallImg)
                    initAttr1Img(attr1Img)
                    initAttr2Img(attr2Img)
                    initAttr4Img(attr4Img)

                    initAttr5Img(attr5Img)
                    initAttr6Img(attr6Img)
                    initAttr8Img(attr8Img)
                    initAttr10Img(attr10Img)
                    initAttr11Img(attr11Img)
                    initAttr12Img(attr12Img)

                    initContent(content)

                    initTrainees(trainArr)

                    initDelivery(deliveryTel, deliverySignature)
                }

                // Called when the server replies with a non-success code; the server message is
                // toasted, and a null message becomes the text "null" through toString().
                override fun onCodeError(t: BaseAppEntity<PreviewCommitReportBean>?) {
                    toast(t?.message.toString())
                }

                // Supplies the string "2" to ExBaseObserver; onExpireLogin below has an empty
                // body, so this activity runs no steps when that hook is called.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                }
            })
    }

    /**
     * Shows the remarks text, or "无" (none) when content is null or empty, so the field is never
     * blank.
     */
    private fun initContent(content: String?) {
        if (!content.isNullOrEmpty()) {
            binding.commitImage13.tvContent.setText(content)
        } else {
            binding.commitImage13.tvContent.setText("无")
        }
    }

    /**
     * Fills the commitImage10 grid (main wash and rinse temperature) from attr10Img using
     * previewImageAdapter11. The other image init methods repeat this pattern for their own
     * section and adapter field.
     */
    private fun initAttr10Img(attr10Img: List<String>?) {

        previewImageAdapter11 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr10Img
            )
        // Three columns, matching the span count passed to GridSpacingItemDecoration, with 14dp
        // converted to pixels for the spacing.
        binding.commitImage10.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage10.selectImageRecy.adapter = previewImageAdapter11
        binding.commitImage10.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        // The listener body is empty, so tapping an image does nothing on this screen.
        previewImageAdapter11.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        // When there is no image list, one empty-string entry is added so the grid holds exactly
        // one item instead of none; a non-empty list is left as the adapter received it.
        if(attr10Img.isNullOrEmpty()){
            previewImageAdapter11.addData("")
        }
    }

    /**
     * Fills commitImage12 (drain pipe photo) from attr11Img through previewImageAdapter12.
     */
    private fun initAttr11Img(attr11Img: List<String>?) {

        previewImageAdapter12 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr11Img
            )
        binding.commitImage12.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage12.selectImageRecy.adapter = previewImageAdapter12
        binding.commitImage12.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        previewImageAdapter12.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr11Img.isNullOrEmpty()){
            previewImageAdapter12.addData("")
        }
    }

    /**
     * When a signature value exists, it is loaded into ivSign through the Glide engine; when it is
     * null or empty, the llInput container is hidden instead. The phone number is set in both
     * cases, and a null deliveryTel leaves the field empty because TextView treats null text as
     * empty.
     */
    private fun initDelivery(deliveryTel: String?, deliverySignature: String?) {
        if (!deliverySignature.isNullOrEmpty()) {
            val engine = MyGlideEngine.createGlideEngine()
            engine.loadImage(
                this@PreviewCommitReportActivity06,
                deliverySignature,
                binding.delivery.ivSign
            )
        }else{
            binding.delivery.llInput.visibility= View.GONE
        }
        binding.delivery.etPhone.setText(deliveryTel)
    }

    /**
     * Fills commitImage15 (sealing plate installation) from attr12Img through
     * previewImageAdapter15; unlike the other image sections, no item click listener is assigned
     * here.
     */
    private fun initAttr12Img(attr12Img: List<String>?) {
        previewImageAdapter15 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr12Img
            )
        binding.commitImage15.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage15.selectImageRecy.adapter = previewImageAdapter15
        binding.commitImage15.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        if(attr12Img.isNullOrEmpty()){
            previewImageAdapter15.addData("")
        }
    }

    /**
     * Fills commitImage9 (safety card yellow bag) from attr8Img through previewImageAdapter9.
     */
    private fun initAttr8Img(attr8Img: List<String>?) {
        previewImageAdapter9 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr8Img
            )
        binding.commitImage9.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage9.selectImageRecy.adapter = previewImageAdapter9
        binding.commitImage9.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter9.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr8Img.isNullOrEmpty()){
            previewImageAdapter9.addData("")
        }
    }

    /**
     * Fills commitImage8 (operating guide) from attr7Img through previewImageAdapter8.
     */
    private fun initAttr7Img(attr7Img: List<String>?) {
        previewImageAdapter8 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr7Img
            )
        binding.commitImage8.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage8.selectImageRecy.adapter = previewImageAdapter8
        binding.commitImage8.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter8.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr7Img.isNullOrEmpty()){
            previewImageAdapter8.addData("")
        }

    }

    /**
     * Fills commitImage7 (detergent wall-mounting photo) from attr6Img through
     * previewImageAdapter7.
     */
    private fun initAttr6Img(attr6Img: List<String>?) {
        previewImageAdapter7 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr6Img
            )
        binding.commitImage7.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage7.selectImageRecy.adapter = previewImageAdapter7
        binding.commitImage7.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter7.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr6Img.isNullOrEmpty()){
            previewImageAdapter7.addData("")
        }
    }

    /**
     * Fills commitImage6 (dispenser) from attr5Img through previewImageAdapter6.
     */
    private fun initAttr5Img(attr5Img: List<String>?) {
        previewImageAdapter6 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr5Img
            )
        binding.commitImage6.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage6.selectImageRecy.adapter = previewImageAdapter6
        binding.commitImage6.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter6.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr5Img.isNullOrEmpty()){
            previewImageAdapter6.addData("")
        }
    }

    /**
     * Fills commitImage5 (device number QR code) from attr4Img through previewImageAdapter5.
     */
    private fun initAttr4Img(attr4Img: List<String>?) {
        previewImageAdapter5 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr4Img
            )
        binding.commitImage5.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage5.selectImageRecy.adapter = previewImageAdapter5
        binding.commitImage5.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter5.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr4Img.isNullOrEmpty()){
            previewImageAdapter5.addData("")
        }
    }

    /**
     * Fills commitImage2 (dishwashing data upload) through previewImageAdapter2, using the list
     * split from the report's attr13Img field.
     */
    private fun initAttr1Img(attr1Img: List<String>?) {
        previewImageAdapter2 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr1Img
            )
        binding.commitImage2.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage2.selectImageRecy.adapter = previewImageAdapter2
        binding.commitImage2.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )

        previewImageAdapter2.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr1Img.isNullOrEmpty()){
            previewImageAdapter2.addData("")
        }
    }

    /**
     * Fills commitImage3 (power breaker) from attr2Img through previewImageAdapter3.
     */
    private fun initAttr2Img(attr2Img: List<String>?) {
        previewImageAdapter3 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                attr2Img
            )
        binding.commitImage3.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage3.selectImageRecy.adapter = previewImageAdapter3
        binding.commitImage3.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter3.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(attr2Img.isNullOrEmpty()){
            previewImageAdapter3.addData("")
        }
    }

    /**
     * Fills commitImage1 (dishwasher placement) from overallImg through previewImageAdapter1.
     */
    private fun initOverallImg(overallImg: List<String>?) {
        previewImageAdapter1 =
            PreviewSelecImageAdapter(
                R.layout.item_faultimg_label,
                overallImg
            )
        binding.commitImage1.selectImageRecy.layoutManager = GridLayoutManager(this, 3)
        binding.commitImage1.selectImageRecy.adapter = previewImageAdapter1
        binding.commitImage1.selectImageRecy.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ScreenUtils.dp2px(SolviviaApplication.instance(), 14f),
                true
            )
        )
        previewImageAdapter1.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            }
        if(overallImg.isNullOrEmpty()){
            previewImageAdapter1.addData("")
        }
    }

    /**
     * Shows the trainees as a vertical list in commit14, using that section's selectImageRecy
     * RecyclerView. setNewData replaces the adapter's contents with trainArr, which is null when
     * the report or its trainee field is missing.
     */
    private fun initTrainees(trainArr: List<DictTypeBean>?) {
        trainListAdapter01 = TrainListAdapter()
        binding.commit14.selectImageRecy.layoutManager = LinearLayoutManager(this)
        binding.commit14.selectImageRecy.adapter = trainListAdapter01
        trainListAdapter01.setNewData(trainArr)
    }
}
