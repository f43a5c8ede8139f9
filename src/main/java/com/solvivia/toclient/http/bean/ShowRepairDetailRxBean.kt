/*
 * Holds, as read-only values, the detail of one repair order: location and contacts, door and
 * append costs, countdowns, refund, deduction and audit data, the process list and many report
 * fields typed as Any. It has no logic of its own; its only behavior is what Kotlin generates for
 * a data class.
 */
package com.solvivia.toclient.http.bean

/**
 * The generated equals, hashCode, toString, copy and componentN functions use every constructor
 * property, so two instances are equal only when all fields match. Every property is declared
 * non-null, Any included, so Kotlin callers cannot pass null. Money values mix types: doorCost and
 * firstPayCost are Double, while orderPrice, refundAmount and deductionAmount are String.
 */
data class ShowRepairDetailRxBean(
    val addressName: String,
    val appendCosts: List<AppendCost>,
    val cancelReason: String,
    val cityName: String,
    val coVerificationCode: String,
    val count: Any,
    val disPatchTypeStr: String,
    val dispatchType: String,
    val districtName: String,
    val doorCost: Double,
    val doorTime: String,
    val equipmentNo: Any,
    val equmentName: Any,
    val faultDesc: String,
    val faultImg: String,
    val faultType: Any,
    val faultTypeStr: List<Any>,
    val faultVideo: String,
    val finishTime: String,
    val firstPayCost: Double,
    val firstReceiptTime: Any,
    val highestAmount: Any,
    val id: Int,
    val isOffline: Boolean,
    val isOver: Boolean,
    val isTransfer: Boolean,
    val latitude: Double,
    val leftTime: Int,
    val linkMan: String,
    val linkPhone: String,
    val longitude: Double,
    val orderPrice: String,
    val orderReceivingCountdown: Int,
    val paymentCountdown: Int,
    val processList: List<Process>,
    val provinceName: String,
    val receiptTime: String,
    val deductionTimeStr: String,//扣款时间
    val deductionAmount: String,//已扣款金额
    val receiptUserAccount: String,//接单帐号
    val receiptUserDefaultImg: String,//服务机构头像
    val receiptUserId: String,
    val receiptUserName: String,//服务机构名称
    val refundFailReason: String,//退款失败原因
    val refundReason: String,//退款原因
    val refundStatus: Int,//维修订单退款状态
    val refundAmount: String,//退款金额
    val appendCostSum: String,//追加费用
    val isFullRefund: Boolean, //是否全额退款
    val auditType: String, //审核类型
    val auditOpinion: String, //审核意见
    val auditResult: String, //审核结果
    val repairCode: String,
    val reportDismantle: Any,
    val reportFault: Any,
    val reportFrom: Any,
    val reportInspection: Any,
    val reportInstall: Any,
    val reportMedicine: Any,
    val reportPower: Any,
    val reportProspecting: Any,
    val reportTime: String,
    val reportTrain: Any,
    val status: Int,
    val storeName: Any,
    val freeRefundTime: String, //免费护航退款有效期


    val deductionsRate: String,//维修质保金扣款比例
    val reportSubmitTime: String,

)
