/*
 * Binds complaint records into list rows showing the time, the target's name and rounded avatar,
 * the remark when present, a nested flow-layout list of labels, and a state label taken from the
 * status string. For completed records, an empty resultHandle decides whether the evaluate button
 * appears. Its throttled tap turns the whole record into JSON with Gson and opens
 * ComplaintAfterSaleActivity with that string. The phone button requests CALL_PHONE and dials the
 * record's linkPhone only if the permission is granted, otherwise it shows a toast.
 */
package com.solvivia.toclient.ui.adapter

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.function.base.SolviviaApplication
import com.solvivia.toclient.function.person.ComplaintAfterSaleActivity
import com.solvivia.toclient.http.response.Record6
import com.solvivia.toclient.pictureselector.MyGlideEngine
import com.solvivia.toclient.ui.widgets.FlowLayoutManager
import com.solvivia.toclient.ui.widgets.SpacesItemGirdDecoration
import com.solvivia.toclient.utils.CommonUtils
import com.solvivia.toclient.utils.ScreenUtils
import com.solvivia.toclient.utils.ToastUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * desc   : 投诉适配器
 */
class ComplaintListAdapter :
    BaseQuickAdapter<Record6, BaseViewHolder>(R.layout.item_complain_list) {

    override fun convert(helper: BaseViewHolder, item: Record6) {
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_name, item.targetName)
        val rvCompliant = helper.getView<RecyclerView>(R.id.rv_complaint)
        // The layout manager and 6dp spacing decoration are added only the first time a recycled
        // view is bound, because adding the decoration on every bind would stack the spacing.
        if (rvCompliant.layoutManager == null) {
            rvCompliant.layoutManager = FlowLayoutManager()
            rvCompliant.addItemDecoration(
                SpacesItemGirdDecoration(ScreenUtils.dp2px(mContext, 6f))
            )
        }
        // A new inner adapter is built on every bind and attached to the child list, replacing the
        // previous one, then filled with this record's labelList.
        val adapter2 = ComplaintDetailAdapter().apply {
            bindToRecyclerView(rvCompliant)
        }
        adapter2.setNewData(item.labelList)

        val tvEvaluate = helper.getView<TextView>(R.id.tv_evaluate)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        // Only "0" and "1" are handled, so any other status leaves the state text and the evaluate
        // visibility as this recycled view last had them.
        if ("0" == item.status) {
            tvState.text = "待处理"
            tvState.setTextColor(Color.parseColor("#333333"))
            tvEvaluate.visibility = View.GONE
        } else if ("1" == item.status) {
            tvState.text = "已完成"
            tvState.setTextColor(Color.parseColor("#333333"))
            // A completed record with a null or empty resultHandle shows the evaluate button, and
            // one with a handling result hides it.
            if (TextUtils.isEmpty(item.resultHandle))
                tvEvaluate.visibility = View.VISIBLE
            else
                tvEvaluate.visibility = View.GONE
        }
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        if (TextUtils.isEmpty(item.remark))
            tvContent.visibility = View.GONE
        else {
            tvContent.text = item.remark
            tvContent.visibility = View.VISIBLE
        }

        val ivPersion = helper.getView<ImageView>(R.id.iv_persion)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.targetImage, ivPersion)
        // throttleFirst lets the first tap through and drops further taps for 100 ms, so a quick
        // double tap opens the screen once.
        RxView.clicks(tvEvaluate)
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                val s = Gson().toJson(item)
                ComplaintAfterSaleActivity.jump(mContext, s)
            }
        RxView.clicks(helper.getView<TextView>(R.id.tv_phone))
            .throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                //点击拨打电话
                XXPermissions.with(mContext).permission(
                    Manifest.permission.CALL_PHONE
                ).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Dials through the application instance rather than mContext.
                        CommonUtils.TelWithPhone(
                            SolviviaApplication.instance(), item.linkPhone
                        )
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastUtils.showToast(mContext, "请开启拨打电话权限")
                    }
                })
            }
    }
}
