/*
 * Shows the messages of one type fetched from the server, and marks a message as read when it is
 * tapped. JumpWithType puts the type into an intent extra that init reads back. That type then
 * picks the action bar title and is sent with the list request. Tapping a row updates it on screen
 * first and only then tells the server. The API wrapper is added as a lifecycle observer in init
 * and removed in doRecyle.
 */
package com.solvivia.toclient.function.message

import android.content.Context
import android.content.Intent
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMessageDetailBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ListMessageData
import com.solvivia.toclient.http.bean.MessageRecord
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.response.GetOptResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.MessageListAdapter
import com.solvivia.toclient.utils.ValidateUtils

class MessageDetailActivity : BaseActivity() {
    private lateinit var binding:ActivityMessageDetailBinding
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var adapter: MessageListAdapter
    /**
     * The value 1 is only a starting value: init replaces it with the intent extra.
     */
    private var  type = 1;

    companion object {
        private const val TAG = "MessageDetailActivity"

        /**
         * The extra key must match the one init reads, or the screen falls back to type 0.
         */
        fun JumpWithType(mContext: Context, type: Int) {
            val intent = Intent(mContext, MessageDetailActivity::class.java)
            intent.putExtra("message_type", type)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Without the extra, type becomes 0, so a plain launch shows the first title and requests
        // type 0.
        type = intent.getIntExtra("message_type", 0)
        homePageApi = LifeCycleApi(Api::class.java)
        // Observing lets the wrapper follow this activity's lifecycle; doRecyle removes the
        // observer again.
        lifecycle.addObserver(homePageApi)
        adapter = MessageListAdapter(this)
    }

    override fun doRecyle() {
        super.doRecyle()
        lifecycle.removeObserver(homePageApi)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        // Any type outside 0 to 2, such as 5, gets the catch-all title.
        title.setText(
            when(type){
                0 -> "订单"
                1 -> "维修"
                2 -> "账单"
                else -> "其他"
            }
        )
    }

    override fun findControls() {
        super.findControls()

        initLoading()
    }

    override fun initControls() {
        super.initControls()
    }

    override fun setListener() {
        super.setListener()

        adapter.setItemClick({
            (adapter.getmData()[it] as MessageRecord).status = 1
            adapter.notifyItemChanged(it)
            requestReadMessage((adapter.getmData()[it] as MessageRecord).id)
        })
    }

    override fun onLoad() {
        super.onLoad()
        requestMessageData()
    }

    private fun requestMessageData(){
        // The type this screen was opened with is sent, so only messages of that type come back.
        val map = HashMap<String, Any>()
        map["type"] = type
        // The loading view stays up until stopLoadingInEnd calls stopLoading.
        showLoading()
        homePageApi.getService().listMessageLog(map).enqueue(object :
            BaseRequestCallBack<CommonResponse<ListMessageData>>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun dealWithSuccess(result: Any?) {
                // If the result or its data is of another type, nothing is updated, and the old
                // rows and empty state stay as they were.
                if (result is CommonResponse<*>){
                    val response = result as CommonResponse<*>
                    if (response!!.data is ListMessageData){
                        var data = response.data as ListMessageData
                        var records = data!!.records
                        records.let {
                            adapter!!.setData(it)
                            adapter!!.notifyDataSetChanged()
                        }
                        // The adapter gets the empty list before this check, so old rows are
                        // cleared before the empty view appears.
                        if (ValidateUtils.isListEmpty(records)){
                            showEmpty(R.drawable.empty_message,R.string.empty_message)
                        }else{
                            hideEmpty()
                        }
                    }



                }

            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                stopLoading()
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                // The user is sent to login, but this activity is not finished, so it stays on the
                // back stack.
                startActivity(Intent(this@MessageDetailActivity, LoginActivity::class.java))
            }


        })
    }
    private fun requestReadMessage(id:Int){
        homePageApi.getService().readMeassage(id.toString()).enqueue(object :
            BaseRequestCallBack<GetOptResponse>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            // The reply is ignored. On an error only a toast appears, and the row keeps status 1.
            override fun dealWithSuccess(result: Any?) {
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
                startActivity(Intent(this@MessageDetailActivity, LoginActivity::class.java))
            }


        })
    }
}
