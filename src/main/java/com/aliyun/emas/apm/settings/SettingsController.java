/*
 * Supplies the agent's settings from three sources: a local cache, a remote HTTP endpoint fetched
 * on a new thread, and a built-in default that enables crash collection when neither of the others
 * yields anything. settingsRef holds the latest settings for synchronous callers. The completion
 * source in taskRef is resolved by whichever source supplies settings first, so later results
 * update settingsRef but not the task. The constructor applies the cache before starting the first
 * fetch. A return to the foreground after at least thirty minutes in the background triggers
 * another fetch.
 */
package com.aliyun.emas.apm.settings;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.aliyun.emas.apm.ApmOptions;
import com.aliyun.emas.apm.SettingsCache;
import com.aliyun.emas.apm.util.CommonUtils;
import com.aliyun.emas.apm.util.HmacUtils;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EMAS Agent 配置
 */
public class SettingsController implements SettingProvider, BackgroundDetector.BackgroundStateChangeListener {

    private final AtomicReference<Settings> settingsRef = new AtomicReference<>();
    /**
     * Holds a single completion source that is never replaced here. Because trySetResult keeps
     * only the first result, the Task handed out by getSettingsAsync completes once.
     */
    private final AtomicReference<TaskCompletionSource<Settings>> taskRef;
    private final String appId;
    private final String appSecret;
    private final SettingsCache cache;
    private final Settings defaultSettings;
    private ApmOptions options;

    // 注册默认30分钟的后台时间
    private final static long LIMIT_BACKGROUND_TIME_IN_MILLIS = 30 * 60 * 1000;
    /**
     * Elapsed-realtime time of the last move to the background. A value of 0 means no background
     * event has happened since construction, so a foreground event then triggers no fetch.
     */
    private long backgroundTimestamp = 0;


    /**
     * Order matters here. The cache is applied first, so the task may already complete with cached
     * data. defaultSettings is built before fetchRemoteSettings starts because that thread may
     * call applyDefaultSettings, which reads it.
     */
    public SettingsController(Context context, String appId, String appSecret, ApmOptions options) {
        taskRef = new AtomicReference<>(new TaskCompletionSource<Settings>());
        this.appId = appId;
        this.appSecret = appSecret;
        this.options = options;
        cache = new SettingsCache(context);
        applyCachedSettings();
        List<Settings.EventRule> defaultRules = new ArrayList<>(1);
        defaultRules.add(new Settings.EventRule(true, "crash"));
        defaultSettings = new Settings(defaultRules);
        BackgroundDetector.getInstance().addListener(this);
        fetchRemoteSettings();
    }

    @Override
    public Task<Settings> getSettingsAsync() {
        // The returned Task stays pending until the cache, the network or the default supplies
        // settings. Once complete, it keeps that first value even if a later fetch replaces
        // settingsRef.
        TaskCompletionSource<Settings> taskCompletionSource = taskRef.get();
        return taskCompletionSource.getTask();
    }

    @Override
    public Settings getSettingsSync() {
       // Returns null until the cache, a fetch or the default has supplied settings.
       return settingsRef.get();
    }

    @Override
    public void onBackgroundStateChanged(boolean backgrounded) {
        // Example: backgrounded at 1,000,000 ms and foregrounded at 2,900,000 ms gives a gap of
        // 1,900,000 ms, which is at least 1,800,000 ms, so settings are refetched. After a
        // 10-minute gap nothing happens.
        if (backgrounded) {
            backgroundTimestamp = SystemClock.elapsedRealtime();
        } else if (backgroundTimestamp != 0) {
            if (SystemClock.elapsedRealtime() - backgroundTimestamp < LIMIT_BACKGROUND_TIME_IN_MILLIS) {
                return;
            }

            fetchRemoteSettings();
        }
    }


