/*
 * Builds the home screen: a banner carousel, a single-page ViewPager2, a promoted picture, a
 * two-column grid of recommended goods and a set of throttled shortcut buttons, most of which
 * first send logged-out users to a login screen. The base class drives the setup: init inflates
 * the view binding, then findControls and initControls wire the views, and onLoad (also reached by
 * pull-to-refresh) starts two independent network requests. Those requests run on the io scheduler
 * and report back on the main thread. Their callbacks fill the banner, the picture and the grid,
 * and check _binding first because the view may be gone by the time a response arrives.
 */
package com.solvivia.toclient.function.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solvivia.toclient.R
import com.solvivia.toclient.common.Constant
import com.solvivia.toclient.databinding.FragmentBehaviorBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.acquisition.ChooseDeviceNewActivity
import com.solvivia.toclient.function.base.BaseFragment
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.coupon.GetCouponActivity
import com.solvivia.toclient.function.home.page.HomePage1
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.login.LoginPreActivity
import com.solvivia.toclient.function.mall.GoodsDetailActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.function.message.MessageActivity
import com.solvivia.toclient.function.search.SearchActivity
import com.solvivia.toclient.function.webview.ChooseShopAddressActivity
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.GoodsBean
import com.solvivia.toclient.http.response.HomeBannerBean
import com.solvivia.toclient.http.response.HomeInfoBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.PayResultGoodsListAdapter
import com.solvivia.toclient.ui.widgets.SpacesItem5CountGirdDecoration
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.StatusBarUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeBehaviorFragment : BaseFragment() {

    /**
     * Non-null only between init and doRecyle; asynchronous callbacks read this field directly so
     * they can bail out instead of hitting the !! in binding.
     */
    private var _binding: FragmentBehaviorBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in findControls and later refilled by homeInfo, so findControls must run before any
     * home response is delivered.
     */
    private lateinit var mAdapter: PayResultGoodsListAdapter

    /**
     * attachToParent is false so the parent attaches the returned root itself.
     */
    override fun init(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBehaviorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Drops the binding so the destroyed view tree is not held; any later use of binding throws,
     * which is why callbacks test _binding.
     */
    override fun doRecyle() {
        super.doRecyle()
        _binding = null
    }

    override fun initControls() {
        super.initControls()
        //初始化Viewpager2
        val adapeter = HomePageAdapeter(this)
        binding.homeVp.adapter = adapeter
        // Only debug builds show the label with the base URL; otherwise it keeps its layout
        // visibility.
        if(SolviviaApplication.isDebug()){
            binding.tvVersion.text = "示例应用Debug 地址:${Constant.BASE_URL}"
            binding.tvVersion.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the immersive status bar is restored after returning from
        // another activity.
        StatusBarUtils.setImmersionStateMode(activity)
    }

    override fun findControls(v: View) {
        // Loading overlay is set up first because both requests call showLoading on start.
        initLoading(v)
        //设置触发下拉刷新的距离
        binding.homeSw.setDistanceToTriggerSync(400)
        //下拉刷新
        binding.homeSw.setOnRefreshListener { refresh() }

        mAdapter = PayResultGoodsListAdapter(mContext)
        // Two columns, items placed in the shorter column; the decoration gets a 12dp gap
        // converted to pixels for the current screen.
        binding.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvRecommend.addItemDecoration(SpacesItem5CountGirdDecoration(ScreenUtils.dp2px(mContext, 12f)))
        binding.rvRecommend.setAdapter(mAdapter)
        // The clicked position indexes the adapter's data list and is cast to GoodsBean; the
        // detail page opens before the click event is logged with a millisecond timestamp string.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.data[position] as GoodsBean
            GoodsDetailActivity.jump(mContext, bean.id)
            AnalyticsManager.trackEvent(PointEventBean("click", System.currentTimeMillis().toString(),
                "recommendGoods", "", AnalyticsUserIdUtils.getUserId(mContext), "android"))
        }
        // Guard keeps the bottom footer from being added twice if findControls runs again on the
        // same adapter.
        if (mAdapter.footerLayout == null) {
            mAdapter.addFooterView(View.inflate(mContext, R.layout.item_footer_bottom, null))
        }
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens only one screen.
        RxView.clicks(binding.ccGetCoupon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //领取优惠券
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    // Logged-out users go to LoginPreActivity instead; return@subscribe leaves
                    // only this click handler, not the subscription.
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                GetCouponActivity.jump(mContext)
            }
        RxView.clicks(binding.ivRepair)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //预约上门维修
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                // Repair and material pickup share ChooseDeviceNewActivity and differ only by this
                // mode, 1 here and 2 below.
                ChooseDeviceNewActivity.jump(mContext, 1)
                AnalyticsManager.trackEvent(PointEventBean("click", System.currentTimeMillis().toString(),
                    "equipmentRepairButton", "", AnalyticsUserIdUtils.getUserId(mContext), "android"))
            }
        RxView.clicks(binding.ivReceive)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //预约上门领料
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                ChooseDeviceNewActivity.jump(mContext, 2)
                AnalyticsManager.trackEvent(PointEventBean("click", System.currentTimeMillis().toString(),
                    "materialCollectionButton", "", AnalyticsUserIdUtils.getUserId(mContext), "android"))
            }
        RxView.clicks(binding.ccChooseAddress)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //选择 Shop
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                // Opens a fixed shop-selection page in the web container after the same login
                // check.
                ChooseShopAddressActivity.JumpToWeb(mContext , "https://www.shop-site.example/siteSelect/" )
            }
        RxView.clicks(binding.ivBehaverRaing)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //消息
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                MessageActivity.jump(mContext)
            }
        RxView.clicks(binding.ccSearch)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //搜索
                if (!LoginManager.getInstance().getLoginStatus(mContext)) {
                    startActivity(Intent(mContext, LoginPreActivity::class.java))
                    return@subscribe
                }
                // Search is started with the value "3".
                SearchActivity.jump(mContext, "3")
            }
    }


    /**
     * Pull-to-refresh reuses the full load, so both requests are sent again.
     */
    fun refresh() {
        onLoad()
    }

    override fun onLoad() {
        // The two requests are independent and may finish in either order; each shows and hides
        // the loading overlay by itself.
        requestBannerData()
        homeInfo()
    }

    private fun homeInfo() {
        // The request carries no parameters, only an empty map.
        val map = HashMap<String, Any>()
        KRetrofitFactory.createService(Api::class.java)
            .homeInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :ExBaseObserver<BaseAppEntity<HomeInfoBean>>(){

                override fun onStart() {
                    super.onStart()
                    showLoading()
                    // Turns the swipe spinner on for programmatic loads too, not just user pulls.
                    binding.homeSw.isRefreshing = true
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    // Safe call because the response may come after doRecyle cleared the binding.
                    _binding?.homeSw?.isRefreshing = false
                }

                override fun onSuccess(t: BaseAppEntity<HomeInfoBean>) {
                    // View destroyed while waiting, so nothing is bound.
                    if (_binding == null) return
                    //显示推荐内容
                    if (t.data.picOne != null) {
                        // With no image URL the picture keeps its earlier image and click handler.
                        if (!TextUtils.isEmpty(t.data.picOne?.imageUrl)) {
                            // CenterCrop runs before RoundedCorners, so the corners (12dp) are cut
                            // on the already cropped image.
                            val scaleType = CenterCrop()
                            val cornerTransform = RoundedCorners(ScreenUtils.dp2px(
                                SolviviaApplication.instance(), 12f))
                            Glide.with(mContext)
                                .load(t.data.picOne?.imageUrl)
                                .placeholder(R.drawable.product_empty)
                                .error(R.drawable.product_empty)
                                .transform(scaleType, cornerTransform)
                                .into(binding.ivRecommend)
                            // The click handler captures this response, so it acts on the data of
                            // the load that set it up.
                            RxView.clicks(binding.ivRecommend)
                                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                                    // Strips paragraph tags only, e.g. "<p>Hi</p>" becomes "Hi";
                                    // other markup stays.
                                    val content = t.data.picOne?.content?.replace("<p>", "")?.replace("</p>", "")
                                    // Type 1 opens the text as a page, 2 opens a product, 3 opens
                                    // a link; any other type does nothing.
                                    when (t.data.picOne?.type) {
                                        1 -> {
                                            WebViewActivity.JumpToWebByText(mContext, content)
                                        }
                                        2 -> {
                                            // An empty product id shows a toast and stops before
                                            // the detail page is opened.
                                            if (TextUtils.isEmpty(t.data.picOne?.productId)) {
                                                toast("商品ID为空")
                                                return@subscribe
                                            }
                                            GoodsDetailActivity.jump(mContext,
                                                t.data.picOne?.productId!!.toInt())
                                        }
                                        3 -> {
                                            WebViewActivity.JumpToWeb(mContext, t.data.picOne?.linkUrl)
                                        }
                                    }
                                }
                        }
                    }
                    // The grid is replaced whether or not the picture was present.
                    mAdapter.setNewData(t.data.recommendList)
                }

                override fun onCodeError(t: BaseAppEntity<HomeInfoBean>) {
                    // Shows the server's message for a response this observer treats as an error
                    // code.
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // An expired session opens the full LoginActivity, not the LoginPreActivity used
                // by the buttons.
                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    // Tells the base observer which response code means the login has expired.
                    return "2"
                }
            })
    }

    /**
     * 获取Banner轮播图数据
     */
    private fun requestBannerData() {
        val map = HashMap<String, Any>()

        KRetrofitFactory.createService(Api::class.java)
            .getGroupList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<HomeBannerBean>>>(){
                // Unlike homeInfo, the banner request does not drive the swipe spinner.
                override fun onStart() {
                    super.onStart()

                    showLoading()
                }
                override fun hideLoading() {
                    super.hideLoading()

                    stopLoading()
                }
                override fun onSuccess(t: BaseAppEntity<List<HomeBannerBean>>) {
                    // An empty or null list keeps whatever banner was shown before instead of
                    // clearing it.
                    if (t.data.isNullOrEmpty()) {
                        return
                    }
                    // Checked after the empty test; either case leaves the current banner
                    // untouched.
                    if (_binding == null) return
                    //初始化配置bannner轮播图
                    useBanner(t.data)
                }

                override fun onCodeError(t: BaseAppEntity<List<HomeBannerBean>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    startActivity(Intent(mContext, LoginActivity::class.java))
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * Each call installs a new adapter with the given list; the lifecycle observer lets the banner
     * follow this fragment's lifecycle, and the circle indicator shows the page dots.
     */
    private fun useBanner(banners: List<HomeBannerBean>) {
        binding.homeBanner.setAdapter(object : BannerImageAdapter<HomeBannerBean>(banners) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: HomeBannerBean,
                position: Int,
                size: Int
            ) {
                // Items without an image URL are bound with no image load and no click listener.
                if (!TextUtils.isEmpty(data.imageUrl)) {
                    val scaleType = CenterCrop()
                    // Banner corners are 6dp, half the 12dp used for the promoted picture.
                    val cornerTransform = RoundedCorners(
                        ScreenUtils.dp2px(
                            SolviviaApplication.instance(), 6f))
                    Glide.with(mContext)
                        .load(data.imageUrl)
                        .placeholder(com.solvivia.toclient.R.drawable.product_empty)
                        .error(com.solvivia.toclient.R.drawable.product_empty)
                        .transform(scaleType, cornerTransform)
                        .into(holder.imageView)
                    // The listener is set on every bind, so a reused holder always opens the item
                    // it currently shows.
                    holder.imageView.setOnClickListener({
                        homeBannerDataClick(data)
                    })
                }
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(mContext))
    }

    /**
     * banner 图片点击
     */
    private fun homeBannerDataClick(data: HomeBannerBean) {
        // Same type mapping and tag stripping as the promoted picture in homeInfo.
        val content = data.content?.replace("<p>", "")?.replace("</p>", "")
        when {
            data.type == 1 -> {
                WebViewActivity.JumpToWebByText(mContext, content)
            }
            data.type == 2 -> {
                if (TextUtils.isEmpty(data.productId)) {
                    toast("商品ID为空")
                    return
                }
                // Product ids arrive as strings and are converted to Int for the detail page.
                GoodsDetailActivity.jump(mContext, data.productId!!.toInt())
            }
            data.type == 3 -> {
                WebViewActivity.JumpToWeb(mContext, data.linkUrl)
            }
        }
    }

    /**
     * Showing or hiding this fragment starts no reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {}

    /**
     * Holds its page fragments in an array built once per adapter, currently HomePage1 only.
     */
    class HomePageAdapeter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        //需要显示的多个fragment
        var mFragmentLists: Array<Fragment> = arrayOf(HomePage1())

        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance rather than a new one, so the only valid position is
            // 0.
            return mFragmentLists[position]
        }
    }

}
