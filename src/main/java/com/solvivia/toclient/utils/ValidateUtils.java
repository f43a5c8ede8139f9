package com.solvivia.toclient.utils;

import java.util.List;

public class ValidateUtils {

    /**
     * True for null or an empty list.
     */
    public static boolean isListEmpty(List<?> list) {
        // The null check comes first, so isEmpty is never called on null.
        return list == null || list.isEmpty();
    }

    /**
     * True for null or an empty array.
     */
    public static boolean isArrayEmpty(Object[] array) {
        // Takes object arrays only; int[] and other primitive arrays do not fit this parameter.
        return array == null || array.length == 0;
    }
}
