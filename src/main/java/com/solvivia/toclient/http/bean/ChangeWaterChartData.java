/*
 * Read-only holder for water-change chart data: three ServenData sections (servenData, monthData,
 * currentData), each pairing a WashingFrameChartData list with one ChartData. Only getters exist,
 * so every value has to be set into the private fields from outside this class.
 */
package com.solvivia.toclient.http.bean;

/**
 * 功能: 换水图表
 */
public class ChangeWaterChartData {
    private ServenData servenData;
    private ServenData monthData;
    private ServenData currentData;


    public ServenData getServenData() {
        return servenData;
    }

    public ServenData getMonthData() {
        return monthData;
    }

    public ServenData getCurrentData() {
        return currentData;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ChangeWaterChartData.
     */
    public class ServenData {
        private WashingFrameChartData listData;
        private ChartData chartData;

        public ChartData getChartData() {
            return chartData;
        }

        public WashingFrameChartData getListData() {
            return listData;
        }
    }

    /**
     * Also a non-static inner class; it holds one chart's axis values and its changed, unchanged
     * and water-change counts.
     */
    public class ChartData {
        private String timelist;//x周
        private int yaxis;//y高度
        private String xaxis;//月与日
        private int unChangeDayNum;//未更换天数
        private int changeDayNum;//更换天数
        private int changeWaterNum;//换水数量

        public String getTimelist() {
            return timelist;
        }

        public int getYaxis() {
            return yaxis;
        }

        public String getXaxis() {
            return xaxis;
        }

        public int getUnChangeDayNum() {
            return unChangeDayNum;
        }

        public int getChangeDayNum() {
            return changeDayNum;
        }

        public int getChangeWaterNum() {
            return changeWaterNum;
        }
    }

}
