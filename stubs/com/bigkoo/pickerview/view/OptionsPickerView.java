// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked
// option wheels; a level-1 pick refills level 2 from options2Items.get(i1), and so on. Items that
// implement IPickerViewData show getPickerViewText(), others their toString().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Wheels are platform NumberPicker widgets rather than the library's own WheelView, so their look,
 * scrolling and item layout follow NumberPicker.
 */
public class OptionsPickerView extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refill2());
        wheel2.setOnValueChangedListener((p, o, n) -> refill3());
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1);
        refill2();
    }

    private void refill2() {
        int i1 = wheel1.getValue();
        fill(wheel2, items2 == null || i1 >= items2.size() ? null : items2.get(i1));
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        refill3();
    }

    private void refill3() {
        int i1 = wheel1.getValue(), i2 = wheel2.getValue();
        List<?> level = null;
        if (items3 != null && i1 < items3.size() && i2 < items3.get(i1).size()) level = items3.get(i1).get(i2);
        fill(wheel3, level);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
