// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener):
// receives the picked index of each option level when the picker is submitted.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
