package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListExpressResponseData;

import java.util.List;

/**
 * Response whose data is a list of ListExpressResponseData, available through the getter alone.
 */
public class ListExpressResponse extends BaseResponse {
    private List<ListExpressResponseData>data;

    public List<ListExpressResponseData> getData() {
        return data;
    }
}
