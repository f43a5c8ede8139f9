/*
 * Renders one order per row: the paid amount, the order number, the status text, a nested list of
 * the order's goods, and up to four action buttons. The labels, styling and visibility of those
 * buttons depend on statusShow. Button taps are throttled and reported through the BtnClick
 * listener in mClicker, which the host assigns with setClick. A tap on a goods line inside the
 * nested list is forwarded to this adapter's own item click listener, as if the order row itself
 * had been tapped.
 */
package com.solvivia.toclient.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.toclient.R
import com.solvivia.toclient.http.response.OrderBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OrderListAdapter(val context:Context) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order_list) {
    /**
     * Receives the button callbacks; while it is null, the safe calls in convert drop every button
     * tap.
     */
    var mClicker: BtnClick? = null

    /**
     * Runs for each bound row. Rows are recycled, so every status branch below sets the visibility
     * of all four buttons, and nothing from the order bound before stays shown.
     */
    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        // Appends orderAmount as is to the label, e.g. an amount of 99.00 shows 实付款：￥99.00 (amount
        // actually paid).
        helper.getView<TextView>(R.id.tv_price).text = "实付款：￥" + item.orderAmount
        val mRecycler: RecyclerView = helper.getView<View>(R.id.rv_goods) as RecyclerView
        // The RecyclerView is reused along with its row, so the layout manager is attached only
        // the first time the row is bound.
        if(mRecycler.getLayoutManager()==null) {
            mRecycler.setLayoutManager(LinearLayoutManager(mContext))
        }
        // Each convert call creates and binds a fresh goods adapter, which replaces the one
        // attached at the previous binding.
        val adapter = OrderItemAdapter()
        // Ignores which goods line was tapped and reports the outer row instead, using the order's
        // layout position read at tap time. This needs an item click listener to be set on
        // OrderListAdapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            getOnItemClickListener().onItemClick(this@OrderListAdapter, helper.itemView, helper.getLayoutPosition())
        }

        adapter.bindToRecyclerView(mRecycler)
        if(!TextUtils.isEmpty(item.returnStatus)){
            // Copies the order-level return status onto the first goods entry only, before the
            // list goes to the nested adapter. It assumes the list has at least one entry, since
            // reading index 0 of an empty list throws.
            item.goodsGotoOrderSpuList[0].returnStatus=item.returnStatus
        }

        adapter.setNewData(item.goodsGotoOrderSpuList)
        helper.getView<TextView>(R.id.tv_order_num).text=item.payOrderNo
        val mPayBtn= helper.getView<TextView>(R.id.tv_pay)
        val mCancelBtn= helper.getView<TextView>(R.id.tv_cancel)

        val mExpressBtn= helper.getView<TextView>(R.id.tv_express)
        val mRefoundBtn= helper.getView<TextView>(R.id.tv_refound)
        // statusShow selects the button set: 0 shows pay and cancel; 1 shows refund plus optional
        // after-sales; 2 shows confirm receipt, view logistics and refund; 3 shows view logistics,
        // view invoice and refund; 4 and any other value hide all four.
        when(item.statusShow){
            "0"->{
                mPayBtn.setBackgroundResource(R.drawable.bg_corner13dp_0a84ff)
                mPayBtn.text="立即支付"
                mPayBtn.setTextColor(mContext.resources.getColor(R.color.colorPrimary))
                // throttleFirst lets the first click through and drops further clicks on the same
                // button until one second has passed.
                RxView.clicks(mPayBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemPayClick(item)
                    }
                mPayBtn.visibility=View.VISIBLE
                mCancelBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                mCancelBtn.text="取消订单"
                RxView.clicks(mCancelBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        // getLayoutPosition is evaluated when the click arrives, so the position
                        // reflects where the row sits at tap time rather than at binding.
                        mClicker?.itemCancelClick(item,helper.getLayoutPosition())
                    }
                mCancelBtn.visibility=View.VISIBLE
                mExpressBtn.visibility=View.GONE
                mRefoundBtn.visibility=View.GONE
            }
            "1"->{
                mPayBtn.visibility=View.GONE
                mCancelBtn.visibility=View.GONE

                // The after-sales button appears only when afterSaleService is true and reports
                // through itemReturnGoodsClick; the refund button below is shown either way.
                if(item.afterSaleService) {
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.text = "售后服务"
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.setTextColor(mContext.resources.getColor(R.color.color_ff333333))

                    mExpressBtn.visibility = View.VISIBLE
                    RxView.clicks(mExpressBtn)
                        .throttleFirst(1, TimeUnit.SECONDS)//防抖
                        .subscribe {
                            mClicker?.itemReturnGoodsClick(item)
                        }
                }else{
                    mExpressBtn.visibility = View.GONE
                }
                RxView.clicks(mRefoundBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemRefoundGoodsClick(item,helper.getLayoutPosition())
                    }
                mRefoundBtn.visibility=View.VISIBLE
            }
            "2"->{
                // In this state the pay button is relabelled 确认收货 (confirm receipt) and the cancel
                // button 查看物流 (view logistics), and each is wired to its own callback.
                mPayBtn.visibility=View.VISIBLE

                mPayBtn.text="确认收货"
                RxView.clicks(mPayBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemGetGoodsClick(item,helper.getLayoutPosition())
                    }
                mCancelBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                RxView.clicks(mCancelBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemShowExpressClick(item)
                    }
                mCancelBtn.visibility=View.VISIBLE
                mCancelBtn.text="查看物流"
                if(item.afterSaleService) {
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.text = "售后服务"
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.setTextColor(mContext.resources.getColor(R.color.color_ff333333))

                    mExpressBtn.visibility = View.VISIBLE
                    RxView.clicks(mExpressBtn)
                        .throttleFirst(1, TimeUnit.SECONDS)//防抖
                        .subscribe {
                            mClicker?.itemReturnGoodsClick(item)
                        }
                }else{
                    mExpressBtn.visibility = View.GONE
                }
                RxView.clicks(mRefoundBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemRefoundGoodsClick(item,helper.getLayoutPosition())
                    }
                mRefoundBtn.visibility=View.VISIBLE
            }
            "3"->{
                mCancelBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                mCancelBtn.text="查看物流"
                mCancelBtn.setTextColor(mContext.resources.getColor(R.color.color_333333))
                RxView.clicks(mCancelBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemShowExpressClick(item)
                    }
                mCancelBtn.visibility=View.VISIBLE
                // Here the pay button opens the invoice (查看发票) and takes the same grey background
                // as the cancel button.
                mPayBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                mPayBtn.setTextColor(mContext.resources.getColor(R.color.color_333333))
                RxView.clicks(mPayBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemShowInvoiceClick(item)
                    }
                mPayBtn.visibility=View.VISIBLE
                mPayBtn.text="查看发票"
                if(item.afterSaleService) {
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.text = "售后服务"
                    mExpressBtn.setBackgroundResource(R.drawable.bg_corner12dp_solid_e6e6e6)
                    mExpressBtn.setTextColor(mContext.resources.getColor(R.color.color_ff333333))

                    mExpressBtn.visibility = View.VISIBLE
                    RxView.clicks(mExpressBtn)
                        .throttleFirst(1, TimeUnit.SECONDS)//防抖
                        .subscribe {
                            mClicker?.itemReturnGoodsClick(item)
                        }
                }else{
                    mExpressBtn.visibility = View.GONE
                }
                RxView.clicks(mRefoundBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)//防抖
                    .subscribe {
                        mClicker?.itemRefoundGoodsClick(item,helper.getLayoutPosition())
                    }
                mRefoundBtn.visibility=View.VISIBLE

            }
            "4"->{

                // Status 4 shows no actions, the same as any unknown value in the else branch.
                mExpressBtn.visibility=View.GONE

                mRefoundBtn.visibility=View.GONE
                mPayBtn.visibility=View.GONE
                mCancelBtn.visibility=View.GONE
            }
            else->{
                mExpressBtn.visibility=View.GONE

                mRefoundBtn.visibility=View.GONE
                mPayBtn.visibility=View.GONE
                mCancelBtn.visibility=View.GONE
            }
        }
        // The status label comes from statusShowName, independently of the statusShow branch
        // above.
        helper.getView<TextView>(R.id.tv_state).text = item.statusShowName

    }

    /**
     * Callbacks for the row's buttons; those that take a position receive the layout position at
     * the moment of the tap.
     */
    interface BtnClick {
        fun itemPayClick(mItemData: OrderBean)
        fun itemGetGoodsClick(mItemData: OrderBean,position:Int)
        fun itemCancelClick(mItemData: OrderBean,position:Int)
        fun itemShowExpressClick(mItemData: OrderBean)
        fun itemRefoundGoodsClick(mItemData: OrderBean,position:Int)
        fun itemShowInvoiceClick(mItemData: OrderBean)
        fun itemReturnGoodsClick(mItemData: OrderBean)
    }

    /**
     * Has the same effect as assigning mClicker directly. A later call replaces the listener for
     * all rows, including rows already bound, because the click handlers read mClicker only when
     * they fire.
     */
    fun setClick(listener: BtnClick) {
        mClicker = listener
    }


}
