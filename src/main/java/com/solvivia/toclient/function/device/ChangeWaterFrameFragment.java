/*
 * Sets up the inherited UnCoverFragment chart frame for water-change counts: tip title, one blue
 * series colour, unit "次", and "3" from getShowWhich.
 */
package com.solvivia.toclient.function.device;

/**
 * 换水次数图表框
 */
public class ChangeWaterFrameFragment extends UnCoverFragment {

    protected String[] colorValues = {"#0A84FF"};

    @Override
    protected void initControls() {
        super.initControls();
        tipTitle.setText("换水次数");
    }

    @Override
    protected String[] getColorValues() {
        return colorValues;
    }

    @Override
    public String getCount() {
        return "次";
    }

    @Override
    public String getShowWhich() {
        return "3";
    }

}
