/*
 * Holds one invoice record as an immutable value: the invoice amounts and tax totals, the invoice
 * code, number and nature alongside the earlier ones, the purchaser's contact and bank details,
 * the outbound and return courier details, status codes, and PDF and view links. It has no
 * behaviour of its own. As a data class, it gets value equality, hashCode, copy and toString from
 * its constructor properties.
 */
package com.solvivia.toclient.http.bean

/**
 * Fields typed Any keep whatever value is supplied without a fixed type, so callers must check or
 * cast them before use. Only the String? fields are declared able to hold null. Amounts such as
 * amountWithTax and financeAccount are stored as strings, not numbers.
 */
data class InvoiceDetailBean(
    val amount: Any,//开票金额
    val amountWithTax: String,//含税金额
    val collectionEndTime: Any,
    val collectionStartTime: Any,
    val count: Any,//count 占比
    val createTime: String,
    val createUserId: String,
    val invoiceDrewDate: String,
    val expressAddress: String?,//地址
    val expressCity: String?,//城市
    val returnExpressComName:String?,//回寄物流公司名称
    val returnExpressComCode:String?,//回寄物流公司简称
    val expressDate: String,//快递日期
    val financeAccount: String, //已收金额
    val expressDistrict: String?,//区县
    val rejectReasons: String,
    val returnExpressNo: String?,//运单号
    val expressState: String?,//快递状态
    val expressNo: String?,//快递单号
    val expressComCode: String?,
    val expressComName: String?,//快递公司名称
    val expressUserName: String?,
    val externalDocumentNo: String,
    val externalId: String,
    val headerType: String,
    val id: Int,
    val invoiceCode: String,//发票代码
    val invoiceNature: String,//发票性质
    val invoiceNo: String,//发票号码
    val invoiceSort: Int,
    val invoiceStatus: Int,//状态
    val invoiceType: Int,//发票类型
    val kitchenInvoiceStatus: Int,//大厨处理状态
    val labels: List<Any>,
    val leaseBillId: Any,
    val leaseBillLineId: Int,
    val leaseBillLineStatus: Any,
    val modifyTime: Any,
    val modifyUserId: Any,
    val oldInvoiceCode: String,//原发票代码
    val oldInvoiceNature: String,//原发票性质
    val oldRemark: String?,
    val oldInvoiceNo: String,//发票号码
    val overdueDays: Any,
    val pdfUrl: String?,//pdf
    val purchaserAddress: String?,//购买方地址
    val purchaserBankName: String?,//开户银行
    val purchaserBankAccount: String?,//开户账号
    val purchaserEmail: String?,//电子邮箱
    val purchaserName: String?,//名称
    val purchaserTel: String?,//电话
    val purchaserTaxNo: String?,//纳税人识别号
    val receiverName:String?,//联系人
    val problemDesc:String?,//问题
    val receiverPhone:String?,//收货人电话
    val deductFlag: String?,//普通开票、抵扣联开票
    val remark: String?,//普票抬头
    val storeName: String,
    val userStoreId: Int,
    val viewUrl: String
)
