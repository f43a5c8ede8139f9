/*
 * Shows the result screen, counts down once per second and then opens MainHomeActivity and
 * finishes itself. init creates the handler and onLoad posts its first tick, so init must run
 * before onLoad. setContent must run before the first tick because each tick writes to binding.
 * The handler holds the activity only through a WeakReference, and doRecyle drops any pending
 * tick.
 */
package com.solvivia.toclient.function.acquisition

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import com.solvivia.toclient.databinding.ActivityReceiveItemsResultBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.home.MainHomeActivity
import java.lang.ref.WeakReference

/**
 * Description: 领取结果
 */

class ReceiveItemsResultActivity : BaseActivity() {

    private lateinit var binding: ActivityReceiveItemsResultBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityReceiveItemsResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * 声明handler
     */
    private lateinit var myHandler: MyHandler

    override fun init() {
        super.init()
        myHandler = MyHandler(this)
    }

    override fun doRecyle() {
        super.doRecyle()
        // Passing null removes every queued message, so a pending tick cannot later open the home
        // screen after this activity is recycled.
        myHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 设置倒计时数字
     */
    private fun setCountDownNum(count: Int) {
        binding.second.text = "${count}s"
    }

    override fun onLoad() {
        super.onLoad()
        // Only the first tick is posted here; each later tick is reposted by handleMessage.
        myHandler.sendEmptyMessageDelayed(MSG_TYPE, 1000)
    }

    companion object {
        private const val MSG_TYPE = 0

        private class MyHandler(activity: Activity) : Handler() {
            /**
             * Trace from 3: at 1s the label shows "2s", at 2s "1s", at 3s "0s", and at 4s count is
             * 0, so the home screen opens and this screen finishes.
             */
            var count = 3
            var reference: WeakReference<Activity>? = null

            init {
                reference = WeakReference(activity)
            }

            override fun handleMessage(msg: Message) {
                reference?.run {
                    val activity = get() as ReceiveItemsResultActivity?
                    if (msg.what == MSG_TYPE) {
                        if (count > 0) {
                            count -= 1
                            // 设置倒计时
                            activity!!.setCountDownNum(count)
                            sendEmptyMessageDelayed(MSG_TYPE, 1000)
                        } else {
                            activity!!.startActivity(Intent(activity, MainHomeActivity::class.java))
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
