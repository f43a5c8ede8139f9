// Stand-in for Downloader (com.download.library.DownloadException): why a download failed (HTTP
// status, or -1 for a connection / file error) and its message.
package com.download.library;

public class DownloadException extends Exception {
    private final int code;
    private final String msg;

    public DownloadException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
