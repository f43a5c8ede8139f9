/*
 * Callback that reports which item position was clicked.
 */
package com.solvivia.toclient.contract;

public interface BaseItemClickListener {
    void onClick(int position);
}
