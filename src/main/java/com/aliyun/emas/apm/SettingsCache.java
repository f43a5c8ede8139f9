/*
 * Stores fetched settings as JSON text in com.emas.apm.settings.json under the app's files
 * directory, and reads them back. Both directions log failures instead of throwing, so callers
 * only see null or nothing stored.
 */
package com.aliyun.emas.apm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.emas.apm.util.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.Writer;

import org.json.JSONObject;

/** Caches fetched settings. */
public class SettingsCache {

  private final File settingsFile;

  public SettingsCache(Context context) {
    settingsFile = new File(context.getFilesDir(), "com.emas.apm.settings.json");
  }

  private File getSettingsFile() {
    return settingsFile;
  }

  /**
   * Returns null when the file is missing, empty, not valid JSON or unreadable. The stream is
   * closed in every case.
   */
  public JSONObject loadSettings() {
    FileInputStream fis = null;
    JSONObject json = null;

    try {
      final File settingsFile = getSettingsFile();
      if (!settingsFile.exists()) {
        Log.v("Apm", "Settings file does not exist.");
        return null;
      }
      fis = new FileInputStream(settingsFile);
      final String settingsStr = CommonUtils.streamToString(fis);
      if (!TextUtils.isEmpty(settingsStr)) {
        json = new JSONObject(settingsStr);
      }
    } catch (Exception e) {
      Log.w("Apm", "Failed to fetch cached settings", e);
    } finally {
      CommonUtils.closeSafely(fis);
    }
    return json;
  }

  /**
   * A null argument leaves any existing file untouched; otherwise the file is replaced by the new
   * JSON text.
   */
  public void saveSettings(JSONObject settings) {
    if (settings == null) return;
    Writer writer = null;
    try {
      writer = new FileWriter(getSettingsFile());
      writer.write(settings.toString());
      writer.flush();
    } catch (Exception e) {
      Log.w("Apm", "Failed to cache settings", e);
    } finally {
      CommonUtils.closeSafely(writer);
    }
  }
}
