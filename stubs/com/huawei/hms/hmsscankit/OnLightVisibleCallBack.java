// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.OnLightVisibleCallBack): told when the
// torch button should show (dark surroundings) or hide.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
