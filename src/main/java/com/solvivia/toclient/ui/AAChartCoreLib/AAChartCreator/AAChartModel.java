/*
 * Collects a chart's settings through chaining setters and maps them, in one pass, onto the nested
 * option blocks of AAOptions. The public fields are the state; aa_toAAOptions reads them and
 * builds fresh maps on each call, so a model can be changed and converted again. Nothing is
 * checked or converted when a setter runs, so setter order is free; null means unset and is copied
 * through as null.
 */
package com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator;

import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AAStyle;
import com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel.AATooltip;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the equipment chart screens set on a chart (type, titles, colours, categories, axes,
 * markers, series...), turned into the chart's options by aa_toAAOptions. Every setter stores its
 * value and returns this, so calls chain; a later call replaces an earlier one. Sizes take Number
 * because the screens pass both ints and floats.
 */
public class AAChartModel {
    public String chartType;
    public String title;
    public String subtitle;
    public AAStyle subtitleStyle;
    public String subtitleAlign;
    /**
     * Typed Object, so any value is accepted; it is put into chart.backgroundColor unchanged.
     */
    public Object backgroundColor;
    public Object[] colorsTheme;
    public String[] categories;
    public Boolean dataLabelsEnabled;
    public String yAxisTitle;
    public Number yAxisGridLineWidth;
    public Number yAxisLineWidth;
    public Number xAxisGridLineWidth;
    public Boolean yAxisLabelsEnabled;
    public Boolean yAxisVisible;
    public Boolean xAxisVisible;
    public Number yAxisMin;
    public Boolean touchEventEnabled;
    public Number markerRadius;
    public String markerSymbol;
    public String markerSymbolStyle;
    public Boolean legendEnabled;
    public String animationType;
    public String tooltipValueSuffix;
    /**
     * Put into AAOptions.series by reference, not copied, so editing this array after conversion
     * changes the options too.
     */
    public AASeriesElement[] series;

    public AAChartModel chartType(String prop) { chartType = prop; return this; }
    public AAChartModel title(String prop) { title = prop; return this; }
    public AAChartModel subtitle(String prop) { subtitle = prop; return this; }
    public AAChartModel subtitleStyle(AAStyle prop) { subtitleStyle = prop; return this; }
    public AAChartModel subtitleAlign(String prop) { subtitleAlign = prop; return this; }
    public AAChartModel backgroundColor(Object prop) { backgroundColor = prop; return this; }
    public AAChartModel colorsTheme(Object[] prop) { colorsTheme = prop; return this; }
    public AAChartModel categories(String[] prop) { categories = prop; return this; }
    public AAChartModel dataLabelsEnabled(Boolean prop) { dataLabelsEnabled = prop; return this; }
    public AAChartModel yAxisTitle(String prop) { yAxisTitle = prop; return this; }
    public AAChartModel yAxisGridLineWidth(Number prop) { yAxisGridLineWidth = prop; return this; }
    public AAChartModel yAxisLineWidth(Number prop) { yAxisLineWidth = prop; return this; }
    public AAChartModel xAxisGridLineWidth(Number prop) { xAxisGridLineWidth = prop; return this; }
    public AAChartModel yAxisLabelsEnabled(Boolean prop) { yAxisLabelsEnabled = prop; return this; }
    public AAChartModel yAxisVisible(Boolean prop) { yAxisVisible = prop; return this; }
    public AAChartModel xAxisVisible(Boolean prop) { xAxisVisible = prop; return this; }
    public AAChartModel yAxisMin(Number prop) { yAxisMin = prop; return this; }
    public AAChartModel touchEventEnabled(Boolean prop) { touchEventEnabled = prop; return this; }
    public AAChartModel markerRadius(Number prop) { markerRadius = prop; return this; }
    public AAChartModel markerSymbol(String prop) { markerSymbol = prop; return this; }
    public AAChartModel markerSymbolStyle(String prop) { markerSymbolStyle = prop; return this; }
    public AAChartModel legendEnabled(Boolean prop) { legendEnabled = prop; return this; }
    public AAChartModel animationType(String prop) { animationType = prop; return this; }
    public AAChartModel tooltipValueSuffix(String prop) { tooltipValueSuffix = prop; return this; }
    public AAChartModel series(AASeriesElement[] prop) { series = prop; return this; }

