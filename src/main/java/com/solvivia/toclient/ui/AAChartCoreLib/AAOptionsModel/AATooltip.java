package com.solvivia.toclient.ui.AAChartCoreLib.AAOptionsModel;

/**
 * The tooltip shown over a touched point. formatter is the JavaScript function text the screens
 * build; valueSuffix is filled by AAChartModel.aa_toAAOptions from the model's
 * tooltipValueSuffix. Setters return this so calls chain.
 */
public class AATooltip {
    /**
     * Boxed so an unset flag stays out of the JSON instead of reading false.
     */
    public Boolean useHTML;
    public String formatter;
    public Object backgroundColor;
    public String borderColor;
    public AAStyle style;
    /**
     * valueSuffix has no chaining setter; it is filled only by direct assignment.
     */
    public String valueSuffix;

    public AATooltip useHTML(Boolean prop) {
        useHTML = prop;
        return this;
    }

    public AATooltip formatter(String prop) {
        formatter = prop;
        return this;
    }

    public AATooltip backgroundColor(Object prop) {
        backgroundColor = prop;
        return this;
    }

    public AATooltip borderColor(String prop) {
        borderColor = prop;
        return this;
    }

    public AATooltip style(AAStyle prop) {
        style = prop;
        return this;
    }
}
