/*
 * Data for a temperature chart: label lists for the x axis and times, two float series for the
 * inner drum and rince readings, and their averages as strings. Only getters exist, and the
 * averages are text that callers must parse.
 */
package com.solvivia.toclient.http.bean;

import java.util.List;

public class TemperatureChartData {
    private List<String> xaxis;

    private List<String> timeList;

    /**
     * 洗衣机内筒温度
     */
    private List<Float> mainTempList;

    /**
     * Rince-side series, paired with rinceAvg just as mainTempList is paired with mainAvg.
     */
    private List<Float> rinceTempList;

    /**
     * 洗衣平均温度
     */
    private String rinceAvg;
    /**
     * 内筒洗衣平均温度
     */
    private String mainAvg;

    public List<String> getXaxis() {
        return xaxis;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public List<Float> getMainTempList() {
        return mainTempList;
    }

    public List<Float> getRinceTempList() {
        return rinceTempList;
    }

    public String getRinceAvg() {
        return rinceAvg;
    }

    public String getMainAvg() {
        return mainAvg;
    }
}
