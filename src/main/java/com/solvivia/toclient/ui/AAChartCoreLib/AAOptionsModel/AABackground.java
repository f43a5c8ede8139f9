package com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel;

/**
 * Options for a chart background; every setter stores its value and returns this, so calls can be
 * chained, and a field left null is simply not set.
 */
public class AABackground {

    /*
     * The background color the chart is rendered on.
     */
    public Object backgroundColor;

    /*
     * The color of the border around the outermost area of the chart.
     */
    public String borderColor;

    /*
     * The pixel width of the border around the chart.
     */
    public Float borderWidth;

    /*
     * A custom class for the background color rectangle.
     */
    public String className;

    /*
     * The inner radius of background icon
     */
    public Float innerRadius;

    /*
     * The outer radius of background icon
     */
    public Float outerRadius;

    /*
     * The shape of the background, either "circle", "rect" or an SVG path.
     */
    public String shape;

    /**
     * Takes Object rather than String so a plain color string or a structured color value can both
     * be stored.
     */
    public AABackground backgroundColor(Object prop){
        backgroundColor = prop;
        return this;
    }

    public AABackground borderColor(String prop){
        borderColor = prop;
        return this;
    }

    public AABackground borderWidth(Float prop){
        borderWidth = prop;
        return this;
    }

    public AABackground className(String prop){
        className = prop;
        return this;
    }

    public AABackground innerRadius(Float prop){
        innerRadius = prop;
        return this;
    }

    public AABackground outerRadius(Float prop){
        outerRadius = prop;
        return this;
    }

    public AABackground shape(String prop){
        shape = prop;
        return this;
    }
}
