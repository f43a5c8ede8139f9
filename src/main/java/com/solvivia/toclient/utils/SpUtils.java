package com.solvivia.toclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The text style of the category list, kept in the "sp_utils" preferences. Nothing writes these
 * values, so the defaults apply: bold dark text for the selected row, grey for the others.
 */
public class SpUtils {

    private final SharedPreferences sp;

    private SpUtils(Context context) {
        // Every instance reads the same "sp_utils" file, so a value stored there under these keys
        // changes the list style.
        sp = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(Context context) {
        // A new wrapper on each call; the platform caches the SharedPreferences object itself.
        return new SpUtils(context);
    }

    /**
     * 1 means the selected row is drawn bold.
     */
    public int getTextStyle() {
        return sp.getInt("text_style", 1);
    }

    /**
     * The ARGB colour of the selected row's text.
     */
    public int getTextSelect() {
        // Colours with alpha 0xFF are negative as Java ints, which getInt returns as they are.
        return sp.getInt("text_select", 0xFF333333);
    }

    /**
     * The ARGB colour of the other rows' text.
     */
    public int getTextUnSelect() {
        return sp.getInt("text_unselect", 0xFF999999);
    }
}
