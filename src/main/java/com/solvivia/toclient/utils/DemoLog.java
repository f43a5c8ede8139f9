/*
 * Passes each tag and message straight on to TraceLog.E.
 */
package com.solvivia.toclient.utils;

public class DemoLog {

    public static void e(String tag, String msg) {
        TraceLog.E(tag, msg);
    }
}
