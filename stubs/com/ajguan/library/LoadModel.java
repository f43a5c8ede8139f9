// Stand-in for EasyRefreshLayout (com.ajguan.library.LoadModel): how the layout loads more at the
// list's end. Only NONE (the layout itself never loads more) is used.
package com.ajguan.library;

public enum LoadModel {
    /**
     * The library also has COMMON_MODEL and ADVANCE_MODEL, which this enum lacks.
     */
    NONE
}
