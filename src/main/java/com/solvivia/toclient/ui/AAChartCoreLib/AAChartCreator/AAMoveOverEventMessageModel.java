package com.solvivia.toclient.ui.AAChartCoreLib.AAChartCreator;

/**
 * The message of a finger moving over a point, passed to
 * AAChartView.AAChartViewCallBack.chartViewMoveOverEventMessage. The screens read nothing from it,
 * and the stand-in page of AAChartView sends no such events, so it carries no fields.
 */
public class AAMoveOverEventMessageModel {
}
