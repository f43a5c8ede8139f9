/*
 * Shows the shopping mall page: it fetches product categories from the Api, then builds a tab
 * strip and a ViewPager2 with one ShopCartTab0Fragment per category. The view binding exists only
 * between init and doRecyle, so network callbacks check it before touching views. initControls
 * registers with EventBus and doRecyle unregisters, so the two calls must stay paired. onResume
 * and onPause send pageEnter and pageExit analytics events, and the exit event carries the time in
 * between.
 */
package com.solvivia.toclient.function.mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.FragmentCartBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.mall.fragment.ShopCartTab0Fragment
import com.solvivia.toclient.function.search.SearchActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.GoodCategoryBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.ChooseAddressToRepairEvent
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.ViewPager2Helper
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class CartFragment : BaseFragment() {


    /**
     * Set in init and cleared in doRecyle; it stays nullable so late callbacks can test whether
     * the view still exists.
     */
    private var _binding: FragmentCartBinding? = null

    /**
     * Throws a NullPointerException if read before init or after doRecyle, so code that may run
     * late checks _binding first.
     */
    internal val binding get() = _binding!!

    /**
     * Milliseconds stamped in onResume and read in onPause; it is 0 until the first onResume.
     */
    private var openTime = 0L // 做个读秒统计

    /**
     * Sent as the page field of both the enter and exit events, so the two can be paired.
     */
    private val pageCode = "mall"


    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! makes init throw if no inflater is passed; attachToParent is false because the
        // root is returned to the caller.
        _binding = FragmentCartBinding.inflate(inflater!!,container,false)
        return binding.root
    }

    override fun doRecyle() {
        super.doRecyle()
        // Clearing the binding makes any later binding access throw; the unregister pairs with the
        // register in initControls.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun initControls() {
        super.initControls()
        // EventBus rejects registering the same subscriber twice, so this must run only once per
        // matching doRecyle.
        EventBus.getDefault().register(this)
        binding.topBg.title.text = "购物商城"
        binding.topBg.backArrow.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // 开启
        openTime = System.currentTimeMillis()
        // The enter event's timeStamp equals openTime, and stayTime is left empty because no time
        // has passed yet.
        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageEnter",
                timeStamp = openTime.toString(),
                page = pageCode,
                stayTime = "",
                userId = AnalyticsUserIdUtils.getUserId(mContext),
                device = "android"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // 关闭
        val closeTime = System.currentTimeMillis()
        // Stay time in milliseconds, e.g. resume at 1000 and pause at 6000 gives "5000".
        val readTime = closeTime - openTime
        // timeStamp reads the clock again, so it can be a few milliseconds later than closeTime.
        AnalyticsManager.trackEvent(
            PointEventBean(
                event = "pageExit",
                timeStamp = System.currentTimeMillis().toString(),
                page = pageCode,
                stayTime = readTime.toString(),
                userId = AnalyticsUserIdUtils.getUserId(mContext),
                device = "android"
            )
        )
    }

    // 被隐藏的时候
    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding through a fragment transaction does not call onPause or onResume, and this
        // override adds nothing, so time spent hidden is counted in the stay time.
        super.onHiddenChanged(hidden)
    }

    override fun findControls(v: View?) {
        initLoading(v)
        // throttleFirst passes only the first click in each one-second window, so three taps
        // within half a second open search once.
        RxView.clicks(binding.llSearch).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                SearchActivity.jump(mContext,"3")
            }
    }

    override fun onLoad() {
        // Each call starts a fresh category request and rebuilds the tabs when it returns.
        category()
    }

    @SuppressLint("CheckResult")
    private fun category() {
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // callbacks below may touch views.
        KRetrofitFactory.createService(Api::class.java).category()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<GoodCategoryBean>>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading view shown here is stopped by the hideLoading override below.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<GoodCategoryBean>>) {
                    // The response can arrive after doRecyle has cleared the binding; returning
                    // here avoids touching views that no longer exist.
                    if (_binding == null) return
                    initNavigator(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<GoodCategoryBean>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    // Opens the login screen on top of this page; this fragment stays underneath.
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                // The value this observer reports as its expired-login code.
                override fun getExpireLoginCode() = "2"
            })
    }

    private fun initNavigator(channels: List<GoodCategoryBean>) {
        val commonNavigator = CommonNavigator(mContext)
        // With more than three categories the titles keep their own widths and the strip scrolls;
        // with three or fewer, adjust mode spreads them across the full width. For example, 4
        // categories scroll and 3 fill the row.
        if (channels.size > 3) {
            commonNavigator.isAdjustMode = false
        } else {
            commonNavigator.isAdjustMode = true
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The same count test picks the title layout: more than three uses shop_cart_tab
                // with 40px right padding to space the scrolling titles.
                if (channels.size > 3) {
                    val commonPagerTitleView = CommonPagerTitleView(context)

                    // load custom layout
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.shop_cart_tab, null)
                    val title = customLayout.findViewById<TextView>(R.id.title_text)!!
                    title.text = channels[index].name
                    customLayout.setPadding(0, 0, 40, 0)
                    commonPagerTitleView.setContentView(customLayout)
                    // Selected and entering titles turn blue, deselected and leaving ones turn
                    // gray; enter and leave switch at once and ignore the percent.
                    commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            title.setTextColor(Color.parseColor("#FF0A84FF"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.setTextColor(Color.parseColor("#FF353735"))
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            title.setTextColor(Color.parseColor("#FF353735"))

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            title.setTextColor(Color.parseColor("#FF0A84FF"))
                        }
                    }
                    // Tapping a title moves the pager to that category's page.
                    commonPagerTitleView.setOnClickListener(View.OnClickListener {
                        binding.vpMain.setCurrentItem(index)
                    })
                    return commonPagerTitleView
                } else {
                    // Three or fewer categories use shop_cart_tab_sharing with no extra padding;
                    // the colour and click handling match the other branch.
                    val commonPagerTitleView = CommonPagerTitleView(context)

                    // load custom layout
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.shop_cart_tab_sharing, null)
                    val title = customLayout.findViewById<TextView>(R.id.title_text)!!
                    title.text = channels[index].name
                    commonPagerTitleView.setContentView(customLayout)
                    commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            title.setTextColor(Color.parseColor("#FF0A84FF"))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            title.setTextColor(Color.parseColor("#FF353735"))
                        }

                        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                            title.setTextColor(Color.parseColor("#FF353735"))
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                            title.setTextColor(Color.parseColor("#FF0A84FF"))
                        }
                    }
                    commonPagerTitleView.setOnClickListener(View.OnClickListener {
                        binding.vpMain.setCurrentItem(index)
                    })

                    return commonPagerTitleView
                }

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Both branches build the same indicator: a fixed 16dp blue line.
                if (channels.size > 3) {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                    indicator.setColors(Color.parseColor("#FF0A84FF"))
                    return indicator
                } else {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = UIUtil.dip2px(context, 16.0).toFloat()
                    indicator.setColors(Color.parseColor("#FF0A84FF"))
                    return indicator
                }

            }
        }
        binding.indicator.setNavigator(commonNavigator)
        ViewPager2Helper.bind(binding.indicator,binding.vpMain)

        val fragments = mutableListOf<Fragment>()
        // Every category gets its own instance of the same fragment class; only the arguments set
        // below tell them apart.
        channels.forEachIndexed { index, goodCategory ->
            fragments.add(ShopCartTab0Fragment())
        }
        // requireActivity throws if the fragment is no longer attached to an activity.
        val adapter = TabAdapter(requireActivity(), fragments)
        (0..channels.size -1).forEach{ index ->
            val bundle = Bundle()
            // Page i gets channels[i].id under "productId"; with an empty list the range 0..-1 is
            // empty and no arguments are set.
            bundle.putString("productId",channels[index].id)
            adapter.mFragmentLists[index].arguments = bundle
        }
        // The arguments are set before the adapter is attached to vpMain.
        binding.vpMain.adapter = adapter
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(t: ChooseAddressToRepairEvent) {
    }


}
