/*
 * Pairs a state string with a name; as a plain class, instances compare by reference.
 */
package com.solvivia.toclient.http.response

class OrderChannelBean(
    val state: String,
    val name: String
)
