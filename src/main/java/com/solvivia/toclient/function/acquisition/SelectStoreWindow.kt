/*
 * Full-width popup that lists the given devices in a RecyclerView and reports taps through
 * itemClickCallback. The whole UI is built in the init block. A tap on the content area dismisses
 * the popup, and the dismiss override then reports back through dismissCallback.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvivia.toclient.R
import com.solvivia.toclient.contract.BaseItemClickListener
import com.solvivia.toclient.http.bean.ListDeviceData
import com.solvivia.toclient.ui.adapter.ChooseDeviceListAdapter
import com.solvivia.toclient.ui.devider.MiddleLineDevider
import com.solvivia.toclient.utils.PhoneUtils
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

/**
 * Description: 选择门店弹窗
 */
class SelectStoreWindow(
    //传入数据
    var deviceList: MutableList<ListDeviceData>,
    val mContext: Context,
    //dismiss点击监听
    private val dismissCallback: BaseItemClickListener,
    //列表item点击监听
    private val itemClickCallback: BaseItemClickListener
) : PopupWindow() {

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_select_store_window, null)
        contentView = view
        // The height comes from the screen width reported by PhoneUtils, so the popup is as tall
        // as the screen is wide.
        height = PhoneUtils.getScreenWidth(mContext)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // A transparent background together with isOutsideTouchable lets a touch outside the popup
        // dismiss it.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        isTouchable = true
        // Focusable lets the popup take key input, so the back key closes it.
        isFocusable = true

        //recycler view初始化
        val recy = view.findViewById<RecyclerView>(R.id.recy)!!
        recy.layoutManager = LinearLayoutManager(mContext)
        recy.addItemDecoration(MiddleLineDevider(ScreenUtil.dip2px(1f), mContext.resources.getColor(R.color.color_EFF1EF)))
        val adapter = ChooseDeviceListAdapter()
        adapter.setPaddingValue(ScreenUtil.dip2px(8f))
        // The adapter gets the list held at construction time; assigning a new deviceList later
        // does not update what is shown.
        adapter.setNewData(deviceList)
        adapter.setClickCallBack(itemClickCallback)
        recy.adapter = adapter

        val content = view.findViewById<ViewGroup>(R.id.content)!!
        // This dismiss() call runs the override below, so the caller is notified through
        // dismissCallback.
        content.setOnClickListener {
            //点击空白处隐藏
            dismiss()
        }
    }

    /**
     * 隐藏
     */
    override fun dismiss() {
        // Outside touches, the content tap and direct dismiss() calls all go through this
        // override, and each notifies dismissCallback with 0.
        super.dismiss()
        //回调
        dismissCallback.onClick(0)
    }
}
