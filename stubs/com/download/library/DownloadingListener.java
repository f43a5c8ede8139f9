// Stand-in for Downloader (com.download.library.DownloadingListener): progress of a running download,
// reported on the main thread.
package com.download.library;

import java.lang.annotation.Documented;

public interface DownloadingListener {
    /** Marks callbacks that run on the main thread. */
    @Documented
    @interface MainThread {
    }

    @MainThread
    void onProgress(String url, long downloaded, long length, long usedTime) throws IllegalAccessException;
}
