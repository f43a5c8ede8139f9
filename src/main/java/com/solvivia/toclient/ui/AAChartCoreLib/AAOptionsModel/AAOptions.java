package com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel;

import java.util.Map;

/**
 * The full options of one chart, as AAChartModel.aa_toAAOptions builds them and AAChartView
 * hands them on as JSON (Gson; null fields are left out). The blocks other than the tooltip and
 * the series are plain maps keyed by the options' names (type, text, categories, ...).
 */
public class AAOptions {
    public Map<String, Object> chart;
    public Map<String, Object> title;
    public Map<String, Object> subtitle;
    public Object[] colors;
    public Map<String, Object> xAxis;
    public Map<String, Object> yAxis;
    /**
     * Setting the tooltip to null leaves the whole block out of the JSON.
     */
    public AATooltip tooltip;
    public Map<String, Object> plotOptions;
    public Map<String, Object> legend;
    public Object[] series;
    /**
     * Boxed so that null, not false, is the unset state, and Gson leaves it out.
     */
    public Boolean touchEventEnabled;

    /** Replaces the tooltip the model produced. */
    public AAOptions tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }
}
