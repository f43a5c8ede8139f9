package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.WashingFrameChartData;

/**
 * Response whose data is one WashingFrameChartData, holding the chart axes and series.
 */
public class WashingFrameChartReponse extends BaseResponse {
    private WashingFrameChartData data;

    public WashingFrameChartData getData() {
        return data;
    }
}
