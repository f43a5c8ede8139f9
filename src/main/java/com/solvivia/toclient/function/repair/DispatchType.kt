package com.solvivia.toclient.function.repair

/**
 * Work-order types; content is the code the backend sends as dispatchType.
 */
enum class DispatchType(val content: String) {
    D01("D01"),//维修单
    D02("D02"),//巡检单
    D03("D03"),//现场勘查
    D04("D04"),//客户培训
    D05("D05"),//电源布线
    D06("D06"),//装机移机
    D07("D07"),//拆机
    D08("D08"),//药水包月
    /**
     * D10 has no label, but like the rest its content matches its name.
     */
    D10("D10")
}
