/*
 * Shows logistics for an acquisition order by reusing the OrderLogisticActivity screen and
 * replacing its request step. requestExpressInfo queries getAcquisitionExpress with
 * orderCodeParam, fills the header through fillData and gives the detail list to the inherited
 * adapter. Loading starts before the call and ends in stopLoadingInEnd. A token error sends the
 * user to LoginActivity.
 */
package com.solvivia.toclient.function.acquisition

import android.content.Context
import android.content.Intent
import com.solvivia.toclient.function.login.LoginActivity
import com.solvivia.toclient.function.order.OrderLogisticActivity
import com.solvivia.toclient.http.bean.ListExpressResponseData
import com.solvivia.toclient.http.response.CommonResponse
import com.solvivia.toclient.http.retrofit.BaseRequestCallBack

class AcquisitionExpressActivity : OrderLogisticActivity() {


    override fun requestExpressInfo() {
        // The parent's requestExpressInfo still runs before this request is sent.
        super.requestExpressInfo()
        showLoading()
        homePageApi.service.getAcquisitionExpress(orderCodeParam)
            .enqueue(object : BaseRequestCallBack<CommonResponse<ListExpressResponseData>>(TAG) {
                override fun dealWithSuccess(result: Any) {
                    if (result is CommonResponse<*>) {
                        // The cast throws ClassCastException if data is not
                        // ListExpressResponseData; only a CommonResponse result reaches this line.
                        // A null data field leaves the screen as it was.
                        val resonseData = result.data as ListExpressResponseData? ?: return
                        fillData(resonseData)

                        // The adapter's data is replaced in full, so the whole list is refreshed
                        // rather than single rows.
                        mAdapter.setmData(resonseData.expressDetailList)
                        mAdapter.notifyDataSetChanged()
                        hideEmpty()
                    }
                }

                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                override fun tokenWithError(message: String?) {
                    // The server message is ignored and a fixed text is shown. This activity is
                    // not finished, so it stays below the login screen.
                    toast("登录状态异常请重新登录")
                    startActivity(Intent(this@AcquisitionExpressActivity, LoginActivity::class.java))
                }
            })

    }


    companion object {

        /**
         * This tag matches the parent class name, so log output from this screen appears under the
         * parent's tag.
         */
        private const val TAG = "OrderLogisticActivity"

        fun JumpWithCode(mContext: Context, orderCodeParam: String?) {
            val intent = Intent(mContext, AcquisitionExpressActivity::class.java)
            // A null code is stored as it is under the "order_code" extra.
            intent.putExtra("order_code", orderCodeParam)
            mContext.startActivity(intent)
        }
    }

}
