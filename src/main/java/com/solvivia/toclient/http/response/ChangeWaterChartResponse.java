/*
 * Response whose data field is a ChangeWaterChartData; the code and message come from
 * BaseResponse.
 */
package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ChangeWaterChartData;

public class ChangeWaterChartResponse extends BaseResponse {
    private ChangeWaterChartData data;

    public ChangeWaterChartData getData() {
        return data;
    }
}
