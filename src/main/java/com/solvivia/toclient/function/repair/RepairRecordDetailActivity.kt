/*
 * Shows the details of one repair record, which arrives either as a parcelable record or as just
 * an id, through the two companion launchers. onLoad first fills the views from any passed record,
 * then, if an id was given, fetches the record from the server and fills the same views again. The
 * images go into a horizontal list, and a tap opens the image in an external viewer. Any video is
 * shown as a still thumbnail that opens an external player. The LifeCycleApi is added as a
 * lifecycle observer in init and removed in doRecyle.
 */
package com.solvivia.toclient.function.repair

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityRepairRecordDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.http.bean.ListRepairData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.ImageListHorizontalAdapter

class RepairRecordDetailActivity : BaseActivity() {

    private val TAG = "RepairRecordDetailActivity"
    private lateinit var binding: ActivityRepairRecordDetailBinding
    /**
     * Null when the screen was opened by jumpById, so fillData shows nothing until the request
     * returns.
     */
    private var bean:ListRepairData? = null
    /**
     * Zero means no id extra was passed, and requestDetail then skips the network call.
     */
    private var id = 0
    private lateinit var homePageApi:LifeCycleApi<Api>
    /**
     * Created in initControls, and it must exist before setListener or fillData touch it, since it
     * is lateinit.
     */
    private lateinit var adapter: ImageListHorizontalAdapter
    override fun setContent() {
        super.setContent()
        binding = ActivityRepairRecordDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        bean = intent.getParcelableExtra<ListRepairData>("repair_record_data")
        id = intent.getIntExtra("repair_record_id",0)
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "维修详情"
    }
    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun onLoad() {
        super.onLoad()
        fillData()
        requestDetail()
    }

    override fun setListener() {
        super.setListener()
        adapter.setClickCallBack {
            // The cast holds because fillData only ever passes the adapter an array of Strings.
            val data = adapter.getmData()[it] as String
            val intent = Intent().apply {
                action = android.content.Intent.ACTION_VIEW
            }
            val uri = Uri.parse(data)
            intent.setDataAndType(uri, "image/*")

            startActivity(intent)
        }
    }

    override fun initControls() {
        super.initControls()
        adapter = ImageListHorizontalAdapter(this)
        binding.recy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        binding.recy.adapter = adapter
    }

    /**
     * Runs once with the passed record and again after each successful request, so every view it
     * touches is set again on each call.
     */
    private fun fillData(){
        bean?.let {
            binding.storeName.text = it.equipmentName.toString() + "(${it.stroeName})"
            binding.type.text = it.repairSign
            binding.createTime.text = "报修时间:${it.startTime}"
            // This is the fallback background: a status outside 1 to 4 keeps it and leaves
            // statusText as it was.
            binding.statusLogo.setBackgroundResource(R.drawable.round_button_choose_solide)
            when(it.status){
                1 ->{
                    binding.statusText.text = "正在指派师傅"
                    binding.statusLogo.setBackgroundResource(R.drawable.icon_wait_clock)
                }
                2 ->{
                    binding.statusText.text = "师傅已接单"
                    binding.statusLogo.setBackgroundResource(R.drawable.icon_wait_sand)
                }
                3 ->{
                    binding.statusText.text = "师傅正在处理"
                    binding.statusLogo.setBackgroundResource(R.drawable.icon_wait_sand)
                }
                4 ->{
                    binding.statusText.text = "维修已完成"
                    binding.statusLogo.setBackgroundResource(R.drawable.round_button_choose_solide)
                }
            }

            //填充图片列表，图片地址以分号分隔
            if(TextUtils.isEmpty(it.imgUrl)){
                adapter.setData(null)
            }else{
                // For example "a.jpg;b.jpg;" gives three entries, the last one empty, because
                // Kotlin's split keeps trailing empty strings.
                val urls = it.imgUrl!!.split(";".toRegex()).toTypedArray()
                adapter.setData(urls)
            }
            adapter.notifyDataSetChanged()

            //处理视频
            binding.selectVideo.visibility = View.GONE
            binding.shade.visibility = View.GONE
            val url = it.videoSrc
            // The inner it shadows the record, so the closures below use url. The shade and the
            // thumbnail both open the same video.
            url?.let {
                //视频播放
                binding.selectVideo.visibility = View.VISIBLE
                binding.shade.visibility = View.VISIBLE
                binding.shade.setOnClickListener{
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(url)
                    intent.setDataAndType(uri, "video/*")
                    startActivity(intent)
                }
                binding.selectVideo.setOnClickListener{
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uri = Uri.parse(url)
                    intent.setDataAndType(uri, "video/*")
                    startActivity(intent)
                }
                // frame(0) makes Glide decode the video's first frame as a center-cropped still
                // image.
                Glide.with(this)
                    .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                    .load(url).into(binding.selectVideo)
            }
        }
    }

    private fun requestDetail(){
        // Opened through jump, the screen only shows the passed record and never calls the server.
        if(id == 0){
            return
        }
        showLoading()
        homePageApi.getService().showRepairDetail(id).enqueue(object : BaseRequestCallBack<CommonResponse<ListRepairData>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                if(result is CommonResponse<*>){
                    // Replaces the passed record with the server copy, so fillData redraws from
                    // the newer data.
                    bean = result.data  as ListRepairData
                    fillData()
                }
            }

            override fun dealWithError(message: String) {
                toast(message)
            }

            // Opens the login screen on top of this one, without finishing this activity.
            override fun tokenWithError(message: String) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@RepairRecordDetailActivity,LoginPreActivity::class.java))
            }

            // Hides the loading view that showLoading opened.
            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }
        })
    }

    companion object{
        /**
         * Passes only the record, so the detail request is skipped.
         */
        fun jump(mctx:Context,listRepairData: ListRepairData){
            mctx.startActivity(Intent(mctx, RepairRecordDetailActivity::class.java).apply {
                putExtra("repair_record_data",listRepairData)
            })
        }

        /**
         * Passes only the id, so the page stays empty until the request succeeds.
         */
        fun jumpById(mctx:Context,id:Int){
            mctx.startActivity(Intent(mctx, RepairRecordDetailActivity::class.java).apply {
                putExtra("repair_record_id",id)
            })
        }
    }
}
