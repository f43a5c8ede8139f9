/*
 * Shows the signed-in user's orders as six swipeable status tabs, with a tab strip above a
 * ViewPager2 and a filter dialog whose choices are broadcast over EventBus for other code to act
 * on. The tab to open comes in through the "Position" intent extra, which initControls reads and
 * onLoad applies to the pager. The activity registers with EventBus in initControls and
 * unregisters in doRecyle, and while registered it finishes itself when a CloseMallActivityEvent
 * arrives. onResume and onPause send page enter and exit analytics events that share the openTime
 * field.
 */
package com.solvivia.toclient.function.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMallOrderListBinding
import com.solvivia.toclient.dialog.OrderScreenDialog
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.order.fragment.OrderListTab0Fragment
import com.solvivia.toclient.function.order.fragment.OrderListTab1Fragment
import com.solvivia.toclient.function.order.fragment.OrderListTab2Fragment
import com.solvivia.toclient.function.order.fragment.OrderListTab3Fragment
import com.solvivia.toclient.function.order.fragment.OrderListTab4Fragment
import com.solvivia.toclient.function.order.fragment.OrderListTab5Fragment
import com.solvivia.toclient.function.search.SearchActivity
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.response.OrderChannelBean
import com.solvivia.toclient.rxbus.event.CloseMallActivityEvent
import com.solvivia.toclient.rxbus.event.OrderListScreenEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.ViewPager2Helper
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import java.util.concurrent.TimeUnit

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListNewActivity : BaseActivity() {
    /**
     * Page identifier sent with both the enter and exit analytics events, so the two can be
     * matched.
     */
    private val pageCode="myOrder"
    /**
     * Set in onResume and read in onPause to compute how long the page stayed visible.
     */
    private var openTime: Long = 0
    private var tabPosition:Int = 0
    lateinit var binding: ActivityMallOrderListBinding

    override fun setContent() {
        super.setContent()
        // The binding must be set here before findControls and onLoad touch any views, or the
        // lateinit access throws.
        binding = ActivityMallOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root);
    }

    override fun doRecyle() {
        super.doRecyle()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在哪个线程接收和处理消息
    fun onMessageEvent(t: CloseMallActivityEvent) {
        finish()
    }

    override fun initControls() {
        super.initControls()
        EventBus.getDefault().register(this)
        // Uses the same "Position" key that JumpByStatus writes; a missing extra falls back to 0,
        // the first tab.
        tabPosition= intent.getIntExtra("Position", 0)
    }

    override fun onResume() {
        super.onResume()
        // Kept so onPause can subtract it from the exit time.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter", openTime.toString(),
                pageCode,
                "",
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // The duration is exit time minus openTime; for example, a resume at 1000 ms and a pause
        // at 4500 ms report "3500".
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",
                System.currentTimeMillis().toString(),
                pageCode,
                (System.currentTimeMillis() - openTime).toString(),
                AnalyticsUserIdUtils.getUserId(this),
                "android"
            )
        )
    }

    override fun findControls() {
        super.findControls()
        initLoading()
        val orderChannelBeanList = mutableListOf<OrderChannelBean>()
        // The empty code is paired with the "all" label. The codes "0" to "4" are paired with the
        // pending payment, pending shipment, pending receipt, completed and cancelled labels. Only
        // the names are read in this file, as tab titles.
        orderChannelBeanList.add(OrderChannelBean("", "全部"))
        orderChannelBeanList.add(OrderChannelBean("0", "待支付"))
        orderChannelBeanList.add(OrderChannelBean("1", "待发货"))
        orderChannelBeanList.add(OrderChannelBean("2", "待收货"))
        orderChannelBeanList.add(OrderChannelBean("3", "已完成"))
        orderChannelBeanList.add(OrderChannelBean("4", "已取消"))
        initNavigator(orderChannelBeanList)
        // Built once outside the click handler, so every opening of the filter dialog receives
        // this same list instance of three time-range options, all starting unselected.
        var chooseBeanList = mutableListOf<ChooseBean>()
        chooseBeanList.add(ChooseBean("一个月内", false))
        chooseBeanList.add(ChooseBean("三个月内", false))
        chooseBeanList.add(ChooseBean("六个月内", false))
        // throttleFirst acts only on the first click in each one-second window, so a double tap
        // cannot stack two dialogs.
        RxView.clicks(binding.llRight).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .asCustom(
                        OrderScreenDialog(this,chooseBeanList) { s, s2,s3 ->
                            if (TextUtils.isEmpty(s) && TextUtils.isEmpty(s2)&& TextUtils.isEmpty(s3)) {
                                binding.rightClassification.setImageResource(R.drawable.icon_classication)
                                binding.tvScreen.setTextColor(resources.getColor(R.color.color_333333))
                            } else {
                                binding.rightClassification.setImageResource(R.drawable.icon_classification)
                                binding.tvScreen.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                            // Posted in both branches, so clearing every filter is also broadcast
                            // to subscribers of OrderListScreenEvent.
                            EventBus.getDefault()
                                .post(OrderListScreenEvent(s, s2,s3))
                        }).show()
            }
        RxView.clicks(binding.llGotoSearch).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                SearchActivity.jump(this,"1")
            }
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        // Runs with smooth scrolling to the tab chosen by the caller. The values 0 to 5 match the
        // six fragments.
        binding.vpMain.setCurrentItem(tabPosition, true)
    }


    private fun initNavigator(channels: List<OrderChannelBean>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        // The adapter's count is taken from channels, so the list passed in must have the same
        // length and order as the fragment list built below. If not, titles and pages fall out of
        // step.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                //contentView用CommonPagerTitleView包裹着，setOnPagerTitleChangeListener可以让指定的view根据状态变化而变色
                val commonPagerTitleView = CommonPagerTitleView(context)
                // A new tab layout is inflated for each title, with no parent, and only its
                // title_text view is changed.
                val contentView =
                    LayoutInflater.from(context).inflate(R.layout.order_list_tab, null)
                val tv_name = contentView.findViewById<View>(R.id.title_text) as TextView
                tv_name.text = channels[index].name
                commonPagerTitleView.contentView = contentView
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Selection and entering both apply the highlight color, and deselection and
                    // leaving both restore the default. The percentage arguments are ignored, so
                    // the color switches at once instead of fading during a swipe.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_name.setTextColor(Color.parseColor("#FF0A84FF"))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_name.setTextColor(Color.parseColor("#FF353735"))
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        tv_name.setTextColor(Color.parseColor("#FF353735"))
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        tv_name.setTextColor(Color.parseColor("#FF0A84FF"))
                    }
                })

                // Tapping a title moves the pager to that index, which in turn updates the
                // indicator.
                commonPagerTitleView.setOnClickListener {
                    binding.vpMain.setCurrentItem(index)
                }
                return commonPagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Uses the same color as the selected title text, so the line and the active label
                // match.
                indicator.setColors(Color.parseColor("#FF0A84FF"))
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.indicator, binding.vpMain)
        // Fragment order must follow the channel order above, because index i of the tab strip
        // selects page i of the pager.
        val mFragmentList = mutableListOf<Fragment>()
        mFragmentList.add(OrderListTab0Fragment())
        mFragmentList.add(OrderListTab1Fragment())
        mFragmentList.add(OrderListTab2Fragment())
        mFragmentList.add(OrderListTab3Fragment())
        mFragmentList.add(OrderListTab4Fragment())
        mFragmentList.add(OrderListTab5Fragment())
        val adapter = TabAdapter(this, mFragmentList)
        binding.vpMain.adapter = adapter
        binding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    companion object {
        /**
         * Entry point for opening the screen on a given tab. It stores the tab under "Position",
         * the key initControls reads, so renaming one key requires renaming the other.
         */
        fun JumpByStatus(mContext: Context, tab:Int) {
            val intent = Intent(mContext, OrderListNewActivity::class.java)
            intent.putExtra("Position", tab)
            mContext.startActivity(intent)
        }
    }
}
