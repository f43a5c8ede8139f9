package com.solvivia.toclient.function.bill

import android.app.Activity
import android.content.Intent

/**
 * The id is passed under the "billId" extra. BillDetailActivity must read it with that same key.
 */
fun jump2BillDetail(mContext: Activity, id: Int) {
	val intent = Intent(mContext, BillDetailActivity::class.java).apply {
		putExtra("billId", id)
	}
	mContext.startActivity(intent)
}
