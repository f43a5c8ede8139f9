package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListDeviceData;

import java.util.List;

/**
 * Response carrying a list of ListDeviceData; it is the only list response here with a setter, so
 * callers can replace the list after loading.
 */
public class ListDeviceResponse extends BaseResponse {
    private List<ListDeviceData> data;

    public void setData(List<ListDeviceData> data) {
        this.data = data;
    }

    public List<ListDeviceData> getData() {
        return data;
    }

}
