package com.solvivia.toclient.http.bean

/**
 * 维修列表信息
 */
data class ListRepairInfo(
    /**
     * 地址
     */
    val addressName: String,
    /**
     * 市
     */
    val cityName: String,
    /**
     * 数量
     */
    val count: Int,
    /**
     * 派发类型描述
     */
    val disPatchTypeStr: String,
    /**
     * 派发类型
     */
    val dispatchType: String,
    /**
     * 区
     */
    val districtName: String,
    /**
     * 故障类型
     */
    val faultType: Any,
    /**
     * 故障类型
     */
    val faultTypeStr: List<String>,
    /**
     * 工单最高价
     */
    val highestAmount: Any,
    /**
     * 维修ID
     */
    val id: Int,
    /**
     * 经纬度中的纬度
     */
    val latitude: Double,
    /**
     * 剩余时间
     */
    val leftTime: Int,
    /**
     * 经纬度中的经度
     */
    val longitude: Double,
    /**
     * 省
     */
    val provinceName: String,
    /**
     * 维修编号
     */
    val repairCode: Any,
    /**
     * 报修入口
     */
    val reportFrom: Int,
    /**
     * 报修时间
     */
    val reportTime: String,
    /**
     * 工单状态
     */
    val status: Int,
    val finishTime: String?,
    val storeName: String
)
