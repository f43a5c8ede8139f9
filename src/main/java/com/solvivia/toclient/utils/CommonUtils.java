package com.solvivia.toclient.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class CommonUtils {

    /**
     * Places a call to the number. Needs CALL_PHONE, which the callers ask for first; a new task
     * is started so the application context can be passed.
     */
    public static void TelWithPhone(Context context, String phone) {
        // Same call as PhoneUtils.TelWithPhone.
        PhoneUtils.TelWithPhone(context, phone);
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        // A Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static String[] StringList2StringArray(List<String> list) {
        // With an empty array passed, toArray makes a new one of the list's size.
        return list.toArray(new String[0]);
    }

    public static Float[] FloatList2FloatArray(List<Float> list) {
        return list.toArray(new Float[0]);
    }
}
