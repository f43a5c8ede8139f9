package com.solvivia.toclient.utils;

import android.net.Uri;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.solvivia.toclient.common.Constant;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Uploads files and bytes to the object store. The screens set token and prefix from the
 * upload-token request before any upload; the public URL of an upload is prefix + key.
 * The upload host is the backend's host and port (Constant.BASE_URL), reached over plain http.
 */
public class QiNiuUtils {

    /**
     * Passed when each upload starts, so a token set later applies only to uploads started after
     * it.
     */
    public static String token;
    /**
     * Read in each completion callback, so the URL uses the prefix current when the upload
     * finishes.
     */
    public static String prefix;

    /**
     * Built on first use and then shared; only the synchronized accessor below touches it.
     */
    private static UploadManager uploadManager;

    /** The SDK's default options (for null) read a missing parameter map; these carry an empty one. */
    static final UploadOptions OPTIONS = new UploadOptions(new HashMap<>(), null, false, null, null);

    public interface QiNiuCallback {
        /**
         * The URLs in the order of the paths passed.
         */
        void onSuccess(List<String> urls);

        void onError(String msg);
    }

    static synchronized UploadManager uploadManager() {
        if (uploadManager == null) {
            Uri base = Uri.parse(Constant.BASE_URL);
            String host = base.getPort() == -1 ? base.getHost() : base.getHost() + ":" + base.getPort();
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps(false)
                    .build();
            uploadManager = new UploadManager(config);
        }
        return uploadManager;
    }

    /**
     * A new key that keeps the file's extension, e.g. "android/<uuid>.jpg".
     */
    static String newKey(String path) {
        // Only the last path segment is searched, so a dot in a directory name is ignored; a path
        // with no '/' is taken whole.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // A name with no dot gets no extension; "a.tar.gz" keeps only ".gz".
        String ext = dot >= 0 ? name.substring(dot) : "";
        // 32 hex digits without dashes, so every call gives a new key, even for the same file.
        return "android/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    /**
     * Each URL ends with ";", so callers join them as they come and drop the last ";".
     */
    public static void putImgs(List<String> paths, QiNiuCallback callback) {
        putFiles(paths, ";", callback);
    }

    public static void putVideo(List<String> paths, QiNiuCallback callback) {
        putFiles(paths, "", callback);
    }

    /**
     * Uploads the bytes as one JPEG file.
     */
    public static void putBitmapArr(byte[] data, QiNiuCallback callback) {
        // The fixed name only supplies the ".jpg" extension; the key is still new on each call.
        uploadManager().put(data, newKey("sign.jpg"), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    List<String> urls = new ArrayList<>();
                    urls.add(prefix + key);
                    callback.onSuccess(urls);
                } else {
                    callback.onError(errorOf(info));
                }
            }
        }, OPTIONS);
    }

    private static String errorOf(ResponseInfo info) {
        // Falls back to the HTTP status code when the SDK gives no error text.
        return info.error != null ? info.error : String.valueOf(info.statusCode);
    }

    /**
     * Uploads one file after the other; the first failure stops the rest and is reported.
     */
    private static void putFiles(List<String> paths, String suffix, QiNiuCallback callback) {
        // An empty list reports success at once, with an empty URL list.
        putNext(paths, 0, new ArrayList<>(), suffix, callback);
    }

    private static void putNext(List<String> paths, int index, List<String> urls, String suffix,
                                QiNiuCallback callback) {
        // Reached only after every upload succeeded; urls then holds one entry per path, in path
        // order.
        if (index == paths.size()) {
            callback.onSuccess(urls);
            return;
        }
        String path = paths.get(index);
        uploadManager().put(path, newKey(path), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    urls.add(prefix + key + suffix);
                    // The next upload starts from this callback, so uploads run one at a time and
                    // the URLs keep the order of the paths.
                    putNext(paths, index + 1, urls, suffix, callback);
                } else {
                    // Later paths are not uploaded, and onSuccess is not called.
                    callback.onError(errorOf(info));
                }
            }
        }, OPTIONS);
    }
}
