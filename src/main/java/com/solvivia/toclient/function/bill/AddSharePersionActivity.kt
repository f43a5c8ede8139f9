/*
 * Lets the user pick stores from a fetched list and submit them, together with the two typed
 * fields, as a share request. onLoad fetches share users and fills the adapter with the store list
 * of the last entry. Row taps and the select-all button both flip isChoose on adapter items.
 * checkall, the select-all icon and the label are kept in step by refushSelect, the select-all
 * handler and the reset after a successful submit. Submitting needs a non-empty name field and at
 * least one chosen store.
 */
package com.solvivia.toclient.function.bill

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivitySharePersionBinding
import com.solvivia.toclient.exception.KRetrofitException
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.http.bean.ShareUserStoreVo
import com.solvivia.toclient.http.bean.ShareUsersBean
import com.solvivia.toclient.http.requestapi.Api
import com.solvivia.toclient.http.retrofit.BaseAppEntity
import com.solvivia.toclient.http.retrofit.ExBaseObserver
import com.solvivia.toclient.http.retrofit.KRetrofitFactory
import com.solvivia.toclient.ui.adapter.AddSharePersionAdapter
import com.solvivia.toclient.utils.SystemUtils
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class AddSharePersionActivity : BaseActivity() {

	/**
	 * True while the header shows the all-selected state; the select-all button reads it to decide
	 * whether to select or clear every row.
	 */
	private var checkall = false

	private lateinit var binding: ActivitySharePersionBinding
	private lateinit var mAdapter: AddSharePersionAdapter

	companion object {
		fun jump(mContext: Context) {
			val intent = Intent(mContext, AddSharePersionActivity::class.java)
			mContext.startActivity(intent)
		}
	}

	override fun setContent() {
		super.setContent()
		binding = ActivitySharePersionBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	override fun init() {
		super.init()
	}

	override fun setActionBarTitle() {
		super.setActionBarTitle()
		title.text = "共享用户"
	}

	override fun findControls() {
		super.findControls()
	}

	override fun initControls() {
		super.initControls()
		initLoading()

		SystemUtils.hideInputmethod(binding.tvReceiverName)

		mAdapter = AddSharePersionAdapter()
		// Only the tapped row is redrawn, then refushSelect recomputes the header, so tapping the
		// last unchosen row switches the header to all-selected.
		mAdapter.setOnItemClickListener { adapter, view, position ->
			var item = adapter.data[position] as ShareUserStoreVo
			item.isChoose = !item.isChoose
			mAdapter.notifyItemChanged(position)
			refushSelect()
		}
		binding.rv.layoutManager = LinearLayoutManager(this)
		binding.rv.adapter = mAdapter
		// Shown while the adapter has no data, for example before shareUsers returns or when it
		// returns no share users.
		mAdapter.setEmptyView(View.inflate(this, R.layout.item_rx_empty, null))
	}

	override fun setListener() {
		super.setListener()

		// throttleFirst keeps the first click and drops any others within one second, so a double
		// tap does not run the handler twice.
		RxView.clicks(binding.topBg.tvFinish).throttleFirst(1, TimeUnit.SECONDS).subscribe {
			finish()
		}

		RxView.clicks(binding.tvCommit).throttleFirst(1, TimeUnit.SECONDS).subscribe {
			var name = binding.tvReceiverName.text.toString().trim()
			var phone = binding.tvReceiverPhone.text.toString().trim()
			if (TextUtils.isEmpty(name)) {
				toast("请输入手机号，共享账单")
				return@subscribe
			}

			// Chosen stores are gathered in list order; an empty result stops here with a toast
			// and sends no request.
			val emeter = arrayOf<ShareUserStoreVo>().toMutableList()
			mAdapter.data.forEach {
				if (it.isChoose) {
					emeter.add(it)
				}
			}

			if (emeter.isEmpty()) {
				toast("请选择门店")
				return@subscribe
			}

			addShareUser(phone, name, emeter)
		}

		//全选
		RxView.clicks(binding.llSelectAll).throttleFirst(1, TimeUnit.SECONDS).subscribe {
			showLoading()
			// The branch follows checkall, not a count of chosen rows; refushSelect keeps the two
			// in step after single-row taps.
			if (!checkall) {//全选
				mAdapter.data.forEach {
					it.isChoose = true
				}
				mAdapter.notifyDataSetChanged()
				binding.ivSelecgtAll.setImageResource(R.drawable.icon_share_select)
				binding.tvSelectAll.text = "取消全选"
				checkall = true
			} else {//取消全选
				mAdapter.data.forEach {
					it.isChoose = false
				}
				mAdapter.notifyDataSetChanged()
				binding.ivSelecgtAll.setImageResource(R.drawable.icon_share_unselect)
				binding.tvSelectAll.text = "全选门店"
				checkall = false
			}
			stopLoading()
		}

		//共享账单记录
		RxView.clicks(binding.btnList).throttleFirst(1, TimeUnit.SECONDS).subscribe {
			ShareBillListActivity.jump(this, false)
		}

	}

	override fun onLoad() {
		super.onLoad()
		shareUsers()
	}

	private fun addShareUser(
		userName: String,
		userAccount: String,
		shareUserStoreVos:  List<ShareUserStoreVo>,
	) {
		// The chosen items go into the body as a list under shareUserStoreVos, next to the two
		// string fields.
		val map: MutableMap<String, Any> = HashMap()
		map["userName"] = userName
		map["userAccount"] = userAccount
		map["shareUserStoreVos"] = shareUserStoreVos
		KRetrofitFactory.createService(
			Api::class.java
		).addShareUser(map)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				object : ExBaseObserver<BaseAppEntity<Any>>() {
					override fun onStart() {
						super.onStart()
						showLoading()
					}

					override fun hideLoading() {
						super.hideLoading()
						stopLoading()
					}

					// After a successful share the list screen opens with true and this screen is
					// reset: both fields are cleared, every row is unchosen, and the header goes
					// back to the unselected icon and label with checkall false.
					override fun onSuccess(t: BaseAppEntity<Any>) {
						toast("操作成功")
						ShareBillListActivity.jump(this@AddSharePersionActivity, true)

						binding.tvReceiverPhone.setText("")
						binding.tvReceiverName.setText("")

						mAdapter.data.forEach {
							it.isChoose = false
						}

						mAdapter.notifyDataSetChanged()
						binding.ivSelecgtAll.setImageResource(R.drawable.icon_share_unselect)
						binding.tvSelectAll.text = "全选门店"
						checkall = false

						binding.tvReceiverPhone.isCursorVisible = false
						binding.tvReceiverName.isCursorVisible = true
					}

					override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<Any>) {
						toast(loginDataBaseAppEntity.message)
					}

					override fun onFailure(e: KRetrofitException) {
						toast(e.message)
					}

					override fun getExpireLoginCode(): String {
						return "2"
					}

					override fun onExpireLogin() {
						startActivity(
							Intent(
								this@AddSharePersionActivity,
								LoginActivity::class.java
							)
						)
					}
				}
			)
	}

	/**
	 * Compares the count of chosen rows with the adapter size: 3 of 3 chosen sets checkall true
	 * with the selected icon, while 2 of 3 sets it false. An empty list gives 0 == 0, so it counts
	 * as all selected.
	 */
	private fun refushSelect() {
		showLoading()
		val emeter = arrayOf<ShareUserStoreVo>().toMutableList()
		mAdapter.data.forEach {
			if (it.isChoose) {
				emeter.add(it)
			}
		}

		if (emeter.size == mAdapter.data.size) {
			binding.ivSelecgtAll.setImageResource(R.drawable.icon_share_select)
			binding.tvSelectAll.text = "取消全选"
			checkall = true
		} else {
			binding.ivSelecgtAll.setImageResource(R.drawable.icon_share_unselect)
			binding.tvSelectAll.text = "全选门店"
			checkall = false
		}

		stopLoading()
	}


	private fun shareUsers() {
		// The request is sent with an empty body map.
		val map: MutableMap<String, Any> = HashMap()
		KRetrofitFactory.createService(
			Api::class.java
		).shareUsers(map)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				object : ExBaseObserver<BaseAppEntity<ShareUsersBean>>() {
					override fun onStart() {
						super.onStart()
						showLoading()
					}

					override fun hideLoading() {
						super.hideLoading()
						stopLoading()
					}

					override fun onSuccess(t: BaseAppEntity<ShareUsersBean>) {
						// Only the last share user's store list is shown: with three entries,
						// index 2 is used. A null or empty shareUsers leaves the adapter as it
						// was.
						if (!t.data.shareUsers.isNullOrEmpty()) {
							mAdapter.setNewData(t.data.shareUsers!![t.data.shareUsers!!.size - 1].shareUserStoreVos)
						}
					}

					override fun onCodeError(loginDataBaseAppEntity: BaseAppEntity<ShareUsersBean>) {
						toast(loginDataBaseAppEntity.message)
					}

					override fun onFailure(e: KRetrofitException) {
						toast(e.message)
					}

					override fun getExpireLoginCode(): String {
						return "2"
					}

					override fun onExpireLogin() {
						startActivity(
							Intent(
								this@AddSharePersionActivity,
								LoginActivity::class.java
							)
						)
					}
				}
			)
	}


}
