// Stand-in for Android-PickerView's wheel view (com.contrarywind.interfaces.IPickerViewData):
// an option item that supplies its own text for a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
