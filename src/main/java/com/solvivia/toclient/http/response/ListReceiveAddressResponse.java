package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListReceiveAddressData;

import java.util.List;

/**
 * Response whose data is a list of ListReceiveAddressData; the list reference is returned as is by
 * the getter.
 */
public class ListReceiveAddressResponse extends BaseResponse {
    private List<ListReceiveAddressData> data;

    public List<ListReceiveAddressData> getData() {
        return data;
    }
}
