/*
 * Lists training videos through VideoFirstAdapter in a vertical RecyclerView. If the launching
 * intent carries a video list, that list is shown as is; otherwise the list is fetched from the
 * server with listVideoTree. The Api wrapper is added as a lifecycle observer in init and removed
 * in doRecyle. The request callback clears the loading indicator when the call ends and sends the
 * user to login on a token error.
 */
package com.solvivia.toclient.function.video

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.databinding.ActivityVideoTrainBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.http.bean.ListVideoData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.VideoFirstAdapter
import com.solvivia.toclient.utils.ValidateUtils

class VideoTrainActivity:BaseActivity() {

    companion object{
        fun jump(mctx:Context){
            mctx.startActivity(Intent(mctx,VideoTrainActivity::class.java))
        }

        /**
         * Passes a ready list under the key that init reads, so onLoad shows it without a network
         * request.
         */
        fun jump(mctx:Context,values:ArrayList<out Parcelable>){
            val intent = Intent(mctx, VideoTrainActivity::class.java)
            intent.putParcelableArrayListExtra("video_list",values)
            mctx.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityVideoTrainBinding
    private val TAG = "VideoTrainActivity"
    private lateinit var homePageApi: LifeCycleApi<Api>
    private var selectVideoList:ArrayList<ListVideoData>? = null
    private  lateinit var firstAdapter: VideoFirstAdapter


    override fun setContent() {
        super.setContent()
        binding = ActivityVideoTrainBinding.inflate(layoutInflater)
        setContentView( binding.root)
    }

    override fun init() {
        super.init()
        // The wrapper is attached to this activity's lifecycle here and detached again in
        // doRecyle.
        homePageApi  = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
        // Null when the activity was opened through the jump that takes no list.
        selectVideoList = intent.getParcelableArrayListExtra("video_list")
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.setText("视频培训")
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
         firstAdapter = VideoFirstAdapter(this)
        binding.recy.adapter  =  firstAdapter
    }

    override fun onLoad() {
        super.onLoad()
        // A null or empty extra triggers the request; for example, three passed videos go straight
        // to the adapter and no call is made.
        if(ValidateUtils.isListEmpty(selectVideoList)){
            requestListVideo()
        }
        else{
            // The indicator is shown and cleared within the same call, because the data is already
            // in memory.
            showLoading()
            firstAdapter.setData(selectVideoList)
            firstAdapter.notifyDataSetChanged()
            stopLoading()
        }
    }

    private fun requestListVideo(){
        showLoading()
        val call = homePageApi.service.listVideoTree()
        call.enqueue(object : BaseRequestCallBack<CommonResponse<List<ListVideoData>>>(TAG){
            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>) {
                    // The cast is unchecked: only the outer CommonResponse type is tested, so the
                    // list's element types are not checked at runtime.
                    val rsp = result as CommonResponse<List<ListVideoData>?>
                    // A null data field is shown as an empty list.
                    val array =   rsp.data ?: emptyList<ListVideoData>()
                    firstAdapter.setData(array)
                    firstAdapter.notifyDataSetChanged()
                }
            }

            // Clears this activity's own indicator as well as running the base callback's
            // end-of-request step.
            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            // Opens the login entry screen after showing a fixed message, and this activity stays
            // on the back stack because finish is not called.
            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@VideoTrainActivity,LoginPreActivity::class.java))
            }
        })
    }
}
