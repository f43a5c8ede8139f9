package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListOrderListData;

/**
 * Response carrying one ListOrderListData object in a package-private field.
 */
public class ListOrderListResponse extends BaseResponse {
    ListOrderListData data;

    public ListOrderListData getData() {
        return data;
    }
}
