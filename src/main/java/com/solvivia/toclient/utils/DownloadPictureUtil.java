package com.solvivia.toclient.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Saves a picture (a local path or a URL) to the phone's gallery.
 */
public class DownloadPictureUtil {

    /**
     * Fetches the picture through Glide off the main thread, inserts it into the gallery and
     * toasts the outcome.
     */
    public static void downloadPicture(Context context, String url) {
        // The application context, because the thread and the toast can outlive the calling
        // activity.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                // submit().get() blocks, and Glide does not allow it on the main thread, hence the
                // worker thread.
                File file = Glide.with(appContext).asFile().load(url).submit().get();
                MediaStore.Images.Media.insertImage(appContext.getContentResolver(),
                        file.getAbsolutePath(), file.getName(), null);
                message = "保存成功";
            } catch (Exception e) {
                message = "保存失败";
            }
            // The lambda needs an effectively final copy.
            String text = message;
            // A Toast has to be shown on the main thread.
            main.post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
