/*
 * Shows one bill's details as two tabs, unpaid and paid, in a swipe-disabled ViewPager2. `jump`
 * puts the bill data into intent extras, and `init` reads them back. `initControls` then passes
 * those values to both tab fragments in a single Bundle. The activity registers with EventBus in
 * `initControls`, unregisters in `doRecyle`, and closes itself when a `BillPayFinishEvent`
 * arrives. Each `onResume`/`onPause` pair logs a page-enter and page-exit event, with the exit
 * event carrying the stay time in milliseconds.
 */
package com.solvivia.toclient.function.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.toclient.databinding.ActivityPaybillDetailContainBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.fragment.PayBillDetailTab0Fragment
import com.solvivia.toclient.function.bill.fragment.PayBillDetailTab1Fragment
import com.solvivia.toclient.rxbus.event.BillPayFinishEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayBillDetailV2ContainActivity : BaseActivity() {
    private var mLeaseBillTreeVo: String = ""
    private var storeName: String = ""

    private var openTime: Long = 0
    private val pageCode: String = "viewBillDetail"

    private var billId: Int = -1

    companion object {
        /**
         * The extra keys written here must match the ones `init` reads; they differ from the
         * Bundle keys the fragments receive.
         */
        fun jump(mContext: Context, mLeaseBillTreeVo: String, storeName: String, billId: Int) {
            mContext.startActivity(Intent(mContext, PayBillDetailV2ContainActivity::class.java).apply {
                putExtra("LeaseBillTreeVo", mLeaseBillTreeVo)
                putExtra("store_name", storeName)
                putExtra("billId", billId)
            })
        }
    }

    private lateinit var binding: ActivityPaybillDetailContainBinding
    override fun setContent() {
        super.setContent()
        binding = ActivityPaybillDetailContainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The `!!` throws if the activity is started without these extras, so it must be launched
        // through `jump`.
        mLeaseBillTreeVo = intent.getStringExtra("LeaseBillTreeVo")!!
        storeName = intent.getStringExtra("store_name")!!
        // A missing billId falls back to -1, the same value the field starts with.
        billId = intent.getIntExtra("billId", -1)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "账单明细"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // This registration is what lets `onMessageEvent` fire, and it is paired with the
        // unregister in `doRecyle`.
        EventBus.getDefault().register(this)
        //创建fragment
        val mFragmentLists: Array<Fragment> = arrayOf(
            PayBillDetailTab0Fragment(),
            PayBillDetailTab1Fragment()
        )
        // The adapter hands out these exact instances, so the arguments set at the end of this
        // method land on the displayed fragments.
        binding.vpMain.adapter = TabAdapter(this, mFragmentLists)
        // With swiping off, pages change only through tab taps.
        binding.vpMain.isUserInputEnabled = false
        // Tab labels follow the array order: position 0 is the unpaid fragment, position 1 the
        // paid one.
        TabLayoutMediator(binding.tbVp, binding.vpMain) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "待付"
                }

                1 -> {
                    tab.text = "已付"
                }

            }
        }.attach()


        // Both fragments share this one Bundle, keyed by `mLeaseBillTreeVo`, `storeName` and
        // `billId` rather than the intent keys.
        val data = Bundle()
        data.putString("mLeaseBillTreeVo", mLeaseBillTreeVo)
        data.putString("storeName", storeName)
        data.putInt("billId", billId)

        mFragmentLists[0].setArguments(data)
        mFragmentLists[1].setArguments(data)
    }

    class TabAdapter(activity: AppCompatActivity, val mFragmentLists: Array<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        /**
         * This returns the prebuilt instance instead of creating a new fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return mFragmentLists[position]
        }

    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: BillPayFinishEvent) {
        // Closes the detail page as soon as any bill payment finishes.
        finish()
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }
    override fun onResume() {
        super.onResume()
        // This start time in milliseconds is what `onPause` subtracts from to get the stay time.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter",
                openTime.toString(),
                pageCode, "", AnalyticsUserIdUtils.getUserId(this), "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // For example, resuming at 1000 and pausing at 4500 gives a stayTime of 3500 ms.
        val stayTime = System.currentTimeMillis() - openTime
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode, stayTime.toString(), AnalyticsUserIdUtils.getUserId(this), "android"
            )
        )
    }
}
