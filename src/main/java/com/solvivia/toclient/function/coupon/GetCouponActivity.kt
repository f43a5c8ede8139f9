/*
 * Shows a coupon-centre screen that loads one coupon-info response and renders three areas from
 * it: a daily list of collectable coupons, two introduction price cards with the maintaining-sales
 * binding, and the list of introduced relations. Every refresh goes through refushData; the bind,
 * collect and unbind requests each send a form map through KRetrofitFactory, observe on the main
 * thread and then either redraw directly or request a new refresh. Click handlers added inside
 * refrushUi capture the response that drew them. onResume and onPause share openTime to report how
 * long the page stayed visible.
 */
package com.solvivia.toclient.function.coupon

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityGetCouponBinding
import com.solvivia.toclient.dialog.BindSaleMainDialog
import com.solvivia.toclient.dialog.GetCouponDialog
import com.solvivia.toclient.dialog.UnBindMainSalerDialog
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.bill.BillForPayActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.GetCouponInfoBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.CollectCouponBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.rxbus.event.PointEventBean
import com.solvivia.toclient.ui.adapter.GetCouponListAdapter
import com.solvivia.toclient.ui.adapter.RoulesAdapter
import com.solvivia.toclient.ui.adapter.ShareNameListAdapter
import com.solvivia.toclient.utils.AnalyticsManager
import com.solvivia.toclient.utils.AnalyticsUserIdUtils
import com.solvivia.toclient.utils.StatusBarUtils
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Binding, adapters and listeners are created in the BaseActivity hooks below, so the lateinit
 * fields must not be touched before setContent and initControls have run.
 */
class GetCouponActivity : BaseActivity() {

    /**
     * Assigned in setContent; refrushUi and every listener read views only through this binding.
     */
    lateinit var binding: ActivityGetCouponBinding
    /**
     * Daily coupon list; its item click listener is replaced on each refrushUi that finds coupons.
     */
    private lateinit var mAdapter: GetCouponListAdapter
    private lateinit var mShareNameAdapter: ShareNameListAdapter
    /**
     * Rule rows, filled from the response's top-level rules list, separate from the two
     * introduction cards.
     */
    private lateinit var mRoulesAdapter: RoulesAdapter

    override fun setContent() {
        super.setContent()
        binding = ActivityGetCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the immersive status bar returns after the screen comes
        // back from another activity.
        StatusBarUtils.setImmersionStateMode(this)
    }

    override fun findControls() {
        super.findControls()
        // The loading view is prepared here, before any request's onStart calls showLoading.
        initLoading()
    }

