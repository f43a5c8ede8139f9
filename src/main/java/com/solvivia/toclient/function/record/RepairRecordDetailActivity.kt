/*
 * Shows one inspection record and, while the record is still awaiting a signature, lets the user
 * pick a satisfaction rating, draw a signature and submit them. When loading starts, two requests
 * run: one fills the views from the record and one stores an upload token and prefix on
 * QiNiuUtils. The signature comes back through onActivityResult as bytes; it is previewed, then
 * handed to a coroutine block, while requestCommitSign uploads bytes and keeps the first returned
 * URL in signUrl. addXjRecordSign only runs once both signUrl and satisfaction are non-empty,
 * posts the form, then broadcasts a list-refresh event and closes.
 */
package com.solvivia.toclient.function.record

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solvivia.toclient.databinding.ActivityRepairDetailBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.manager.LoginManager
import com.solvivia.toclient.http.bean.ChooseBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.response.QiNiuTokenBean
import com.solvivia.toclient.http.response.XjRecordBean
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.rxbus.event.RefrushRecordListEvent
import com.solvivia.toclient.ui.adapter.RecorfDetaidTabAdapter
import com.solvivia.toclient.ui.adapter.ShowRepairRecordAdapter
import com.solvivia.toclient.utils.BitmapUtils
import com.solvivia.toclient.utils.QiNiuUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RepairRecordDetailActivity : BaseActivity() {

    /**
     * Created in init, so every view access below depends on init having run before initControls,
     * setListener and the request callbacks.
     */
    private lateinit var binding: ActivityRepairDetailBinding
    private lateinit var mAdapter: ShowRepairRecordAdapter
    /**
     * Stays empty until an upload reports success; the submit button uses an empty value to reopen
     * the signature screen instead of submitting.
     */
    private var signUrl = ""
    /**
     * Holds the chosen rating as the string index of the tapped tab ("0", "1" or "2"); empty means
     * nothing has been picked yet.
     */
    private var satisfaction = ""
    /**
     * Record id read from the launch intent; -1 means the extra was absent, and the same value is
     * sent both to fetch the record and as "id" when signing.
     */
    private var sourceId = -1

    companion object {
        /**
         * Starts this screen for the given record; for example jump(ctx, 42) makes init read 42
         * into sourceId.
         */
        fun jump(mContext: Context, id: Int) {
            val intent = Intent(mContext, RepairRecordDetailActivity::class.java)
                .apply {
                    putExtra("storeid", id)
                }
            mContext.startActivity(intent)
        }
    }


    override fun init() {
        binding = ActivityRepairDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before onLoad, since getXjRecord sends sourceId as its request argument.
        sourceId = intent.getIntExtra("storeid", -1)
    }

    override fun initControls() {
        binding.titleLayout.title.text = "巡检明细"

        // Starts with no items; the answer list is filled later in getXjRecord's onSuccess through
        // setNewData.
        mAdapter = ShowRepairRecordAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
    }

    override fun setListener() {
        // throttleFirst lets the first tap through and drops further taps for one second, so
        // repeated taps call finish only once.
        RxView.clicks(binding.titleLayout.backArrow).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
    }

    override fun onLoad() {
        // Both requests start together and their order of completion is not fixed; the token
        // request drives no views and only updates QiNiuUtils.
        getXjRecord()
        requestGetUploadToken()
    }


    private fun requestGetUploadToken() {
        KRetrofitFactory.createService(Api::class.java).getUploadTokenRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<QiNiuTokenBean>>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun hideLoading() {
                    super.hideLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                // Returns "2" as the expired-login code, whereas the other two requests in this
                // class return "401".
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    startActivity(Intent(this@RepairRecordDetailActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<QiNiuTokenBean>) {
                    // Writes the token and prefix into QiNiuUtils's shared fields instead of
                    // keeping them in this activity.
                    QiNiuUtils.token = t.data.token
                    QiNiuUtils.prefix = t.data.prefix
                }

                override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<QiNiuTokenBean>) {
                    toast(loginDataBaseAppEntity.message)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getXjRecord() {
        KRetrofitFactory.createService(Api::class.java)
            .getXjRecord(sourceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<XjRecordBean>>() {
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
                    startActivity(Intent(this@RepairRecordDetailActivity, LoginActivity::class.java))
                }

                override fun onSuccess(t: BaseAppEntity<XjRecordBean>) {
                    // Skips all view updates when the response arrives after the activity has
                    // begun closing.
                    if (isFinishing || isDestroyed) return
                    binding.tvStoreName.text = t.data.storeName
                    binding.tvAddress.text = t.data.address
                    binding.etEquipmentNum.setText(t.data.equipmentNo)

                    // Gson needs a full generic Type to build a typed list, so the Type comes from
                    // this helper object rather than a plain class literal.
                    val type = RepairRecordDetailActivityReportListType().type
                    mAdapter.setNewData(Gson().fromJson(t.data.answerJson, type))

                    // Status "0" builds an editable form; "1" and "2" show the stored rating,
                    // signature and phone read-only; any other status leaves the form as laid out.
                    if ("0".equals(t.data.status)) {
                        //状态待签名
                        var list = arrayOf<ChooseBean>().toMutableList()
                        list.add(ChooseBean("满意", false))
                        list.add(ChooseBean("一般", false))
                        list.add(ChooseBean("不满意", false))

                        var tabAdapter = RecorfDetaidTabAdapter()
                        binding.rvCheck.layoutManager = GridLayoutManager(this@RepairRecordDetailActivity, 3)
                        tabAdapter.bindToRecyclerView(binding.rvCheck)
                        tabAdapter.setNewData(list)

                        // Keeps exactly one tab selected: every bean is cleared, then the tapped
                        // one is set and the grid redrawn. For example, tapping the third tab
                        // stores "2" and shows the suggestion field, while the first two tabs hide
                        // it.
                        tabAdapter.setOnItemClickListener { adapter, view, position ->
                            var bean = tabAdapter.data[position]
                            for (bean in tabAdapter.data) {
                                bean.ifChoose = false
                            }
                            when (position) {
                                0 -> {
                                    satisfaction = "0"
                                    binding.etSuggest.visibility = View.GONE
                                }
                                1 -> {
                                    satisfaction = "1"
                                    binding.etSuggest.visibility = View.GONE
                                }
                                2 -> {
                                    satisfaction = "2"
                                    binding.etSuggest.visibility = View.VISIBLE

                                }
                            }
                            bean.ifChoose = true
                            tabAdapter.notifyDataSetChanged()
                        }
                        // Prefills the contact phone from the logged-in user; it stays editable
                        // and its trimmed text is sent as linkTel.
                        binding.etPhone.setText(LoginManager.getInstance().getTheMobileNumber(this@RepairRecordDetailActivity))

                        RxView.clicks(binding.ivSign).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                            SignWriteActivity.jump(this@RepairRecordDetailActivity)
                        }
                        binding.btnAddSign.text = "交付签名"
                        // Checks run in order: with no uploaded signature the signature screen
                        // opens, then a missing rating shows a toast, and only with both set is
                        // the record submitted.
                        RxView.clicks(binding.btnAddSign).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                            if (TextUtils.isEmpty(signUrl)) {
                                SignWriteActivity.jump(this@RepairRecordDetailActivity)
                                return@subscribe
                            }

                            if (TextUtils.isEmpty(satisfaction)) {
                                toast("请勾选本次巡检结果满意调查")
                                return@subscribe
                            }
                            addXjRecordSign()
                        }


                        // The bottom area is shown only in this pending state; both signed
                        // branches hide it.
                        binding.ccBottom.visibility = View.VISIBLE
                    } else if ("1".equals(t.data.status)) {
                        //已签名
                        var list = arrayOf<ChooseBean>().toMutableList()

                        // The stored satisfaction marks the matching tab; if it is none of "0",
                        // "1" or "2" the list stays empty and no tabs appear.
                        if (t.data.satisfaction.equals("0")) {
                            list.add(ChooseBean("满意", true))
                            list.add(ChooseBean("一般", false))
                            list.add(ChooseBean("不满意", false))
                            binding.etSuggest.visibility = View.GONE
                        } else if (t.data.satisfaction.equals("1")) {
                            list.add(ChooseBean("满意", false))
                            list.add(ChooseBean("一般", true))
                            list.add(ChooseBean("不满意", false))
                            binding.etSuggest.visibility = View.GONE
                        } else if (t.data.satisfaction.equals("2")) {
                            list.add(ChooseBean("满意", false))
                            list.add(ChooseBean("一般", false))
                            list.add(ChooseBean("不满意", true))
                            binding.etSuggest.setText(t.data.reason)
                            binding.etSuggest.visibility = View.VISIBLE
                        }

                        // No click listener is set here, so the tabs only display the stored
                        // rating.
                        var tabAdapter = RecorfDetaidTabAdapter()
                        binding.rvCheck.layoutManager = GridLayoutManager(this@RepairRecordDetailActivity, 3)
                        tabAdapter.bindToRecyclerView(binding.rvCheck)
                        tabAdapter.setNewData(list)

                        if (!TextUtils.isEmpty(t.data.signUrl)) {
                            Glide.with(this@RepairRecordDetailActivity)
                                .load(t.data.signUrl)
                                .into(binding.ivSign)
                        }
                        binding.etPhone.setText(t.data.linkTel)
                        // In status "1" the phone field is always locked, and suggestions are
                        // locked below.
                        binding.etPhone.isEnabled = false
                        binding.ccBottom.visibility = View.GONE
                        binding.etSuggest.isEnabled = false

                    } else if ("2".equals(t.data.status)) {
                        var list = arrayOf<ChooseBean>().toMutableList()

                        if (t.data.satisfaction.equals("0")) {
                            list.add(ChooseBean("满意", true))
                            list.add(ChooseBean("一般", false))
                            list.add(ChooseBean("不满意", false))
                            binding.etSuggest.visibility = View.GONE
                        } else if (t.data.satisfaction.equals("1")) {
                            list.add(ChooseBean("满意", false))
                            list.add(ChooseBean("一般", true))
                            list.add(ChooseBean("不满意", false))
                            binding.etSuggest.visibility = View.GONE
                        } else if (t.data.satisfaction.equals("2")) {
                            list.add(ChooseBean("满意", false))
                            list.add(ChooseBean("一般", false))
                            list.add(ChooseBean("不满意", true))
                            binding.etSuggest.setText(t.data.reason)
                            binding.etSuggest.visibility = View.VISIBLE
                            // In status "2" the phone field is locked only inside this
                            // dissatisfied case; the suggestion field is locked for every rating
                            // further down.
                            binding.etPhone.isEnabled = false
                        }
                        var tabAdapter = RecorfDetaidTabAdapter()
                        binding.rvCheck.layoutManager = GridLayoutManager(this@RepairRecordDetailActivity, 3)
                        tabAdapter.bindToRecyclerView(binding.rvCheck)
                        tabAdapter.setNewData(list)

                        if (!TextUtils.isEmpty(t.data.signUrl)) {
                            Glide.with(this@RepairRecordDetailActivity)
                                .load(t.data.signUrl)
                                .into(binding.ivSign)
                        }
                        binding.etPhone.setText(t.data.linkTel)
                        binding.ccBottom.visibility = View.GONE
                        binding.etSuggest.isEnabled = false
                    }
                }

                override fun onCodeError(t: BaseAppEntity<XjRecordBean>) {
                    toast(t.message)
                }
            })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 1000 with RESULT_OK; other results fall through to the base
        // handling.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            data?.run {
                val byteArray = getByteArrayExtra("bitmap")
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray!!.size)
                // Posting defers the work until the view has been laid out, so its width and
                // height are real sizes and not zero when the bitmap is scaled to fit.
                binding.ivSign.post {
                    val viewWidth = binding.ivSign.width
                    val viewHeight = binding.ivSign.height
                    val resultWidth = bitmap.width
                    val resultHeight = bitmap.height
                    binding.ivSign.setImageBitmap(BitmapUtils.createScaleBitmap(bitmap, viewWidth, viewHeight))

                }
                // The raw bytes, not the scaled preview, go to the block with this activity, and
                // it runs on the IO dispatcher off the main thread.
                CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                    async(block = RepairRecordDetailActivityCommitSignBlock(this@RepairRecordDetailActivity, byteArray))
                }
            }
        }
    }


    /**
     * Upload runs asynchronously; only the callbacks stop the loading indicator, and only
     * onSuccess sets signUrl from the first URL in the result.
     */
    fun requestCommitSign(bitmap: ByteArray) {
        showLoading()
        QiNiuUtils.putBitmapArr(bitmap, object : QiNiuUtils.QiNiuCallback {
            override fun onSuccess(picUrl: List<String>) {
                stopLoading()
                signUrl = picUrl[0].toString()
            }

            override fun onError(msg: String) {
                stopLoading()
                toast(msg)
            }
        })
        // Runs right after the upload starts, before either callback, so the label changes even if
        // the upload later fails.
        binding.btnAddSign.text = "提交"
    }


    /**
     * 提交单次巡检签名
     */

    private fun addXjRecordSign() {
        // Reason is always sent, trimmed, even when the suggestion field is hidden because a
        // non-dissatisfied rating was chosen.
        var map = HashMap<String, Any>()
        map["signUrl"] = signUrl
        map["satisfaction"] = satisfaction
        map["id"] = sourceId
        map["reason"] = binding.etSuggest.text.toString().trim()
        map["linkTel"] = binding.etPhone.text.toString().trim()

        KRetrofitFactory.createService(Api::class.java)
            .addXjRecordSign(map)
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
                    startActivity(Intent(this@RepairRecordDetailActivity, LoginActivity::class.java))
                }

                // On success the record list is told to refresh through EventBus and this screen
                // closes, so the user returns to the list.
                override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast(t.message)
                    EventBus.getDefault().post(RefrushRecordListEvent())
                    finish()
                }

                override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }
            })


    }
}
