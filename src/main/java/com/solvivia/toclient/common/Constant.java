package com.solvivia.toclient.common;

/**
 * Server addresses. The backend's address is the setting solvivia.base_url (a Java system
 * property, ending in "/"); the Api paths are relative to it.
 */
public class Constant {

    /**
     * Read once when Constant loads, so setting the property later has no effect. It must end in
     * "/".
     */
    public static final String BASE_URL = System.getProperty("solvivia.base_url", "http://127.0.0.1:18080/");

    /**
     * Where AnalyticsManager posts its collected points.
     */
    public static final String URL_SAVE_POINT_API_RELEASE = BASE_URL + "point/save";
}
