// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan.HmsScan): one decoded code and its text.
package com.huawei.hms.ml.scan;

public class HmsScan {
    /** Scan format value meaning every supported code type. */
    public static final int ALL_SCAN_TYPE = 0;
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
