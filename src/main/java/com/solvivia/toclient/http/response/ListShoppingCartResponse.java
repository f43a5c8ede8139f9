package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListShoppingCartData;

import java.util.List;

/**
 * Response whose data is a list of ListShoppingCartData, returned as is by the getter.
 */
public class ListShoppingCartResponse extends BaseResponse {
    private List<ListShoppingCartData> data;

    public List<ListShoppingCartData> getData() {
        return data;
    }
}
