package com.solvivia.toclient.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file from assets.
 */
public class GetJsonDataUtil {

    /**
     * The whole file as one string (line breaks dropped); "" and a stack trace if it cannot be
     * read.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line ends, so the lines are joined with nothing between them.
                sb.append(line);
            }
        } catch (IOException e) {
            // Whatever was read before the error is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
