// Stand-in for Tencent IMSDK (com.tencent.imsdk.v2.V2TIMValueCallback): result of an IM call.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
