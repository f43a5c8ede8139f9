package com.solvivia.toclient.utils;

import android.content.Context;

import com.solvivia.toclient.contract.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file to a local path. The listener is called on OkHttp's background thread.
 */
public class DownLoadUtil {

    /**
     * One shared client, so every download uses the same connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The one file every contract PDF download writes to.
     */
    public static File getPdfOutPutFile(Context context) {
        return new File(context.getFilesDir(), "download.pdf");
    }

    /**
     * The one file every video download writes to.
     */
    public static File getMp4OutPutFile(Context context) {
        return new File(context.getFilesDir(), "download.mp4");
    }

    /**
     * Calls onStart once the response arrives, onProgress with the percentage written (when the
     * length is known), then onFinish with path, or onFail with the reason.
     */
    public static void download(String url, String path, DownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message can be null; String.valueOf passes "null" as text instead.
                listener.onFail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // onStart comes before the status check, so a listener can get onStart and then
                // onFail.
                listener.onStart();
                if (!response.isSuccessful()) {
                    listener.onFail("HTTP " + response.code());
                    // Closing the response frees the connection. On the success path the body
                    // stream is closed by try-with-resources.
                    response.close();
                    return;
                }
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length, hence the total > 0 check
                // below.
                long total = body.contentLength();
                // FileOutputStream truncates an existing file at path.
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        if (total > 0) {
                            // The product is a long, so it does not overflow for large files; e.g.
                            // 4096 of 8192 bytes gives 50.
                            listener.onProgress((int) (written * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    // A partly written file is left at path.
                    listener.onFail(String.valueOf(e.getMessage()));
                    return;
                }
                listener.onFinish(path);
            }
        });
    }
}
