/*
 * Lists common questions fetched from the server, optionally filtered by a search word passed in
 * the launching intent. init sets up the lifecycle-bound API, the adapter and searchWord. onLoad
 * then puts the word in the search box and sends the request, and the callback fills the list.
 * Pressing the key on the search box opens a new instance of this same screen carrying the typed
 * text, so each search becomes its own screen on the back stack. Other items open chat and the
 * feedback form.
 */
package com.solvivia.toclient.function.help

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.toclient.databinding.ActivityHelpCentralBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.message.ChatActivity
import com.solvivia.toclient.function.setting.AddSuggestionActivity
import com.solvivia.toclient.http.bean.CommonQuestionData
import com.solvivia.toclient.http.bean.PageNoAndSizeData
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi
import com.solvivia.toclient.ui.adapter.ListQuestionAdapter
import retrofit2.Callback

/**
 * 帮助中心
 */
class HelpCentralActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpCentralBinding
    /**
     * Added as a lifecycle observer in init and removed in doRecyle.
     */
    private lateinit var homePageApi: LifeCycleApi<Api>
    private lateinit var mAdapter: ListQuestionAdapter
    /**
     * Null when the screen is opened through jump, because jump sets no extra.
     */
    private var searchWord: String? = null
    private val TAG = "HelpCentralActivity"

    companion object {
        fun jump(mctx: Context) {
            mctx.startActivity(Intent(mctx, HelpCentralActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityHelpCentralBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "帮助中心"
    }

    override fun init() {
        super.init()
        homePageApi = LifeCycleApi(Api::class.java)
        this.lifecycle.addObserver(homePageApi)
        mAdapter = ListQuestionAdapter(this)
        searchWord = intent.getStringExtra("searchWord")
    }

    override fun doRecyle() {
        super.doRecyle()
        this.lifecycle.removeObserver(homePageApi)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter

    }

    override fun onLoad() {
        super.onLoad()
        // isEmpty covers both null and "", so the box is only filled for real text. The request
        // still goes out either way.
        if (!TextUtils.isEmpty(searchWord)) {
            binding.editSearch.setText(searchWord)
        }
        requestListQuestions(searchWord)
    }

    override fun setListener() {
        super.setListener()
        binding.itemCustomeService.setOnClickListener {
            ChatActivity.startChatActivity(this)
        }
        binding.itemFeedBack.setOnClickListener{
            startActivity(Intent(this,AddSuggestionActivity::class.java))
        }
        // Returning false lets the EditText keep handling every key. Acting only on ACTION_UP
        // means one press opens one screen instead of two.
        binding.editSearch.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent != null && 66 == keyEvent.keyCode && KeyEvent.ACTION_UP == keyEvent.action) {

                // This instance stays underneath. Empty text is still sent as "searchWord", which
                // reaches the request as an empty question.
                var itent = Intent(this, HelpCentralActivity::class.java)
                itent.putExtra("searchWord",binding.editSearch.text.toString())
                startActivity(itent)
            }
            false
        }
    }

    /**
     * 获取公共问题列表
     */
    private fun requestListQuestions(searchWord: String?) {
        // type is always 1. question is added only for a non-null word, so null means no filter.
        val map: HashMap<String, Any?> = HashMap()
        map["type"] = 1
        if (searchWord != null) {
            map["question"] = searchWord
        }
        // Paired with stopLoading in stopLoadingInEnd below.
        showLoading()
        homePageApi.service.listCommonQuestion(map)
            .enqueue(object : BaseRequestCallBack<CommonResponse<PageNoAndSizeData<CommonQuestionData>>>(TAG),
                Callback<CommonResponse<PageNoAndSizeData<CommonQuestionData>>> {
                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun dealWithSuccess(result: Any?) {
                    // result arrives as Any?, so anything that is not a CommonResponse carrying
                    // PageNoAndSizeData is ignored and the list keeps its old contents.
                    if (result is CommonResponse<*>) {
                        if (result.data is PageNoAndSizeData<*>) {
                            val data: PageNoAndSizeData<CommonQuestionData> =
                                result.data as PageNoAndSizeData<CommonQuestionData>
                            val records: List<CommonQuestionData> = data.records
                            // The records go to the adapter, and then the whole list is redrawn.
                            mAdapter.setData(records)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                // Sends the user to the login screen. This screen is not finished, so it is still
                // there on back.
                override fun tokenWithError(message: String) {
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@HelpCentralActivity, LoginActivity::class.java))
                }
            })
    }
}
