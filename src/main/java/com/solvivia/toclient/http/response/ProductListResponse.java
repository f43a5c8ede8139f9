package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ProductListData;

import java.util.List;

/**
 * Response whose data is a list of ProductListData; each entry has the same shape as a product
 * detail.
 */
public class ProductListResponse extends BaseResponse {
    private List<ProductListData> data;

    public List<ProductListData> getData() {
        return data;
    }
}
