// Stand-in for Downloader (com.download.library.ResourceRequest): one download. enqueue fetches the
// URL over HttpURLConnection on a background thread into the app's download folder (retrying as set)
// and reports start, progress and result on the main thread. Indicator, quick-progress and auto-open
// settings are accepted and not acted on (no notification, no opening of the file).
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceRequest {
    private final Context context;
    private final Extra extra = new Extra();
    private final Handler main = new Handler(Looper.getMainLooper());

    ResourceRequest(Context context, String url) {
        this.context = context;
        extra.url = url;
    }

    public ResourceRequest setRetry(int retry) { extra.retry = retry; return this; }
    public ResourceRequest setConnectTimeOut(long millis) { extra.connectTimeOut = millis; return this; }
    public ResourceRequest setBlockMaxTime(long millis) { extra.blockMaxTime = millis; return this; }
    public ResourceRequest setUniquePath(boolean uniquePath) { extra.uniquePath = uniquePath; return this; }
    public ResourceRequest setEnableIndicator(boolean enable) { return this; }
    public ResourceRequest quickProgress() { return this; }
    public ResourceRequest autoOpenIgnoreMD5() { return this; }

    public void enqueue(DownloadListenerAdapter listener) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        String name = Uri.parse(extra.url).getLastPathSegment();
        if (name == null || name.isEmpty()) name = "download";
        if (extra.uniquePath) name = Integer.toHexString(extra.url.hashCode()) + "_" + name;
        extra.file = new File(dir, name);
        new Thread(() -> {
            Throwable error = null;
            for (int attempt = 0; attempt <= extra.retry; attempt++) {
                try {
                    fetch(listener);
                    error = null;
                    break;
                } catch (DownloadException e) {
                    error = e;
                } catch (Exception e) {
                    error = new DownloadException(-1, String.valueOf(e.getMessage()));
                }
            }
            Throwable result = error;
            main.post(() -> listener.onResult(result, Uri.fromFile(extra.file), extra.url, extra));
        }, "download").start();
    }

    private void fetch(DownloadListenerAdapter listener) throws Exception {
        long begin = SystemClock.elapsedRealtime();
        HttpURLConnection c = (HttpURLConnection) new URL(extra.url).openConnection();
        c.setConnectTimeout((int) extra.connectTimeOut);
        c.setReadTimeout((int) extra.blockMaxTime);
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) throw new DownloadException(code, "HTTP " + code);
            long length = c.getContentLengthLong();
            String disposition = c.getHeaderField("Content-Disposition"), mime = c.getContentType();
            main.post(() -> listener.onStart(extra.url, System.getProperty("http.agent"), disposition, mime, length, extra));
            extra.file.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(extra.file)) {
                byte[] buf = new byte[8192];
                long done = 0, last = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - last >= 200) {
                        last = now;
                        postProgress(listener, done, length, now - begin);
                    }
                }
                postProgress(listener, done, length, SystemClock.elapsedRealtime() - begin);
            }
        } finally {
            c.disconnect();
        }
    }

    private void postProgress(DownloadListenerAdapter listener, long done, long length, long used) {
        main.post(() -> {
            try {
                listener.onProgress(extra.url, done, length, used);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }
}
