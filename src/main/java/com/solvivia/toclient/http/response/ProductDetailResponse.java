package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ProductListData;

/**
 * Response carrying a single ProductListData, the same type that ProductListResponse returns as a
 * list.
 */
public class ProductDetailResponse extends BaseResponse {
   private ProductListData data;

    public ProductListData getData() {
        return data;
    }
}
