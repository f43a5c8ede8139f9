/*
 * Records when the app starts and when it returns from the background, and reports these times to
 * a remote gateway along with app, device, network and user details. init runs once: it builds the
 * list of product ids from the configured component classes and schedules the first report. Each
 * background switch can schedule another report. A scheduled report waits for settings from the
 * SettingProvider. Then a new thread, holding lock, merges the pending timestamps in the private
 * file emas-apm.adt with the new one, gzips a JSON body, signs it and POSTs it. A 200 reply
 * deletes the file; any other outcome appends the new timestamp to it, capped at 600 entries, for
 * the next attempt.
 */
package com.aliyun.emas.apm;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.aliyun.emas.apm.settings.SettingProvider;
import com.aliyun.emas.apm.settings.Settings;
import com.aliyun.emas.apm.util.HmacUtils;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApmManager implements BackgroundDetector.BackgroundStateChangeListener {

  private static final Pattern NON_ALNUM_PATTERN = Pattern.compile("[^\\p{Alnum}]");

  private Context context;
  /**
   * Product ids of the components that could be instantiated and returned a non-empty id. It is
   * null until init, and while it is empty scheduleUpload does nothing.
   */
  private List componentProductIds;

  private ApmOptions options;
  private String userId;
  private String userNick;

  private ApmSession session;

  /**
   * elapsedRealtime of the last switch to the background. 0 means no such switch has been seen, so
   * a foreground switch without an earlier background switch triggers nothing.
   */
  private long lastBackgroundTime = 0;

  // 静默30秒还会收集上报
  @Override
  public void onBackgroundStateChanged(boolean background) {
    // Switches before init are ignored, because scheduleUpload needs componentProductIds and the
    // other fields set there.
    if (!initialized.get()) {
      return;
    }

    if (background) {
      lastBackgroundTime = SystemClock.elapsedRealtime();
      // Passing null uploads only the timestamps already pending and adds no new one.
      scheduleUpload(null);
    } else if (lastBackgroundTime != 0) {
      // 小于30秒，不采集
      if (SystemClock.elapsedRealtime() - lastBackgroundTime >= 30_000) {
        // Example: background at 100000 ms and foreground at 131000 ms gives 31000, so an upload
        // with the current wall-clock time runs. Foreground at 125000 gives 25000, so nothing
        // runs.
        scheduleUpload(new Date().getTime());
      }
    }
  }

  /**
   * Source of remote settings. While it is null, scheduleUpload drops every request, including its
   * timestamp.
   */
  private SettingProvider settingProvider;

  private ApmManager() {}

  /**
   * Reads the pending timestamps written by saveTimestamps as a serialized Long array. Returns an
   * empty list when the file is missing, empty, over 40 KB or unreadable in any way, since every
   * Throwable is swallowed.
   */
  private List loadTimestamps() {
    List timestamps = new ArrayList();
    ObjectInputStream ois = null;
    try {
      FileInputStream fis = context.openFileInput("emas-apm.adt");
      int size = fis.available();
      if (size == 0 || size > 40 * 1024) {
        return timestamps;
      }

      ois = new ObjectInputStream(fis);
      Long[] objects = (Long[]) ois.readObject();
      if (objects != null && objects.length > 0) {
        timestamps.addAll(Arrays.asList(objects));
      }
    } catch (Throwable e) {
    } finally {
      try {
        if (ois != null) {
          ois.close();
        }
      } catch (Exception e) {
      }
    }

    return timestamps;
  }

  /**
   * Overwrites emas-apm.adt with the list as a Long array. A null or empty list deletes the file
   * instead, which is how a successful upload clears the pending timestamps. Errors are swallowed.
   */
  private void saveTimestamps(List timestamps) {
    ObjectOutputStream objectOutputStream = null;
    try {
      if (timestamps == null || timestamps.isEmpty()) {
        File file = new File(context.getFilesDir().getPath() + "/emas-apm.adt");
        if (file.exists()) {
          file.delete();
        }

        return;
      }

      FileOutputStream out = context.openFileOutput("emas-apm.adt", Context.MODE_PRIVATE);
      objectOutputStream = new ObjectOutputStream(out);
      Long[] objects = new Long[timestamps.size()];
      objectOutputStream.writeObject(timestamps.toArray(objects));
      objectOutputStream.flush();
    } catch (Throwable e) {
    } finally {
      try {
        if (objectOutputStream != null) objectOutputStream.close();
      } catch (Exception e) {
      }
    }
  }

  public void setUserId(String userMid) {
    this.userId = userMid;
  }

  public void setUserNick(String userName) {
    this.userNick = userName;
  }

  /**
   * Links the async settings fetch to an upload, carrying the timestamp given to scheduleUpload,
   * which may be null.
   */
  class SettingsLoadListener implements OnSuccessListener {

    final ApmManager manager;
    final Long timestamp;

    SettingsLoadListener(ApmManager manager, Long timestamp) {
      this.manager = manager;
      this.timestamp = timestamp;
    }

    /**
     * The settings argument is not used; reaching here only means the fetch succeeded. Each call
     * starts a new thread, so the network work stays off the calling thread.
     */
    public void uploadAfterSettings(Settings settings) {
      Runnable task = new SettingsUploadTask(this);
      new Thread(task).start();
    }

    class SettingsUploadTask implements Runnable {

      final SettingsLoadListener listener;

      SettingsUploadTask(SettingsLoadListener listener) {
        this.listener = listener;
      }

      @Override
      public void run() {
        // Holding the shared lock stops concurrent uploads from reading the same pending file and
        // from losing each other's writes between load and save.
        synchronized (manager.lock) {
          List timestamps = listener.manager.withTimestamp(listener.timestamp);
          // With nothing pending and no new timestamp, no request is sent.
          if (timestamps.isEmpty()) {
            return;
          }

          if (listener.manager.upload(timestamps)) {
            // Success clears the file, which held every loaded timestamp; the new one was only in
            // memory.
            listener.manager.saveTimestamps(null);
          } else {
            // On failure only the new timestamp is appended. The loaded ones are still in the file
            // and are retried next time. Null or non-positive timestamps are not stored.
            if (listener.timestamp != null && listener.timestamp > 0) {
              listener.manager.recordTimestamp(listener.timestamp);
            }
          }
        }
      }
    }

    @Override
    public void onSuccess(Object result) {
      Settings settings = (Settings) result;
      uploadAfterSettings(settings);
    }
  }

  /**
   * Returns the pending timestamps from the file with the given one appended in memory only. A
   * null or non-positive value is left out, and the file is not changed.
   */
  private List withTimestamp(Long timestamp) {
    List timestamps = loadTimestamps();

    if (timestamp != null && timestamp > 0) {
      timestamps.add(timestamp);
    }

    return timestamps;
  }

  /**
   * Returns early when no component supplied a product id, and does nothing when no
   * SettingProvider is set. Otherwise the upload runs only after the settings fetch succeeds; a
   * failed fetch leaves the timestamp unrecorded.
   */
  private void scheduleUpload(Long timestamp) {
    if (componentProductIds.isEmpty()) {
      return;
    }

    if (settingProvider != null) {
      settingProvider
          .getSettingsAsync()
          .addOnSuccessListener(new SettingsLoadListener(this, timestamp));
    }
  }

  /**
   * Guards the load, upload and save sequence on the pending-timestamp file.
   */
  final Object lock = new Object();

  /**
   * Appends one timestamp to the file, first dropping the oldest entry when 600 or more are
   * stored. Example: with 600 stored, index 0 is removed and the new one is added, leaving 600.
   */
  private void recordTimestamp(long timestamp) {
    List timestamps = loadTimestamps();
    if (timestamps.size() >= 600) {
      timestamps.remove(0);
    }
    timestamps.add(timestamp);

    saveTimestamps(timestamps);
  }

  /**
   * Set to true by the first init call. Later init calls are ignored, and background switches are
   * ignored until it is set.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * Holder class that creates the singleton the first time getInstance touches it. Class
   * initialization runs only once, so every caller gets the same instance.
   */
  private static abstract class InstanceHolder {
    private static ApmManager instance = new ApmManager();
  }

  public static ApmManager getInstance() {
    return InstanceHolder.instance;
  }

  /**
   * Only the first call has any effect. Components arrive from options as Class objects; each
   * needs a no-argument constructor and must be a BaseComponent. Any component that fails is
   * logged and skipped. The closing scheduleUpload reports this start with the current time.
   */
  public void init(ApmOptions options, ApmSession session) {
    if (initialized.compareAndSet(false, true)) {
      this.context = options.getApplication().getApplicationContext();
      this.options = options;
      this.userId = options.getUserId();
      this.userNick = options.getUserNick();
      this.session = session;
      componentProductIds = new ArrayList();

      List components = options.getComponents();
      if (!components.isEmpty()) {

        for (Object clz : components) {
          try {
            BaseComponent component =
                (BaseComponent) ((Class) clz).getDeclaredConstructor().newInstance();
            String productId = component.getProductId();
            if (!TextUtils.isEmpty(productId)) {
              componentProductIds.add(productId);
            }
          } catch (Throwable e) {
            Log.e("Apm", "fail to get product id", e);
          }
        }
      }

      scheduleUpload(new Date().getTime());
    }
  }

  /**
   * Builds the request body: a JSON object with device, app, network and optional user fields,
   * plus a payload holding the product ids, the given timestamps and, when settings have event
   * rules, an eventId-to-enabled map. It then gzips the text. Returns null if JSON building, the
   * package lookup or compression fails.
   */
  private byte[] buildPayload(List timestamps) {
    try {
      JSONObject overall = new JSONObject();
      overall.put("protocolVersion", "1.0");
      overall.put("platform", "android");
      overall.put("eventId", "pv");
      overall.put("utdid", UTDevice.getUtdid(options.getApplication().getApplicationContext()));
      overall.put("sessionId", session.getSessionId());
      // Example: a value such as ab-12-CD becomes ab12cd.
      overall.put("uuid", stripNonAlnum(UUID.randomUUID().toString()));

      JSONObject sdk = new JSONObject();
      sdk.put("name", "apm");
      sdk.put("version", "1.2.0");
      overall.put("sdk", sdk);

      JSONObject app = new JSONObject();
      app.put("name", context.getPackageName());
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      String code = getVersionCode(info);
      String version = info.versionName;
      // A missing versionName is sent as 0.0.
      app.put("version", version == null ? "0.0" : version);
      app.put("build", code);
      app.put("channel", this.options.getChannel());
      overall.put("app", app);

      JSONObject device = new JSONObject();
      device.put("brand", Build.BRAND);
      device.put("model", Build.MODEL);
      device.put("os", "Android");
      device.put("version", Build.VERSION.RELEASE);
      device.put("language", getLanguage2());
      device.put(
          "resolution", getResolution(this.options.getApplication().getApplicationContext()));
      overall.put("device", device);

      JSONObject network = new JSONObject();
      network.put("carrier", getCarrierName(this.options.getApplication().getApplicationContext()));
      network.put("access", getNetworkAccess(this.options.getApplication().getApplicationContext()));
      overall.put("network", network);

      // The user object is sent when at least one of id or nick is set, and the other may be null.
      if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(userNick)) {
        JSONObject user = new JSONObject();
        user.put("id", this.userId);
        user.put("nick", this.userNick);
        overall.put("user", user);
      }

      long currentTimeMillis = System.currentTimeMillis();
      // Both time fields carry the moment of building, not any of the recorded timestamps.
      overall.put("eventTime", currentTimeMillis);
      overall.put("clientTime", currentTimeMillis);
      overall.put("sampleRate", 1);

      JSONObject payload = new JSONObject();
      JSONArray components = new JSONArray();
      for (Object productId : componentProductIds) {
        components.put(productId);
      }

      payload.put("components", components);
      JSONArray jsonTimestamps = new JSONArray();
      for (Object key : timestamps) {
        jsonTimestamps.put(key);
      }
      payload.put("timestamps", jsonTimestamps);

      // getSettingsSync is called several times here. The configs object is added only when it
      // returns settings whose eventRules list is non-empty.
      if (settingProvider != null
          && settingProvider.getSettingsSync() != null
          && settingProvider.getSettingsSync().eventRules != null
          && !settingProvider.getSettingsSync().eventRules.isEmpty()) {
        JSONObject configs = new JSONObject();

        for (Settings.EventRule rule : settingProvider.getSettingsSync().eventRules) {
          // A repeated eventId keeps the value of its last rule, since put replaces the key.
          configs.put(rule.eventId, rule.enabled);
        }
        payload.put("configs", configs);
      }

      overall.put("payload", payload);

      try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
          GZIPOutputStream gzipOut = new GZIPOutputStream(baos)) {
        gzipOut.write(overall.toString().getBytes());
        // finish writes the gzip trailer before the buffer is read; without it the bytes would be
        // an incomplete stream.
        gzipOut.finish();
        return baos.toByteArray();
      } catch (IOException e) {
        return null;
      }
    } catch (JSONException | PackageManager.NameNotFoundException ignored) {
    }

    return null;
  }

  /**
   * Sends the gzipped body once and returns true only for an HTTP 200 reply. A null or empty body,
   * a malformed URL, any exception or any other status returns false. For other statuses the error
   * body is logged.
   */
  private boolean upload(List timestamps) {
    byte[] payload = buildPayload(timestamps);
    if (payload == null || payload.length == 0) {
      return false;
    }

    String urlPath = "https://apm-gateway.aliyuncs.com/log/upload";

    // use pre-release environment if the APP is not online
    if (options != null && !options.isOnline()) {
      urlPath = "https://pre-apm-gateway.aliyuncs.com/log/upload";
    }

    URL url = null;
    try {
      url = new URL(urlPath);

      HttpURLConnection urlConnection = null;
      InputStream resp = null;
      BufferedReader reader = null;
      try {
        urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setReadTimeout(10_000);
        urlConnection.setConnectTimeout(10_000);
        urlConnection.setRequestMethod("POST");
        urlConnection.setDoOutput(true);
        urlConnection.setRequestProperty("Content-Type", "application/octet-stream");

        // The signature is computed over the compressed bytes, so it must match the exact array
        // written below.
        urlConnection.setRequestProperty("x-apm-app-key", options.getAppKey());
        urlConnection.setRequestProperty("x-apm-signature-algorithm", "EMAS-HMAC-V1");
        urlConnection.setRequestProperty(
            "x-apm-signature", sign(options.getAppKey(), options.getAppSecret(), payload));
        urlConnection.setRequestProperty("x-apm-compression", "gzip");

        OutputStream out = urlConnection.getOutputStream();
        out.write(payload);
        out.flush();

        // Only exactly 200 counts; a 201 or 204 falls through to logging and returns false.
        if (urlConnection.getResponseCode() == 200) {
          return true;
        }

        resp = urlConnection.getErrorStream();

        // Retrieve the response body as string
        String body = "";
        if (resp != null) {
          reader = new BufferedReader(new InputStreamReader(resp, "UTF-8"));
          StringBuilder sb = new StringBuilder();
          String line = null;
          while ((line = reader.readLine()) != null) {
            sb.append(line);
          }
          body = sb.toString();
        }

        Log.e("Apm", "request code: " + urlConnection.getResponseCode() + ", msg: " + body);
      } catch (Exception e) {
      } finally {
        if (urlConnection != null) {
          urlConnection.disconnect();
        }
        if (resp != null) {
          try {
            resp.close();
          } catch (IOException e) {
          }
        }

        if (reader != null) {
          try {
            reader.close();
          } catch (IOException e) {
          }
        }

      }

    } catch (MalformedURLException e) {
      return false;
    }

    return false;
  }

  /**
   * Joins the app key with the MD5 string of the payload from HmacUtils, then HMACs that text with
   * the app secret.
   */
  private String sign(String appKey, String appSecret, byte[] payload)
      throws NoSuchAlgorithmException {
    String dataMd5 = HmacUtils.getMD5String(payload);
    String data = appKey + dataMd5;

    return HmacUtils.getHmac(data, appSecret);
  }

  /**
   * Removes every character that is not a letter or digit, then lowercases with Locale.US.
   */
  private String stripNonAlnum(String from) {
    Matcher m = NON_ALNUM_PATTERN.matcher(from);
    return m.replaceAll("").toLowerCase(Locale.US);
  }

  /**
   * API 28 and later read the long version code; earlier releases read the int versionCode field.
   */
  private static String getVersionCode(PackageInfo info) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ? Long.toString(info.getLongVersionCode())
        : Integer.toString(info.versionCode);
  }

  /**
   * Operator name from TelephonyManager, or null when the lookup throws.
   */
  private String getCarrierName(Context context) {
    try {
      TelephonyManager manager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      return manager.getNetworkOperatorName();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Returns null without the ACCESS_NETWORK_STATE permission or without an active network. It also
   * returns null when the network is not connected or is neither Wi-Fi nor mobile. A mobile
   * network is reported as its subtype number in text form.
   */
  private String getNetworkAccess(Context context) {
    if (context.checkPermission(
            Manifest.permission.ACCESS_NETWORK_STATE, Process.myPid(), Process.myUid())
        != PackageManager.PERMISSION_GRANTED) {
      return null;
    }

    ConnectivityManager connMgr =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connMgr == null) {
      return null;
    }

    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    if (networkInfo == null) {
      return null;
    }

    if (networkInfo.isConnected()) {
      if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return "Wi-Fi";
      } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        return "" + networkInfo.getSubtype();
      }
    }

    return null;
  }

  /**
   * Language code of the default locale, or empty text if that throws.
   */
  private String getLanguage2() {
    try {
      return Locale.getDefault().getLanguage();
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Returns the longer side, then the shorter side, in pixels joined by an asterisk, whatever the
   * orientation. Returns empty text on failure.
   */
  private String getResolution(Context context) {
    String width = "";
    try {
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      int w = displayMetrics.widthPixels;
      int h = displayMetrics.heightPixels;

      // The XOR swap puts the larger value in h. Example: landscape 1920x1080 swaps to w=1080,
      // h=1920, giving 1920*1080, the same as portrait.
      if (w > h) {
        w = w ^ h;
        h = w ^ h;
        w = w ^ h;
      }
      width = "" + h + "*" + w;
    } catch (Exception e) {
    }

    return width;
  }

  /**
   * Must be set for scheduleUpload to act. Requests made while it is null, including the one from
   * init, are dropped.
   */
  public void setSettingProvider(SettingProvider settingProvider) {
    this.settingProvider = settingProvider;
  }
}
