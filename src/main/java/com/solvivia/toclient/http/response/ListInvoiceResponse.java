package com.solvivia.toclient.http.response;

import com.solvivia.toclient.http.bean.ListInvoiceData;

/**
 * Response carrying one ListInvoiceData object in a package-private field.
 */
public class ListInvoiceResponse extends BaseResponse {
    ListInvoiceData data;

    public ListInvoiceData getData() {
        return data;
    }
}
