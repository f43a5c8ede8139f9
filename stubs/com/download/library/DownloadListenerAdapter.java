// Stand-in for Downloader (com.download.library.DownloadListenerAdapter): the download listener whose
// callbacks callers override; all run on the main thread. onResult's return value is not used.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadingListener {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) throws IllegalAccessException {
    }

    /** throwable is null on success; path is the target file either way. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