    /**
     * The options for this model. The tooltip it makes only carries the value suffix; screens
     * that want their own replace it with AAOptions.tooltip afterwards.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();

        // Every block is a LinkedHashMap, so its keys keep the insertion order below when turned
        // into JSON.
        options.chart = new LinkedHashMap<>();
        options.chart.put("type", chartType);
        options.chart.put("backgroundColor", backgroundColor);

        options.title = new LinkedHashMap<>();
        options.title.put("text", title);

        options.subtitle = new LinkedHashMap<>();
        options.subtitle.put("text", subtitle);
        options.subtitle.put("align", subtitleAlign);
        options.subtitle.put("style", subtitleStyle);

        // colors takes the theme array as it is, also by reference.
        options.colors = colorsTheme;

        // Visibility, categories and grid width share one xAxis map; each AASeriesElement's data
        // gives one value per entry of categories.
        options.xAxis = new LinkedHashMap<>();
        options.xAxis.put("visible", xAxisVisible);
        options.xAxis.put("categories", categories);
        options.xAxis.put("gridLineWidth", xAxisGridLineWidth);

        options.yAxis = new LinkedHashMap<>();
        options.yAxis.put("visible", yAxisVisible);
        // Title and labels are nested one-key maps made even when the value is null, e.g.
        // yAxisLabelsEnabled(false) gives labels {"enabled": false}.
        options.yAxis.put("title", text(yAxisTitle));
        options.yAxis.put("labels", enabled(yAxisLabelsEnabled));
        options.yAxis.put("gridLineWidth", yAxisGridLineWidth);
        options.yAxis.put("lineWidth", yAxisLineWidth);
        options.yAxis.put("min", yAxisMin);

        // A new tooltip per call holding only valueSuffix; a screen that calls AAOptions.tooltip
        // afterwards discards it, suffix included.
        AATooltip tooltip = new AATooltip();
        tooltip.valueSuffix = tooltipValueSuffix;
        options.tooltip = tooltip;

        // Marker settings go under plotOptions.series.marker, next to dataLabels and animation,
        // not on the series elements.
        Map<String, Object> marker = new LinkedHashMap<>();
        marker.put("radius", markerRadius);
        marker.put("symbol", markerSymbol);
        marker.put("symbolStyle", markerSymbolStyle);
        Map<String, Object> seriesOptions = new LinkedHashMap<>();
        seriesOptions.put("dataLabels", enabled(dataLabelsEnabled));
        seriesOptions.put("marker", marker);
        // An unset animationType leaves animation null instead of building {"easing": null}; e.g.
        // animationType("bounce") gives animation {"easing": "bounce"}.
        seriesOptions.put("animation", animationType == null ? null : easing(animationType));
        options.plotOptions = new LinkedHashMap<>();
        options.plotOptions.put("series", seriesOptions);

        // legend is the enabled map itself, not nested, e.g. legendEnabled(false) gives legend
        // {"enabled": false}.
        options.legend = enabled(legendEnabled);
        options.series = series;
        // touchEventEnabled is copied to the top level of the options, not into the chart block.
        options.touchEventEnabled = touchEventEnabled;
        return options;
    }

    /**
     * Wraps the yAxis title as {"text": ...}; a null title still yields the map.
     */
    private static Map<String, Object> text(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("text", text);
        return map;
    }

    /**
     * Shared by dataLabels, yAxis labels and legend; each call returns a new map, so no two blocks
     * share one.
     */
    private static Map<String, Object> enabled(Boolean enabled) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("enabled", enabled);
        return map;
    }

    private static Map<String, Object> easing(String easing) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("easing", easing);
        return map;
    }
}
