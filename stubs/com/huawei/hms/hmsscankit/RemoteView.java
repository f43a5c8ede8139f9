// Stand-in for Huawei Scan Kit (com.huawei.hms.hmsscankit.RemoteView): the camera scanner view. There
// is no camera here: the view is empty, the lifecycle calls have nothing to run, and the torch is only
// a flag. Addition for tests (not in the kit): deliverResult hands scanned codes to the result
// callback, as a camera scan would.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;
    private boolean light;

    private RemoteView(Context context) {
        super(context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * Never called back here; the kit calls it as the light changes.
     */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void switchLight() {
        light = !light;
    }

    public boolean getLightStatus() {
        return light;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Test hook (stand-in only): reports the given codes as a camera scan result. */
    public void deliverResult(HmsScan... result) {
        if (resultCallback != null) resultCallback.onResult(result);
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Ignored here; the kit scans only inside this box.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
