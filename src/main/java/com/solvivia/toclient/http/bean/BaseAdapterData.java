package com.solvivia.toclient.http.bean;

/**
 * The common type of the rows a ui.viewholder.BaseViewHolder fills.
 */
public class BaseAdapterData {
}
