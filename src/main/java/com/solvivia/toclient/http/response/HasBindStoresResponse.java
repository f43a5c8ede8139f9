package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.HasBindStoresData;

/**
 * Response carrying a HasBindStoresData; the field is package-private, unlike most of these
 * responses.
 */
public class HasBindStoresResponse extends BaseResponse {
    HasBindStoresData data;

    public HasBindStoresData getData() {
        return data;
    }
}
