/*
 * Generates a per-instance session id from a random UUID, with hyphens and any other
 * non-alphanumerics removed and letters lowercased, giving 32 hex characters.
 */
package com.aliyun.emas.apm;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class ApmSession {

    private final String sessionId;

    private static final Pattern NON_ALNUM_PATTERN = Pattern.compile("[^\\p{Alnum}]");

    private String sanitize(String id) {
        return NON_ALNUM_PATTERN.matcher(id).replaceAll("").toLowerCase(Locale.US);
    }

    public ApmSession() {
        this.sessionId = sanitize(UUID.randomUUID().toString());
    }

    public String getSessionId() {
        return sessionId;
    }
}
