package com.solvivia.toclient.http.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A day on the first wheel of the appointment-time picker: "今天", "明天" or "后天".
 */
public class TimeBean implements IPickerViewData {

    private final String day;

    public TimeBean(String day) {
        this.day = day;
    }

    @Override
    public String getPickerViewText() {
        // The day text is shown on the wheel unchanged.
        return day;
    }
}
