package com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator;

/**
 * One data series of a chart: its name and its values, one per category. Setters return this so
 * calls chain.
 */
public class AASeriesElement {
    public String name;
    /**
     * One value per category, in the same order as the categories.
     */
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
