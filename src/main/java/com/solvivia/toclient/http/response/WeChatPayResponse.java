package com.solvivia.toclient.http.response;

import java.util.HashMap;

/**
 * Response whose data is a string-to-string map; the getter returns a raw HashMap, so callers
 * receive untyped entries.
 */
public class WeChatPayResponse extends BaseResponse {
    
    private HashMap<String,String> data;

    public HashMap getData() {
        return data;
    }
}
