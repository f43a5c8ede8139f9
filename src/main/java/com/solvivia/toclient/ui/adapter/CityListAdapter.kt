/*
 * Binds each city ranking entry into a list row. Ranks "1" to "3" get a medal image and a tinted
 * background, and every other rank shows its number as text on white. The trend value picks an
 * arrow image. Taps on the history area and on the show label pass the row's item to the
 * ClickCallBack given to setmClickCallBack, and until one is set, taps do nothing.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.bean.WashBowlThermalBean

class CityListAdapter(val context: Context) :
    BaseQuickAdapter<WashBowlThermalBean, BaseViewHolder>(R.layout.item_city_list) {
    private var mClickCallBack: ClickCallBack? = null
    override fun convert(helper: BaseViewHolder, item: WashBowlThermalBean) {
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val ivNum = helper.getView<ImageView>(R.id.iv_num)
        val llBackground = helper.getView<LinearLayoutCompat>(R.id.ll_background)
        // Each branch sets both the image and the text view to visible or gone because rows are
        // recycled, so a view last bound as rank "3" and rebound as rank "7" must hide the medal
        // and show the number again.
        when (item.ranking) {
            "1" -> {
                tvNum.visibility = View.GONE
                ivNum.setImageResource(R.drawable.icon_shop_num_1)
                ivNum.visibility = View.VISIBLE
                llBackground.setBackgroundResource(R.color.color_FFFFF8EC)
            }
            "2" -> {
                tvNum.visibility = View.GONE
                ivNum.setImageResource(R.drawable.icon_shop_num_2)
                ivNum.visibility = View.VISIBLE
                llBackground.setBackgroundResource(R.color.color_FFFFF8EC)
            }

            "3" -> {
                tvNum.visibility = View.GONE
                ivNum.setImageResource(R.drawable.icon_shop_num_3)
                ivNum.visibility = View.VISIBLE
                llBackground.setBackgroundResource(R.color.color_FFFFF8EC)
            }
            else -> {
                ivNum.visibility = View.GONE
                tvNum.visibility = View.VISIBLE
                helper.setText(R.id.tv_num, item.ranking)
                llBackground.setBackgroundResource(R.color.white)
            }
        }
        helper.setText(R.id.tv_name, item.city)
        helper.setText(R.id.tv_thermal_value, item.thermalValue)
        var ivHistory = helper.getView<ImageView>(R.id.iv_history)
        // Trend values other than "0", "1" and "-1" set no image, so the row keeps the image from
        // its previous binding.
        when (item.trend) {
            "0" -> {
                ivHistory.setImageResource(R.drawable.icon_trend_0)
            }

            "1" -> {
                ivHistory.setImageResource(R.drawable.icon_trend_1)
            }

            "-1" -> {
                ivHistory.setImageResource(R.drawable.icon_trend_11)
            }
        }
        // Listeners are replaced on every bind, so a tap always reports the item currently bound
        // to this row, not one from an earlier binding.
        helper.getView<LinearLayoutCompat>(R.id.ll_history).setOnClickListener {
            mClickCallBack?.getHistoryData(item)
        }
        helper.getView<TextView>(R.id.tv_show).setOnClickListener {
            mClickCallBack?.getPhone(item) }
    }

    fun setmClickCallBack(mClickCallBack: ClickCallBack?) {
        this.mClickCallBack = mClickCallBack
    }

    /**
     * The host implements this interface: getPhone is called from taps on tv_show and
     * getHistoryData from taps on ll_history.
     */
    public interface ClickCallBack {
        fun getPhone(data: WashBowlThermalBean)
        fun getHistoryData(
            data: WashBowlThermalBean
        )
    }
}
