package com.solvivia.toclient.http.response;

/**
 * Response whose data is a primitive boolean, so a missing value reads as false.
 */
public class HasCollectResponse extends BaseResponse {
    /**
     * 是否关注店铺
     */
    private boolean data;

    public boolean isData() {
        return data;
    }
}
