/*
 * Holds the event rules the agent receives and answers whether crash collection is turned on.
 */
package com.aliyun.emas.apm.settings;

import android.text.TextUtils;

import java.util.List;

/**
 * emas agent 配置信息
 */
public class Settings {


    public List<EventRule> eventRules;

    public Settings(List<EventRule> eventRules) {
        this.eventRules = eventRules;
    }

    /**
     * Returns the enabled flag of the first rule whose eventId is "crash". A null or empty list,
     * or no such rule, gives false. For example, rules [(false, "crash"), (true, "crash")] give
     * false.
     */
    public boolean isCrashEnabled() {
        if (eventRules == null || eventRules.isEmpty()) {
            return false;
        }
        for (EventRule eventRule : eventRules) {
            if (TextUtils.equals("crash", eventRule.eventId)) {
                return eventRule.enabled;
            }
        }
        return false;
    }

    public static class EventRule {
        public final boolean enabled;
        public final String eventId;

        public EventRule(boolean enabled, String eventRule) {
            this.enabled = enabled;
            this.eventId = eventRule;
        }
    }
}
