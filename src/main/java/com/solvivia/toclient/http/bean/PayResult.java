package com.solvivia.toclient.http.bean;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The string Alipay's PayTask.pay returns, split into its parts. It has the form
 * resultStatus={9000};memo={...};result={...}, where resultStatus 9000 means paid, memo is a
 * message for the user and result is the signed reply to hand to the server.
 */
public class PayResult {

    /**
     * key={value}, where the value runs to the "}" that ends the string or comes before ";key={".
     * The value itself may hold braces (result is JSON).
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three parts null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // For example, resultStatus={9000};memo={};result={{"a":1}} gives 9000, "" and {"a":1}.
        Matcher matcher = PART.matcher(rawResult);
        // Keys other than these three are skipped. A repeated key keeps its last value.
        while (matcher.find()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
