/*
 * Persists a map of SettingItem objects, keyed by SettingItem key, to one file in the app's files
 * area. On API 19 and later the JSON array text is encrypted and decrypted with CryptUtils AES-GCM
 * using secretKey; below that it is stored as plain JSON. fileName, secretKey and defaultName are
 * inherited fields. load returns null and save does nothing whenever the context, directory, file
 * name or key is missing.
 */
package com.alibaba.sdk.android.settingservice.c;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.b.SettingItem;
import com.alibaba.sdk.android.tool.CryptUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class SettingFileStore extends BaseStore {
    /**
     * MD5 of fileName, which names the directory; getFileName falls back to defaultName when it is
     * empty.
     */
    private final String hashedName;

    public SettingFileStore(String fileName, String secretKey) {
        super(fileName, secretKey);
        hashedName = md5(fileName);
    }

    private String getFileName() {
        return TextUtils.isEmpty(hashedName) ? defaultName : hashedName;
    }

    /**
     * Only items with timestamp above 0 are written. If none qualify, "[]" is stored, and load
     * later returns null for it.
     */
    private String toJson(Map<String, SettingItem> settings) {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, SettingItem> entry : settings.entrySet()) {
            SettingItem setting = entry.getValue();
            if (setting.timestamp > 0) {
                array.put(setting.toJson());
            }
        }
        return array.toString();
    }

    /**
     * load and save both build the path here, so they reach the same directory; the settings file
     * inside it is named with the unhashed fileName.
     */
    private File getDirectory(Context context) {
        File filesDir = context.getFilesDir();
        return new File(filesDir.getAbsolutePath() + File.pathSeparator + "emas" + File.pathSeparator + "settingservice" + File.pathSeparator + getFileName());
    }

    /**
     * If MD5 is unavailable, the fixed fallback string is returned and used as the directory name.
     */
    private String md5(String source) {
        String md5 = "0000000000000000";
        try {
            md5 = CryptUtils.getMD5String(source);
        } catch (NoSuchAlgorithmException e) {
            // ignored
        }
        return md5;
    }

    public Map<String, SettingItem> load(Context context) {
        return load(context, null);
    }

    @Override
    public Map<String, SettingItem> load(Context context, Set<String> keys) {
        if (context == null) return null;
        File directory = getDirectory(context);
        if (!directory.exists()) return null;
        if (TextUtils.isEmpty(fileName)) return null;
        File settingFile = new File(directory, fileName);
        if (!settingFile.exists()) return null;

        BufferedReader reader = null;
        // The key is required even below API 19, where the file holds plain JSON.
        if (TextUtils.isEmpty(secretKey)) return null;
        try {
            reader = new BufferedReader(new FileReader(settingFile));
            char[] buffer = new char[4096];
            int len;

            StringBuilder sb = new StringBuilder();
            while ((len = reader.read(buffer)) > 0) {
                sb.append(buffer, 0, len);
            }
            String settingsJson = sb.toString();
            // On API 19+ the whole file text is ciphertext; an empty decrypt result returns null
            // at the next check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                settingsJson = CryptUtils.aesGcmDecrypt(this.secretKey, sb.toString());
            }
            if (TextUtils.isEmpty(settingsJson)) return null;
            JSONArray array = new JSONArray(settingsJson);
            if (array.length() <= 0) return null;
            Map<String, SettingItem> settings = new HashMap<String, SettingItem>();
            for (int i = 0; i != array.length(); ++i) {
                SettingItem setting = SettingItem.fromJson(array.optJSONObject(i));
                if (setting != null && (keys == null || keys.isEmpty() || keys.contains(setting.getKey()))) {
                    settings.put(setting.getKey(), setting);
                }
            }
            return settings;
        } catch (FileNotFoundException ignored) {
        } catch (IOException ignored) {
        } catch (JSONException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent saves run one at a time; load is not
     * synchronized.
     */
    public synchronized void save(Context context, Map<String, SettingItem> settings) {
        if (context == null) return;
        File directory = getDirectory(context);
        if (!directory.exists()) {
            if (!directory.mkdirs()) return;
        }
        if (TextUtils.isEmpty(fileName)) return;
        File settingFile = new File(directory, fileName);
        // Saving a null or empty map deletes the stored file, and this happens before the key
        // check, so clearing works without a key.
        if (settings == null || settings.isEmpty()) {
            if (settingFile.exists()) {
                settingFile.delete();
            }
            return;
        }
        if (TextUtils.isEmpty(secretKey)) return;
        String json = toJson(settings);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            json = CryptUtils.aesGcmEncrypt(secretKey, json);
        }
        // An empty encryption result skips the write and leaves the existing file as it was.
        if (TextUtils.isEmpty(json)) return;

        BufferedWriter writer = null;
        try {
            // The false argument truncates, so each save replaces the whole file; write errors are
            // swallowed.
            writer = new BufferedWriter(new FileWriter(settingFile, false));
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
