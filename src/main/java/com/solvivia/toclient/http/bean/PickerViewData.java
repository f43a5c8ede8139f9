package com.solvivia.toclient.http.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One text entry of a picker wheel, e.g. "10分".
 */
public class PickerViewData implements IPickerViewData {

    private final String content;

    public PickerViewData(String content) {
        this.content = content;
    }

    @Override
    public String getPickerViewText() {
        // The wheel shows content exactly as given, unit included.
        return content;
    }
}
