package com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel;

/**
 * Text style of a chart label or tooltip; setters return this so calls chain, and unset fields
 * stay null.
 */
public class AAStyle {
    public String color;
    /**
     * Float, not float, so a style without a size leaves fontSize out of the JSON instead of
     * writing 0.
     */
    public Float fontSize;

    public static AAStyle style(String color, Float fontSize) {
        return new AAStyle().color(color).fontSize(fontSize);
    }

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }

    public AAStyle fontSize(Float prop) {
        fontSize = prop;
        return this;
    }
}
