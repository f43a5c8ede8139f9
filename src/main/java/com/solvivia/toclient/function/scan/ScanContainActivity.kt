/*
 * Hosts two fragments, ScanCodeFragment and MenualInputFragment, in a ViewPager2 with a bottom
 * CommonNavigator whose title views swap icon and text color when selected or deselected.
 * initControls builds the pager adapter and the navigator, then passes both to
 * ViewPager2Helper.bind, and tapping a title sets the pager's current item. onActivityResult
 * decodes a code from a picked image with HMS ScanUtil. Depending on the decoded text, it opens
 * QueryDeviceResultActivity or WebViewActivity and then finishes this activity.
 */
package com.solvivia.toclient.function.scan

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.databinding.ActivityScanContainBinding
import com.solvivia.toclient.function.base.BaseActivity
import com.solvivia.toclient.function.scan.fragment.MenualInputFragment
import com.solvivia.toclient.function.scan.fragment.ScanCodeFragment
import com.solvivia.toclient.function.webview.WebViewActivity
import com.solvivia.toclient.utils.ViewPager2Helper
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import java.io.IOException
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ScanContainActivity : BaseActivity() {
    /**
     * Assigned only in setContent. initControls and the tab click listeners read it, so they fail
     * with UninitializedPropertyAccessException if setContent has not run first.
     */
    private lateinit var binding: ActivityScanContainBinding

    override fun setContent() {
        super.setContent()
        binding = ActivityScanContainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Tab titles by position; their order must match the fragments array and the index cases 0 and
     * 1 that pick each tab's icons.
     */
    private  val CHANNELS  =   arrayOf("扫码添加","设备号绑定")
    private val mDataList = CHANNELS.toList()

    override fun initControls() {
        super.initControls()

        val fragments: Array<Fragment> = arrayOf(
            ScanCodeFragment(), MenualInputFragment()
        )
        val tabAdapter = TabAdapter(this, fragments)
        binding.vpMain.adapter = tabAdapter
        // With only two pages, a limit of 2 keeps both fragments created while the user switches
        // tabs.
        binding.vpMain.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflated without a parent, so layout params on the XML root are not applied;
                // CommonPagerTitleView receives the view through setContentView.
                val inflate = LayoutInflater.from(context).inflate(R.layout.scan_pager_layout, null, false)
                val title_img: ImageView = inflate.findViewById<ImageView>(R.id.title_img)!!
                val title_text: TextView = inflate.findViewById<TextView>(R.id.title_text)!!
                // Sets the initial unselected icon; an index other than 0 or 1 keeps whatever
                // image the layout defines.
                when (index) {
                    0 -> title_img.setImageResource(R.drawable.icon_scan_qr)
                    1 -> title_img.setImageResource(R.drawable.icon_scan_num)
                }
                title_text.text = mDataList[index]
                commonPagerTitleView.setContentView(inflate)
                // Selection state is shown only by this listener: onSelected sets the highlight
                // color and the chosen icon, and onDeselected restores the plain color and icon
                // for the same index.
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        title_text.setTextColor(Color.parseColor("#FF0A84FF"))
                        when (index) {
                            0 -> title_img.setImageResource(R.drawable.icon_scan_qr_choose)
                            1 -> title_img.setImageResource(R.drawable.icon_scan_num_choose)
                        }

                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title_text.setTextColor(Color.parseColor("#FF333333"))
                        when (index) {
                            0 -> title_img.setImageResource(R.drawable.icon_scan_qr)
                            1 -> title_img.setImageResource(R.drawable.icon_scan_num)
                        }
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                commonPagerTitleView.setOnClickListener { binding.vpMain.currentItem = index }
                return commonPagerTitleView
            }

            // Returning null means no indicator is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.bottmom.navigator = commonNavigator
        ViewPager2Helper.bind(binding.bottmom, binding.vpMain)
    }

    override fun setListener() {
        super.setListener()
    }

    override fun onLoad() {
        super.onLoad()
    }

    override fun doRecyle() {
        super.doRecyle()
    }

    /**
     * Returns the prebuilt fragment instances by position, so the item count is the array size (2
     * here) and must equal mDataList.size for titles and pages to line up.
     */
    class TabAdapter(activity: AppCompatActivity, val mFragmentLists: Array<Fragment>) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return mFragmentLists.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentLists[position]
        }
    }

    companion object {
        // 启动当前Activity
        fun jump(mContext: Context) {
            val intent = Intent(mContext, ScanContainActivity::class.java)
            mContext.startActivity(intent)
        }
    }

   override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return
        }
        // Only results for request code 4371 are handled; other request codes fall through with no
        // action.
        if (requestCode == 4371) {
            // decode a code from the picked image
            try {
                val sourceBitmap = MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    data!!.data
                )
                // Photo mode makes the analyzer decode a still bitmap rather than camera frames.
                val options = HmsScanAnalyzerOptions.Creator()
                    .setPhotoMode(true)
                    .create()
                val hmsScans = ScanUtil.decodeWithBitmap(
                    this,
                    sourceBitmap, options
                )
                // Only the first decoded result is used; an empty or null array leaves the
                // activity open with nothing done.
                if (hmsScans != null && hmsScans.size > 0) {
                    if (hmsScans[0] != null) {
                        val obj = hmsScans[0]
                        if (!TextUtils.isEmpty(obj.originalValue)) {
                            val obj2=obj.originalValue
                            // Any text containing "http" anywhere is treated as a link, and
                            // anything else is passed on unchanged as a device serial.
                            if (obj2.contains("http")){
                                if (obj2.contains("download/index.html")){
                                    // Takes everything after the first "=": for example,
                                    // "a?id=123" gives "123". If there is no "=", indexOf returns
                                    // -1, so the whole text is used.
                                    var serial= obj2.substring(obj2.indexOf("=")+1)
                                    QueryDeviceResultActivity.Jump(this,serial)
                                    finish()
                                }else{
                                    // Other links open in the web view, and this activity finishes
                                    // as it does in every decoded branch.
                                    WebViewActivity.JumpToWeb(this,obj2)
                                    finish()
                                }

                            }else{
                                QueryDeviceResultActivity.Jump(this,obj2)
                                finish()
                            }
                     } }
                }
            } catch (e: IOException) {
                // Only IOException from loading the bitmap is caught and logged; the activity
                // stays open in that case.
                e.printStackTrace()
            }
        }
    }

}
