/*
 * Lists service orders, and each row holds its own nested RecyclerView of goods. On every bind, a
 * new goods adapter is attached to that inner list and fed the order's goods, and the order's
 * return status is copied onto the first goods entry. The header texts are then filled from
 * serviceType, amount, status name and pay order number. A tap on any inner goods item is
 * forwarded to the outer adapter's item click listener.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.OrderBean

class ServiceOrderListAdapter(val context: Context) : BaseQuickAdapter<OrderBean,
        BaseViewHolder>(R.layout.item_service_order_list) {

    var mClicker: ServiceOrderListAdapter.BtnClick? = null

    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        val rv = helper.getView<RecyclerView>(R.id.rv_goods)
        // The inner layout manager is created once per row view and kept when the view is recycled
        // and rebound.
        if (rv.layoutManager == null) {
            rv.layoutManager = LinearLayoutManager(mContext)
        }
        val goodsAdapter = OrderItemAdapter()
            .also {
                it.setOnItemClickListener { _, _, position ->
                    onItemClickListener.onItemClick(this, helper.itemView, helper.layoutPosition)
                }
            }

        goodsAdapter.bindToRecyclerView(rv)

        if(!TextUtils.isEmpty(item.returnStatus) && item.goodsGotoOrderSpuList.isNotEmpty()){
            // The order-level return status is copied onto the first goods entry only; an empty
            // goods list is skipped.
            item.goodsGotoOrderSpuList[0].returnStatus = item.returnStatus
        }
        goodsAdapter.setNewData(item.goodsGotoOrderSpuList)


        // serviceType "1" labels an exchange with the paid amount and "2" a refund with the refund
        // amount; other values set neither text.
        if("1" == item.serviceType){
            helper.getView<TextView>(R.id.tv_service_state).text  = "换货"
            helper.getView<TextView>(R.id.tv_price).text  = "实付款：￥${item.orderAmount}"
        }else if("2" == item.serviceType){
            helper.getView<TextView>(R.id.tv_service_state).text  = "退款"
            helper.getView<TextView>(R.id.tv_price).text  = "退款金额：￥${item.orderAmount}"
        }
        helper.getView<TextView>(R.id.tv_state).text  = item.statusShowName
        helper.getView<TextView>(R.id.tv_order_num).text  = item.payOrderNo
    }

    fun setClick(listener: ServiceOrderListAdapter.BtnClick) {
        mClicker = listener
    }

    /**
     * Callbacks for per-order actions; cancel and confirm-receipt also receive the row position.
     */
    interface BtnClick {
        //退货
        fun itemReturnGoodsClick(mItemData: OrderBean)

        //去支付
        fun itemPayClick(mItemData: OrderBean)

        //取消订单
        fun itemCancelClick(mItemData: OrderBean, position: Int)

        //查看物流
        fun itemShowExpressClick(mItemData: OrderBean)

        //查看发票
        fun itemShowInvoiceClick(mItemData: OrderBean)

        //确认收货
        fun itemGetGoodsClick(mItemData: OrderBean, position: Int)
    }

}
