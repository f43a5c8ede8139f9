/*
 * Data for a chart with x-axis labels, time labels and one float y series, exposed through getters
 * only.
 */
package com.solvivia.toclient.http.bean;

import java.util.List;

public class WashingFrameChartData {
    private List<String> xaxis;

    private List<String> timeList;

    private List<Float> yaxis;

    public List<String> getXaxis() {
        return xaxis;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public List<Float> getYaxis() {
        return yaxis;
    }
}
