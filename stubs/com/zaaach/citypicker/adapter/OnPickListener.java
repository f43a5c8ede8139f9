// Stand-in for CityPicker (com.zaaach.citypicker.adapter.OnPickListener): picker events.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** A city was picked; position is its row in the picker list. */
    void onPick(int position, City data);

    /** The user asked for the current location; answer with CityPicker.locateComplete. */
    void onLocate();

    void onCancel();
}
