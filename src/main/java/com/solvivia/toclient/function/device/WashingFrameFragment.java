/*
 * Turns the device chart fragment into the washing-basket view: it always reports showWhich "2",
 * so both the request and the labels use the washing branch, sets its title and uses "框" as the
 * tooltip suffix.
 */
package com.solvivia.toclient.function.device;

public class WashingFrameFragment extends UnCoverFragment {
    protected String[] colorValues = new String[]{
            "#0A84FF",
            //以上是数据主题颜色色值,可根据自己项目需求自定义
    };


    @Override
    protected void initControls() {
        super.initControls();
        tipTitle.setText("洗涤筐数");
    }

    @Override
    protected String[] getColorValues(){
        return colorValues;
    }
    @Override
    public String getCount() {
        return "框";
    }

    @Override
    public String getShowWhich(){
        return "2";
    }
}
