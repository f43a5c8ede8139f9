// Stand-in for Downloader (com.download.library.Extra): the settings of one download request, handed
// to the listener's callbacks.
package com.download.library;

import java.io.File;

public class Extra {
    String url;
    File file;
    int retry;
    long connectTimeOut = 10_000, blockMaxTime = 600_000;
    boolean uniquePath = true;
}
