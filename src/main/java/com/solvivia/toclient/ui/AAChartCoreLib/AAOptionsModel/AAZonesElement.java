/*
 * Holds one chart zone's settings: a threshold value, line and fill colour, and dash style. Each
 * setter stores its argument and returns this, so setters can be chained.
 */
package com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel;

public class AAZonesElement {
    public Number value;
    public Object color;
    public Object fillColor;
    public String dashStyle;
    public AAZonesElement value(Number prop){
        value =prop; return this;
    }
    public AAZonesElement color(Object prop){
        color =prop; return this;
    }
    public AAZonesElement fillColor(Object prop){
        fillColor =prop; return this;
    }
    public AAZonesElement dashStyle(String prop){
        dashStyle =prop; return this;
    }

}
