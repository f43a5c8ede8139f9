/*
 * Turns a settings JSON object into Settings by reading its optional rules array. Each element
 * must carry a boolean enable and a string eventId.
 */
package com.aliyun.emas.apm.settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * emas agent 配置文件解析类
 */
public abstract class SettingsParser {

    /**
     * Null input gives null. A missing or empty rules array gives a Settings with a null rule
     * list, which isCrashEnabled treats as disabled.
     */
    public static Settings parseSettings(JSONObject settingsJson) throws JSONException {
        if (settingsJson == null) {
            return null;
        }
        JSONArray rules = settingsJson.optJSONArray("rules");
        Settings settings = new Settings(parseEventRules(rules));
        return settings;
    }

    private static List<Settings.EventRule> parseEventRules(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }

        List<Settings.EventRule> eventRules = new ArrayList<>();
        // A malformed element throws JSONException, which aborts the whole parse.
        for (int i = 0; i != jsonArray.length(); i++) {
            JSONObject eventRuleJSON = jsonArray.getJSONObject(i);
            eventRules.add(new Settings.EventRule(eventRuleJSON.getBoolean("enable"), eventRuleJSON.getString("eventId")));
        }

        return eventRules;
    }

}
