package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListUserStoreData;

/**
 * Response carrying one ListUserStoreData object, not a list, as its data.
 */
public class ListUserStoreResponse extends BaseResponse {
    private ListUserStoreData data;

    public ListUserStoreData getData() {
        return data;
    }
}