    /**
     * Returns null when nothing is cached or when parsing throws, so a corrupt cache leaves the
     * network or the default to supply settings.
     */
    private Settings readCachedSettings() {
        JSONObject cachedJson = cache.loadSettings();
        if (cachedJson != null) {
            try {
                Settings settings = SettingsParser.parseSettings(cachedJson);
                return settings;
            } catch (Exception e) {
                //ignore the exception
            }
        }

        return null;
    }


    private void applyCachedSettings() {
        Settings settings = readCachedSettings();
        if (settings != null) {
            settingsRef.set(settings);
            TaskCompletionSource<Settings> task = taskRef.get();
            task.trySetResult(settings);
        }
    }

    /**
     * 获取Settings
     */
    private void fetchRemoteSettings() {
        // Runs on a new thread because requestSettingsJson blocks on network I/O. Parsed settings
        // are stored, complete the task if it is still pending, and only then are written to the
        // cache. A null result (HTTP error, success false) or a JSON or IO exception falls back to
        // applyDefaultSettings.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject settingsJson = requestSettingsJson();
                    Settings settings = SettingsParser.parseSettings(settingsJson);
                    if (settings != null) {
                        settingsRef.set(settings);
                        TaskCompletionSource<Settings> task = taskRef.get();
                        task.trySetResult(settings);
                        cache.saveSettings(settingsJson);
                    } else {
                        applyDefaultSettings();
                    }
                } catch (JSONException | IOException e) {
                    Log.w("Apm", "setting exception.", e);
                    applyDefaultSettings();
                }
            }
        }).start();
    }


    /**
     * Applies the defaults only when no settings exist yet, so a failed refetch never overwrites
     * cached or previously fetched settings.
     */
    private void applyDefaultSettings() {
        if (null == settingsRef.get()) {
            settingsRef.set(defaultSettings);
            TaskCompletionSource<Settings> task = taskRef.get();
            task.trySetResult(defaultSettings);
        }

    }

    private String buildSettingsUrl(String appId, String appSecret) {
        String urlStr;

        // Uses the pre-release host when the options say not online, otherwise the production
        // host.
        if (options != null && !options.isOnline()) {
            urlStr = "https://pre-setting-emas.aliyuncs.com/api/v1/sample";
        } else {
            urlStr = "https://setting-emas.aliyuncs.com/api/v1/sample";
        }

        // The query string is appId=<appId>@android&timestamp=<current ms>. Its exact text is
        // HMAC-signed with appSecret and appended as sign, so any change to parameter order or
        // content changes the signature.
        long timestamp = System.currentTimeMillis();
        StringBuilder paramBuilder = new StringBuilder();
        paramBuilder.append("appId=").append(appId).append("@android");
        paramBuilder.append("&timestamp=").append(timestamp);
        String params = paramBuilder.toString();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(urlStr).append("?").append(params);
        urlBuilder.append("&sign=").append(HmacUtils.getHmac(params, appSecret));
        return urlBuilder.toString();
    }

    private JSONObject requestSettingsJson() throws IOException, JSONException {
        URL url = new URL(buildSettingsUrl(appId, appSecret));
        HttpURLConnection urlConnection = null;
        InputStream is = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // Uses a 10-second connect timeout and a 10-second read timeout.
            final int timeout = 10 * 1000;
            urlConnection.setReadTimeout(timeout);
            urlConnection.setConnectTimeout(timeout);
            urlConnection.connect();
            // A non-200 status logs the error body and returns null.
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = urlConnection.getInputStream();
            } else {
                is = urlConnection.getErrorStream();
                String message = CommonUtils.streamToString(is);
                Log.e("Apm", "settings request code: " + urlConnection.getResponseCode() + ", msg: " + message);
                return null;
            }

            String content = CommonUtils.streamToString(is);
            // A 200 body must be JSON with a boolean success field; a missing success field, or a
            // missing data object when success is true, throws JSONException to the caller.
            JSONObject jsonObject = new JSONObject(content);
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                return jsonObject.getJSONObject("data");
            } else {
                return null;
            }
        } finally {
            // Runs on every path, disconnecting and closing whichever stream was opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }

            CommonUtils.closeSafely(is);
        }
    }

}
