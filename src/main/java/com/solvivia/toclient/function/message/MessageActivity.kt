/*
 * Message centre screen: a system-notification row showing the newest message and the unread
 * count, a banner that appears while app notifications are off, and a conversation list styled by
 * ConversationLayoutHelper. Each onResume redraws the banner and reloads the count and the latest
 * message, so coming back from the detail screen or the settings refreshes the row. Marking all as
 * read reloads only the count. Requests go through a LifeCycleApi registered as an observer of
 * this activity's lifecycle.
 */
package com.solvivia.toclient.function.message

import android.content.Context
import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.solvivia.toclient.databinding.ActivityMessageBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.help.ConversationLayoutHelper
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.CountMessageData
import com.solvivia.toclient.http.bean.ListMessage
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack
import com.solvivia.toclient.http.retrofit.LifeCycleApi

/**
 * @Description 消息中心: the system-notification entry (latest message, unread count, all read)
 * above the customer-service conversations.
 */
class MessageActivity : BaseActivity() {
    private lateinit var binding: ActivityMessageBinding
    private lateinit var homePageApi: LifeCycleApi<Api>

    companion object {
        private const val TAG = "MessageActivity"
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, MessageActivity::class.java))
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Created in init, after setContent has inflated the layout, and added to the lifecycle so
        // it receives this activity's events.
        homePageApi = LifeCycleApi(Api::class.java)
        lifecycle.addObserver(homePageApi)
    }

    override fun initControls() {
        super.initControls()
        binding.tvTitle.text = "消息"
        binding.sysbg.conversationTitle.text = "系统通知"
        ConversationLayoutHelper.customizeConversation(binding.conversationLayout)
    }

    override fun setListener() {
        super.setListener()
        binding.back.setOnClickListener { finish() }
        binding.closeIcon.setOnClickListener { binding.ccNotify.visibility = View.GONE }
        // Opens the system notification settings; on return, onResume checks the setting again and
        // hides the banner if notifications are now on.
        binding.tvOpen.setOnClickListener { JPushInterface.goToAppNotificationSettings(this) }
        // The row opens the detail list for the system type.
        binding.sysbg.root.setOnClickListener { MessageDetailNewActivity.jump(this, "system") }
        binding.tvAllRead.setOnClickListener { modAllRead() }
    }

    override fun onResume() {
        super.onResume()
        // A JPush result of 1 hides the banner; any other value shows it.
        binding.ccNotify.visibility = if (JPushInterface.isNotificationEnabled(this) == 1) View.GONE else View.VISIBLE
        countMessage()
        latestMessage()
    }

    /**
     * The badge shows only for a positive allUnread: 3 shows "3" and 0 hides it. A body that is
     * not CountMessageData changes nothing.
     */
    private fun countMessage() {
        homePageApi.service.countMessage().enqueue(object : BaseRequestCallBack<CommonResponse<CountMessageData>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                val data = (result as? CommonResponse<*>)?.data as? CountMessageData ?: return
                binding.sysbg.conversationUnread.visibility = if (data.allUnread > 0) View.VISIBLE else View.GONE
                binding.sysbg.conversationUnread.text = data.allUnread.toString()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                // Here an expired token opens the sign-in screen, while latestMessage, which runs
                // right after on each resume, only shows a toast. So these two requests open at
                // most one sign-in screen per resume.
                loginAgain()
            }
        })
    }

    private fun latestMessage() {
        val requestInfo = HashMap<String, Any>()
        // Page 1 with page size 1 asks for just the newest message.
        requestInfo["pageNo"] = 1
        requestInfo["pageSize"] = 1
        homePageApi.service.listMessage(requestInfo).enqueue(object : BaseRequestCallBack<CommonResponse<ListMessage>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                // An empty or missing record list blanks the preview text and time instead of
                // keeping the old ones.
                val record = ((result as? CommonResponse<*>)?.data as? ListMessage)?.records?.firstOrNull()
                binding.sysbg.conversationLastMsg.text = record?.content ?: ""
                binding.sysbg.conversationTime.text = record?.createTime ?: ""
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                toast("登录状态异常请重新登录")
            }
        })
    }

    private fun modAllRead() {
        showLoading()
        homePageApi.service.modAllRead().enqueue(object : BaseRequestCallBack<CommonResponse<Any>>(TAG) {
            override fun dealWithSuccess(result: Any?) {
                // Only the unread count is reloaded after marking all as read; the preview row
                // keeps its text.
                countMessage()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                loginAgain()
            }

            override fun stopLoadingInEnd() {
                super.stopLoadingInEnd()
                // Hides the spinner shown at the start of modAllRead.
                stopLoading()
            }
        })
    }

    /** An expired login: says so and opens the sign-in screen over this one. */
    private fun loginAgain() {
        toast("登录状态异常请重新登录")
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
