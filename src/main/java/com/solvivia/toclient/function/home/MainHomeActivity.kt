/*
 * Keeps the four tab fragments in mFragments and shows one at a time in fltContainer. currentItem
 * is the index shown last, and onTabChecked hides it before it shows or adds the new one. A
 * login-status broadcast only sets a flag. onResume then removes every added tab, builds a fresh
 * set through initControls and shows the same index again. initControls has to run before any
 * onTabChecked call, since onTabChecked reads mFragments with !!.
 */
package com.solvivia.toclient.function.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityMainBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.device.DeviceFragment
import com.solvivia.toclient.function.mall.CartFragment
import com.solvivia.toclient.function.person.PersonFragment

/**
 * description 首页: the four bottom tabs (home, mall, equipment, me), switched with hide/show. After a
 * sign-in or sign-out the tabs are made anew when this screen shows again.
 */
class MainHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    var mFragments: Array<Fragment>? = null
    private var currentItem = 0
    private var loginChanged = false
    /**
     * Only sets the flag, so the tabs are rebuilt once on the next onResume, however many
     * broadcasts arrive before it.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loginChanged = true
        }
    }

    companion object {
        private const val EXTRA_TAB = "tab"

        /**
         * Brings the home screen back to the front on the mall tab.
         */
        @JvmStatic
        fun Jump2Cart(context: Context) {
            val intent = Intent(context, MainHomeActivity::class.java)
            intent.putExtra(EXTRA_TAB, 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // A context that is not an activity needs NEW_TASK to start one. CLEAR_TOP with
            // SINGLE_TOP reuses a running instance, which then receives tab 1 in onNewIntent.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun init() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered here and unregistered in doRecyle, so the receiver lives exactly as long as
        // this screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, IntentFilter("com.solvivia.toclient.login_status_changed"))
    }

    override fun onResume() {
        super.onResume()
        if (loginChanged) {
            loginChanged = false
            val transaction = supportFragmentManager.beginTransaction()
            // The old tabs are removed synchronously, so they never sit beside the new set that
            // initControls creates in fltContainer.
            mFragments!!.forEach { if (it.isAdded) transaction.remove(it) }
            transaction.commitNowAllowingStateLoss()
            initControls()
            // currentItem still holds the old index, so the user stays on the same tab after the
            // rebuild.
            onTabChecked(currentItem)
        }
    }

    override fun doRecyle() {
        super.doRecyle()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver)
    }

    override fun initControls() {
        // After a process restore, the fragment manager re-creates the fragments that were in
        // fltContainer. They are removed so that only this array's instances are ever shown.
        val restored = supportFragmentManager.fragments.filter { it.id == R.id.fltContainer }
        if (restored.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            restored.forEach { transaction.remove(it) }
            transaction.commitNowAllowingStateLoss()
        }
        mFragments = arrayOf(HomeBehaviorFragment(), CartFragment(), DeviceFragment(), PersonFragment())
        binding.tabBottom.notifyDataSetChanged()
    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { checkedId, view -> onTabChecked(checkedId) }
    }

    override fun onLoad() {
        // Starts on the tab named by the launching intent, or index 0 when it names none.
        onTabChecked(intent.getIntExtra(EXTRA_TAB, 0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent carrying the tab extra, such as the one Jump2Cart sends, switches tabs.
        // Any other intent leaves the current tab.
        if (intent.hasExtra(EXTRA_TAB)) onTabChecked(intent.getIntExtra(EXTRA_TAB, 0))
    }

    /**
     * 切换fragment
     */
    fun onTabChecked(index: Int) {
        // Moves the bar only when it shows another index, for example when the switch comes from
        // onLoad or onNewIntent.
        if (index != binding.tabBottom.mSelectedTabIndex) {
            binding.tabBottom.setCurrentItem(index)
        }
        val transaction = supportFragmentManager.beginTransaction()
        // When index equals currentItem, the same fragment is hidden and then shown in one
        // transaction, so it ends up visible.
        transaction.hide(mFragments!![currentItem])
        if (!mFragments!![index].isAdded) {
            transaction.add(R.id.fltContainer, mFragments!![index]).show(mFragments!![index])
        } else {
            transaction.show(mFragments!![index])
        }
        val tab = mFragments!![index]
        // runOnCommit defers the order-count request until the transaction is committed, so every
        // switch to the person tab refreshes the count with the fragment attached.
        if (tab is PersonFragment) transaction.runOnCommit { tab.requestOrderCount() }
        transaction.commitAllowingStateLoss()
        currentItem = index
    }

    fun showCartRedNum(num: Int) {
        binding.tabBottom.showCartNum(num)
    }

    /**
     * Request code 2 is the cart item editor started from the cart list; its result goes to the
     * cart tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            // Index 1 is the cart tab in the array built by initControls.
            mFragments!![1].onActivityResult(requestCode, resultCode, data)
        }
    }
}
