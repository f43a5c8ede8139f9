/*
 * Shows an order list in a ViewPager2 that holds a single OrderListTabServiceFragment, and wires
 * up the filter, search and back buttons. Callers start it through jump, which stores payOrderNo
 * under the "orderId" extra. findControls reads that extra back and, when it is non-empty, hands
 * it to the fragment as an argument. The filter button opens an OrderScreenDialog. Its result
 * tints the filter icon and text, and is then broadcast as an OrderListScreenEvent on the default
 * EventBus.
 */
package com.solvivia.toclient.function.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityOrderServiceListBinding
import com.solvivia.toclient.dialog.OrderScreenDialog
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.order.fragment.OrderListTabServiceFragment
import com.solvivia.toclient.function.search.SearchActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.rxbus.event.OrderListScreenEvent
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class OrderServiceActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderServiceListBinding
    /**
     * Stays "" when the starting intent carries no "orderId" extra.
     */
    private var orderId = ""

    companion object {
        /**
         * The "orderId" key written here must match the key read in findControls and the key put
         * into the fragment's bundle.
         */
        fun jump(mContext: Context, payOrderNo: String) {
            val intent = Intent(mContext, OrderServiceActivity::class.java)
            intent.putExtra("orderId", payOrderNo)
            mContext.startActivity(intent)
        }
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityOrderServiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    override fun initControls() {
        super.initControls()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
        // The elvis fallback turns a missing extra into "", so the emptiness check below covers
        // both the null and the blank case.
        orderId = intent.getStringExtra("orderId") ?: ""
        val fragmentList = arrayOf<Fragment>().toMutableList()
        fragmentList.add(OrderListTabServiceFragment())
        val adapter = TabAdapter(this, fragmentList)
        binding.vpMain.adapter = adapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // The fragment gets arguments only for a non-empty id; otherwise its arguments are left
        // untouched.
        if (!TextUtils.isEmpty(orderId)) {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            fragmentList[0].arguments = bundle
        }
        // The same three preset labels, each starting unselected, are built once and passed as
        // this one list instance to every filter dialog opened from this screen.
        val chooseList = emptyList<ChooseBean>().toMutableList()
        chooseList.add(ChooseBean("一个月内", false))
        chooseList.add(ChooseBean("三个月内", false))
        chooseList.add(ChooseBean("六个月内", false))
        // throttleFirst drops taps that arrive within one second of an accepted tap, so a quick
        // double tap opens a single dialog.
        RxView.clicks(binding.llRight).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(this).isDestroyOnDismiss(true).isViewMode(true)
                .asCustom(
                    OrderScreenDialog(
                        this,
                        chooseList
                    ) { timeType, startDate, endDate ->
                        if (TextUtils.isEmpty(timeType) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(
                                endDate
                            )
                        ) {
                            // All three values empty means the filter was cleared, so the icon and
                            // text go back to their neutral look; any non-empty value switches
                            // them to the highlighted look.
                            binding.rightClassification.setImageResource(R.drawable.icon_classication)
                            binding.tvScreen.setTextColor(resources.getColor(R.color.color_333333))
                        } else {
                            binding.rightClassification.setImageResource(R.drawable.icon_classification)
                            binding.tvScreen.setTextColor(resources.getColor(R.color.colorPrimary))
                        }
                        // The event is posted in both branches, so clearing the filter also
                        // broadcasts an event, with empty values.
                        val bus = EventBus.getDefault()
                        bus.post(OrderListScreenEvent(timeType, startDate, endDate))
                    }).show()
        }
        RxView.clicks(binding.llSearchLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SearchActivity.jump(this, "2")
        }
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
    }

    override fun onLoad() {

    }
}
