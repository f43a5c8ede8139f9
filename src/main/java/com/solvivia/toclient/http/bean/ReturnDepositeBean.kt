package com.solvivia.toclient.http.bean

/**
 * One step of the deposit-return timeline: its title, the expected time and a tip. light marks a
 * step already reached.
 */
class ReturnDepositeBean(val title: String, val time: String, val tip: String) {
    /**
     * Java callers read it as isLight() instead of getLight().
     */
    @get:JvmName("isLight")
    var light: Boolean = false
}