    override fun initControls() {
        super.initControls()

        mAdapter = GetCouponListAdapter(this)
        binding.rvGetCoupon.layoutManager = LinearLayoutManager(this)
        binding.rvGetCoupon.adapter = mAdapter
        // A pull must travel 400 pixels before a refresh fires.
        binding.swRefush.setDistanceToTriggerSync(400)
        binding.swRefush.setOnRefreshListener {
            // A pull refresh passes false, while the first load from onLoad passes true.
            refushData(false)
        }

        mShareNameAdapter = ShareNameListAdapter()
        binding.rvShare.layoutManager = LinearLayoutManager(this)
        binding.rvShare.adapter = mShareNameAdapter

        mRoulesAdapter = RoulesAdapter()
        binding.rvRule.layoutManager = LinearLayoutManager(this)
        binding.rvRule.adapter = mRoulesAdapter
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // finish twice.
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }
        RxView.clicks(binding.tvAddSale).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // The bind dialog receives a listener holding this activity; relationAdd below takes
            // an invite code and the dialog to dismiss on success.
            XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(BindSaleMainDialog(this,
                GetCouponActivityBindSalerListener(this))).show()
            // The PointEventBean fields are positional: event type, timestamp in milliseconds as
            // text, event code, an extra value left empty here, the logged-in user id and the
            // platform.
            AnalyticsManager.trackEvent(PointEventBean(
                "click",System.currentTimeMillis().toString(),"addSaleInvitationCode"
                ,"", LoginManager.getInstance().getUserInfo(this).id.toString(),
                "android")
            )
        }
    }

    override fun onLoad() {
        super.onLoad()

        // The first fetch after the screen opens, with loading requested.
        refushData(true)
    }

    fun refushData(needShowLoading:Boolean){
        // The map stays empty, so the coupon-info request carries no parameters.
        val map = HashMap<String, Any?>()
        KRetrofitFactory.createService(Api::class.java)
            .getCouponInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetCouponActivityCouponInfoObserver(needShowLoading, this))
    }

    /**
     * Redraws the whole screen from one response; it is called again on every successful bind, so
     * each view's visibility is set explicitly in both branches instead of being left from the
     * earlier state.
     */
    fun refrushUi(t: BaseAppEntity<GetCouponInfoBean>){

        // A null dailyCollectCouponList is treated like an empty list through the safe calls
        // below.
        val couponInfoData = t.data.dailyCollectCouponList
        if (couponInfoData?.couponInfoVOList.isNullOrEmpty()){
            binding.ccEveryday.visibility = View.GONE
        }
        else{
            // canCollect is matched as a string: "1" collects, "2", "4", "0" and "3" only show a
            // toast, and any other value does nothing.
            mAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    val t = mAdapter.data[position]
                    if (t.canCollect == "1"){
                        // Sends the clicked coupon's id; collectCoupon posts it as activityId.
                        collectCoupon(mAdapter.data[position].id)
                        AnalyticsManager.trackEvent(PointEventBean(
                            "click",System.currentTimeMillis().toString(),"immediatelyGetCoupons"
                            ,"", LoginManager.getInstance().getUserInfo(this).id.toString(),
                            "android")
                        )

                    }else if (t.canCollect == "2"){
                        toast("活动太火爆，已抢完了，请明日再来")

                    }else if (t.canCollect == "4"){
                        toast("您已领取过该优惠券，不能重复领取")

                    }else if (t.canCollect == "0" || t.canCollect == "3"){
                        toast("活动暂未开始，请耐心等待")

                    }
                }
            // Replacing the data lets the adapter redraw the list from this response.
            mAdapter.setNewData(couponInfoData?.couponInfoVOList)
        }

        // Card one always reads rules index 0 and card two index 1 of introduceVO.
        binding.tvFirst.setText(t.data.introduceVO?.rules?.get(0)?.remark)
        // The currency sign is glued to the raw dictValue; for a value of "50" the text is "￥50",
        // length 3.
        val number = SpannableString("￥" + t.data.introduceVO?.rules?.get(0)?.dictValue)//数值
        number.setSpan(
            AbsoluteSizeSpan(12, true), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//12是字体大小, true表示前面的数字单位是sp
        // Continuing the "￥50" example, this span covers indices 1 to 3, so "50" is drawn at 24sp
        // while the sign stays at 12sp.
        number.setSpan(
            AbsoluteSizeSpan(24, true), 1, number.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvFirstPrice.setText(number)
        // The first card's description comes from cssClass, as does the second card's.
        binding.tvFirstDesc.setText(t.data.introduceVO?.rules?.get(0)?.cssClass)

        // Card two repeats card one's layout with index 1, including the same 12sp and 24sp split.
        binding.tvSecond.setText(t.data.introduceVO?.rules?.get(1)?.remark)
        val number2 = SpannableString("￥" + t.data.introduceVO?.rules?.get(1)?.dictValue)//数值
        number2.setSpan(
            AbsoluteSizeSpan(12, true), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//12是字体大小, true表示前面的数字单位是sp
        number2.setSpan(
            AbsoluteSizeSpan(24, true), 1, number2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvSecondPrice.setText(number2)
        binding.tvSecondDesc.setText(t.data.introduceVO?.rules?.get(1)?.cssClass)
        // Fills the rule rows from the top-level rules list, not from introduceVO.
        mRoulesAdapter.setNewData(t.data.rules)



        // An empty or null maintainSalesUserId means no maintaining sales person is bound, so only
        // the add button is offered.
        if (TextUtils.isEmpty( t.data.introduceVO?.maintainSalesUserId)){
            binding.tvUnbind.visibility = View.GONE
            binding.tvTell.visibility = View.GONE
            binding.tvAddSale.visibility = View.VISIBLE
            binding.ccSaleMain.visibility = View.GONE

            // The unbound card is shorter, 327:278 against 327:368 when bound, because the sales
            // block is hidden.
            var constraintSet = binding.ccIntroductionDetail.layoutParams as ConstraintLayout.LayoutParams
            constraintSet.dimensionRatio="327:278"
            binding.ccIntroductionDetail.layoutParams = constraintSet
            binding.ccIntroductionDetail.setBackgroundResource(R.drawable.icon_introduction_detail_bg_unbind)



        }else{
            binding.tvUnbind.visibility = View.VISIBLE
            binding.tvTell.visibility = View.VISIBLE
            binding.tvAddSale.visibility = View.GONE
            // The avatar loads only when a URL is present, which makes the non-null assertion
            // hold; with no URL the previous image stays.
            if (!TextUtils.isEmpty(t.data.introduceVO?.maintainSalesUserHeadImage)){
                MyGlideEngine.createGlideEngine().loadCircleImage(this,t.data.introduceVO?.maintainSalesUserHeadImage!!,binding.ivPersion)
            }

            binding.tvName.text = t.data.introduceVO?.maintainSalesUserName
            // relateTime is inserted as received, with no formatting.
            binding.tvTime.text = "于${t.data.introduceVO?.relateTime}成为您的维护销售"
            binding.ccSaleMain.visibility = View.VISIBLE

            var constraintSet = binding.ccIntroductionDetail.layoutParams as ConstraintLayout.LayoutParams
            constraintSet.dimensionRatio="327:368"
            binding.ccIntroductionDetail.layoutParams = constraintSet
            binding.ccIntroductionDetail.setBackgroundResource(R.drawable.icon_introduction_detail_bg)

            // The unbind dialog listener captures this response t, so the unbind request uses the
            // values from the response that added the handler.
            RxView.clicks(binding.tvUnbind).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(UnBindMainSalerDialog(
                    this, GetCouponActivityUnbindSalerListener(this, t))
                ).show()
            }
            // The call button first asks for CALL_PHONE through XXPermissions; the callback also
            // holds this response t.
            RxView.clicks(binding.tvTell).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE)
                    .request(GetCouponActivityCallPhonePermissionCallback(t, this))
            }
        }
        // The three statistics are shown as the strings the server sends.
        binding.tvInstall.text = t.data.introduceVO?.installNum
        binding.tvFree.text = t.data.introduceVO?.totalCouponAmount
        binding.tvDeal.text = t.data.introduceVO?.finishNum

        binding.tvDesc.text = couponInfoData?.activityDesc
        // Undoes the GONE set above when a later response brings coupons back.
        if (!couponInfoData?.couponInfoVOList.isNullOrEmpty()) {
            binding.ccEveryday.visibility = View.VISIBLE
        }



        // With no relations the share title, the name row and the list are all hidden.
        if (t.data.introduceRelations.isNullOrEmpty()){
            binding.tvShare.visibility = View.GONE
            binding.llShareName.visibility = View.GONE
            binding.rvShare.visibility = View.GONE
        }else{
            var relations =t.data.introduceRelations

            if (!relations.isNullOrEmpty()){
                // At most five names are listed here: a response with 8 relations shows the first
                // 5.
                if (relations!!.size > 5){
                    relations = relations.subList(0,5)
                }
                mShareNameAdapter.setNewData(relations)
            }

            binding.tvShare.visibility = View.VISIBLE
            binding.llShareName.visibility = View.VISIBLE
            binding.rvShare.visibility = View.VISIBLE

            // The full screen gets the complete, untruncated relations list serialized to JSON
            // with Gson, so 8 relations send all 8.
            RxView.clicks(binding.llShareName).throttleFirst(1,TimeUnit.SECONDS).subscribe {
                ShareNameListActivity.jump(this@GetCouponActivity,
                    Gson().toJson(t.data.introduceRelations)
                )
            }
        }
    }


    /**
     * Binds a maintaining sales person by invite code; dialong is the bind dialog, which stays
     * open on errors so the code can be corrected.
     */
    fun relationAdd(code:String,dialong:CenterPopupView){
        val map = HashMap<String, Any?>()
        // The code is sent unchanged under the key inviteCode.
        map.put("inviteCode",code)
        KRetrofitFactory.createService(Api::class.java)
            .relationAdd(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<GetCouponInfoBean>>() {


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                // The loading started in onStart is closed here.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Server responses with code "401" are routed to onExpireLogin instead of
                // onCodeError.
                override fun getExpireLoginCode(): String {
                    return "401"
                }

                // A login screen is opened on top while this screen stays in the back stack.
                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@GetCouponActivity, LoginActivity::class.java))
                }

                // The bind response already has the GetCouponInfoBean shape, so the screen is
                // redrawn from it without a second fetch.
                override fun onSuccess(t: BaseAppEntity<GetCouponInfoBean>) {
                    dialong.dismiss()
                    refrushUi(t)
                }

                // A rejected code shows the server message and leaves the bind dialog open.
                override fun onCodeError(t: BaseAppEntity<GetCouponInfoBean>) {
                    toast(t.message)
                }
            })
    }

    /**
     * Claims one daily coupon; code is the list item's id, sent as activityId.
     */
    fun collectCoupon(code:String){
        val map = HashMap<String, Any?>()
        map.put("activityId",code)
        KRetrofitFactory.createService(Api::class.java)
            .collectCoupon(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<CollectCouponBean>>() {


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@GetCouponActivity, LoginActivity::class.java))
                }

                // Reloads first so the list shows the new state, then opens the result dialog with
                // the collect data.
                override fun onSuccess(t: BaseAppEntity<CollectCouponBean>) {
                   refushData(true)
                    XPopup.Builder(this@GetCouponActivity).asCustom(GetCouponDialog(
                        this@GetCouponActivity,
                        GetCouponDialog.ClickListenerInterface {
                            // The dialog's button moves on to BillForPayActivity.
                            BillForPayActivity.jump(this@GetCouponActivity)
                        },t.data
                    )).show()
                }

                // A rejection such as a sold-out coupon also triggers a reload, so the list shows
                // the server's current state for each coupon.
                override fun onCodeError(t: BaseAppEntity<CollectCouponBean>) {
                    toast(t.message)
                    refushData(true)
                }
            })
    }

    /**
     * Removes the current sales binding; id and changeReason are sent as form fields.
     */
    fun relationUnbind(id:String, changeReason:String){
        val map = HashMap<String, Any?>()
        map.put("id",id)
        map.put("changeReason",changeReason)
        KRetrofitFactory.createService(Api::class.java)
            .relationUnbind(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {


                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "401"
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    startActivity(Intent(this@GetCouponActivity, LoginActivity::class.java))
                }

                // The response body is not used; a full refresh redraws the unbound layout.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                 refushData(true)
                }

                // On rejection only the message is shown and the screen is not reloaded.
                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }
            })
    }


    /**
     * Set in onResume and read in onPause, so it measures a single visible stretch.
     */
    private var openTime: Long = 0
    /**
     * The same page code is used for both the enter and exit events, so they can be paired.
     */
    private val pageCode = "getCouponsCenter"
    override fun onPause() {

        super.onPause()
        // Visible duration in milliseconds: resuming at 1000 and pausing at 6000 reports "5000".
        val closeTime = System.currentTimeMillis() - openTime

        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageExit",  (System.currentTimeMillis()).toString(), pageCode,
                closeTime.toString(), AnalyticsUserIdUtils.getUserId(this), "android")
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new period and sends pageEnter with an empty duration field.
        openTime = System.currentTimeMillis()
        AnalyticsManager.trackEvent(
            PointEventBean(
                "pageEnter", openTime.toString(), pageCode,
                "", AnalyticsUserIdUtils.getUserId(this), "android")
        )
    }

    companion object {
        /**
         * Opens the screen from any Context with no extras; all data is loaded by the screen
         * itself.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, GetCouponActivity::class.java))
        }
    }
}
