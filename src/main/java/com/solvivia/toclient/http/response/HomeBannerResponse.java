package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.HomeBannerData;

import java.util.List;

/**
 * Response whose data is a list of HomeBannerData, reached only through the getter.
 */
public class HomeBannerResponse extends BaseResponse {
    private  List<HomeBannerData>data;

    public  List<HomeBannerData> getData() {
        return data;
    }
}
